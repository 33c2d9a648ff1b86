/*
 * Cross-fades from the target's current drawable to the new one through a TransitionDrawable that
 * lasts duration milliseconds, sets the result on the target and returns true. With no current
 * drawable it hands the work to the fallback and returns false, ignoring the fallback's own
 * result.
 */
package app.transition;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

@SuppressWarnings("WeakerAccess")
public class CrossFadeTransition<T extends Drawable> implements ResourceTransition<T> {
  private final ResourceTransition<T> fallback;
  private final int duration;

  public CrossFadeTransition(ResourceTransition<T> fallback, int duration) {
    this.fallback = fallback;
    this.duration = duration;
  }

  @Override
  public boolean transition(T drawable, ResourceTransition.TransitionTarget target) {
    Drawable previous = target.getCurrentDrawable();
    if (previous != null) {
      // Layer 0 shows at the start and layer 1 at the end, so this order fades from previous to
      // drawable.
      TransitionDrawable result = new TransitionDrawable(new Drawable[] { previous, drawable });
      result.setCrossFadeEnabled(true);
      result.startTransition(duration);
      target.setDrawable(result);
      return true;
    } else {
      // Nothing to fade from, so the fallback transition runs instead
      fallback.transition(drawable, target);
      return false;
    }
  }
}
