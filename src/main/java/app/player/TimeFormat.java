package app.player;

import android.annotation.SuppressLint;

import java.util.Arrays;

public final class TimeFormat {
    @SuppressLint({"DefaultLocale"})

    public static final String formatTime(float seconds) {
        // Minutes are not wrapped into hours: 125.7 gives "2:05" and 3725 gives "62:05".
        String vsSec = String.format("%d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf((int) (seconds / 60)), Integer.valueOf((int) (seconds % 60))}, 2));
        return vsSec;
    }

    private TimeFormat() {
    }
}
