/*
 * Hands out transitions for newly loaded drawables. For the first resource it returns whatever
 * NoTransitionFactory.get() gives. Otherwise it returns a CrossFadeTransition whose fallback comes
 * from an AnimationTransitionProvider built around an AlphaAnimation from 0 to 1, lasting duration
 * milliseconds (300 by default). One CrossFadeTransition is kept for each isMemoryCacheable value;
 * each is built on first request and then reused.
 */
package app.transition;

import android.graphics.drawable.Drawable;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public class CrossFadeFactory<T extends Drawable> implements TransitionFactory<T> {

  private final AnimationTransitionProvider<T> animationFactory;
  private final int duration;
  /**
   * Both are null until the getters below first need them, so a factory makes at most one of each.
   */
  private CrossFadeTransition<T> fadeFromCache;
  private CrossFadeTransition<T> fadeNoCache;

  public CrossFadeFactory() {
    //noinspection MagicNumber
    this(300);
  }

  public CrossFadeFactory(int duration) {
    this(new AnimationTransitionProvider<T>(new AlphaAnimationBuilder(duration)), duration);
  }

  CrossFadeFactory(AnimationTransitionProvider<T> animationFactory, int duration) {
    this.animationFactory = animationFactory;
    this.duration = duration;
  }

  private CrossFadeTransition<T> getFadeFromCache() {
    if (fadeFromCache == null) {
      // isFirstResource is passed as false because transition returns early for first resources,
      // so they never reach this getter.
      ResourceTransition<T> transition = animationFactory.transition(false, true);
      fadeFromCache = new CrossFadeTransition<>(transition, duration);
    }
    return fadeFromCache;
  }

  private CrossFadeTransition<T> getFadeNoCache() {
    if (fadeNoCache == null) {
      ResourceTransition<T> transition  = animationFactory.transition(false,false);
      fadeNoCache = new CrossFadeTransition<T>(transition, duration);
    }
    return fadeNoCache;
  }

  @Override
  public ResourceTransition<T> transition(boolean isFirstResource, boolean isMemoryCacheable) {
    if (isFirstResource) {
      return NoTransitionFactory.get();
    }
    if (isMemoryCacheable) {
      return getFadeFromCache();
    } else {
      return getFadeNoCache();
    }
  }

  /**
   * Each build() call returns a new AlphaAnimation, so AnimationTransition starts a fresh one on
   * every run instead of sharing one instance.
   */
  private static class AlphaAnimationBuilder implements AnimationTransition.AnimationBuilder {
    private final int duration;

    AlphaAnimationBuilder(int duration) {
      this.duration = duration;
    }

    @Override
    public Animation build() {
      AlphaAnimation animation = new AlphaAnimation(0f, 1f);
      animation.setDuration(duration);
      return animation;
    }
  }
}
