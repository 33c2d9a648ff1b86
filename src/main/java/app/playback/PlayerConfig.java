/*
 * Chainable player settings: each setter returns a PlayerConfig, so calls can be strung together.
 */
package app.playback;

public interface PlayerConfig {
    PlayerConfig setAutoplay(boolean autoplay);
    PlayerConfig setLooping(boolean looping);
    PlayerConfig setMuted(boolean muted);
    PlayerConfig setFullscreen(boolean fullscreen);
    PlayerConfig setControlsVisible(boolean visible);
    PlayerConfig setSubtitlesEnabled(boolean enabled);
}
