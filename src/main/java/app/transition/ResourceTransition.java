/*
 * Contract for applying a loaded resource to a target that exposes its current drawable, a
 * drawable setter and its view.
 */
package app.transition;

import android.graphics.drawable.Drawable;
import android.view.View;

public interface ResourceTransition<R> {

  boolean transition(R resource, ResourceTransition.TransitionTarget target);

  public interface TransitionTarget {

    Drawable getCurrentDrawable();

    void setDrawable(Drawable drawable);

    View getView();
  }
}
