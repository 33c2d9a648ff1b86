package app.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

public final class ThemedDrawables {
    /** The drawable with this id, resolved against the context's theme. */
    public static Drawable get(Context context, int id) {
        return AppCompatResources.getDrawable(context, id);
    }
}
