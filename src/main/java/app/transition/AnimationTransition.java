/*
 * Runs a newly built Animation on the target's view, clearing any animation already running there.
 * It never sets the target's drawable, and it returns false whether or not the target has a view.
 */
package app.transition;

import android.view.View;
import android.view.animation.Animation;

public class AnimationTransition<R> implements ResourceTransition<R> {
  private final AnimationTransition.AnimationBuilder animationBuilder;

  AnimationTransition(AnimationTransition.AnimationBuilder builder) {
    this.animationBuilder = builder;
  }

  @Override
  public boolean transition(R current, ResourceTransition.TransitionTarget target) {
    View view = target.getView();
    if (view != null) {
      view.clearAnimation();
      view.startAnimation(this.animationBuilder.build());
    }
    return false;
  }

  interface AnimationBuilder {
    Animation build();
  }
}
