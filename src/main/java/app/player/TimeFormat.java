/*
 * Formats seconds as minutes and zero-padded seconds: 125.7 gives "2:05", and 3725 gives "62:05".
 */
package app.player;

import android.annotation.SuppressLint;

public final class TimeFormat {
    @SuppressLint({"DefaultLocale"})
    public static final String formatTime(float seconds) {
        return String.format("%d:%02d", (int) (seconds / 60), (int) (seconds % 60));
    }

    private TimeFormat() {
    }
}
