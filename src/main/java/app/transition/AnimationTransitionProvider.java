package app.transition;

/**
 * Hands out one AnimationTransition, built on first use from the given animation builder.
 */
public class AnimationTransitionProvider<R> implements TransitionFactory<R> {
  private final AnimationTransition.AnimationBuilder animationBuilder;
  private AnimationTransition<R> transition;

  AnimationTransitionProvider(AnimationTransition.AnimationBuilder animationBuilder) {
    this.animationBuilder = animationBuilder;
  }

  @Override
  public ResourceTransition<R> transition(boolean isFirstResource, boolean isMemoryCacheable) {
    if (transition == null) {
      transition = new AnimationTransition<>(animationBuilder);
    }
    return transition;
  }
}
