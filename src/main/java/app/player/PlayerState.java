/*
 * The three states a player can report: ended, paused, playing.
 */
package app.player;

public enum PlayerState {
    ENDED,
    PAUSED,
    PLAYING
}
