package app.transition;

/**
 * Hands out the transition that does nothing: the caller sets the resource itself.
 */
public class NoTransitionFactory {
  private static final ResourceTransition<Object> NO_TRANSITION = new ResourceTransition<Object>() {
    @Override
    public boolean transition(Object resource, ResourceTransition.TransitionTarget target) {
      return false;
    }
  };

  @SuppressWarnings("unchecked")
  public static <R> ResourceTransition<R> get() {
    return (ResourceTransition<R>) NO_TRANSITION;
  }
}
