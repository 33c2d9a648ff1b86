package app.playback;

import app.player.PlayerState;

/**
 * Maps a player state's ordinal to the index used when switching on it.
 */
public final class PlaybackStateMap {
    /**
     * Sized from the enum so every ordinal has a slot; unlisted states keep index 0.
     */
    public static final int[] STATE_INDEX = new int[PlayerState.values().length];

    static {
        STATE_INDEX[PlayerState.ENDED.ordinal()] = 1;
        STATE_INDEX[PlayerState.PAUSED.ordinal()] = 2;
        STATE_INDEX[PlayerState.PLAYING.ordinal()] = 3;
    }
}
