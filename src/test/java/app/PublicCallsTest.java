/*
 * Checks three public helpers under Robolectric: time formatting, the player-state index table and
 * the cross-fade transition factory. Each test calls the helper directly, with no activity; the
 * transition test wraps an ImageView in a TransitionTarget so that a transition reads and writes
 * that view's drawable.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.playback.PlaybackStateMap;
import app.player.PlayerState;
import app.player.TimeFormat;
import app.transition.CrossFadeFactory;
import app.transition.ResourceTransition;

@RunWith(RobolectricTestRunner.class)
public class PublicCallsTest {

    @Test
    public void formatTimeGivesMinutesAndTwoDigitSeconds() {
        // 125.7 seconds is cut to 125, that is 2 minutes and 5 seconds, with the seconds padded to
        // two digits.
        assertEquals("2:05", TimeFormat.formatTime(125.7f));
        // 3725 seconds stays 62 minutes: minutes are not folded into hours.
        assertEquals("62:05", TimeFormat.formatTime(3725));
        assertEquals("0:00", TimeFormat.formatTime(0));
    }

    @Test
    public void playbackStateMapIndexesEachState() {
        // The table is read by enum ordinal, so reordering PlayerState changes which entry each
        // state finds.
        assertEquals(1, PlaybackStateMap.STATE_INDEX[PlayerState.ENDED.ordinal()]);
        assertEquals(2, PlaybackStateMap.STATE_INDEX[PlayerState.PAUSED.ordinal()]);
        assertEquals(3, PlaybackStateMap.STATE_INDEX[PlayerState.PLAYING.ordinal()]);
    }

    /** An ImageView as the target of a transition. */
    private static ResourceTransition.TransitionTarget target(final ImageView view) {
        return new ResourceTransition.TransitionTarget() {
            @Override
            public Drawable getCurrentDrawable() {
                return view.getDrawable();
            }

            @Override
            public void setDrawable(Drawable drawable) {
                view.setImageDrawable(drawable);
            }

            @Override
            public View getView() {
                return view;
            }
        };
    }

    @Test
    public void crossFadeFadesOverAnOldDrawableElseAnimatesTheView() {
        CrossFadeFactory<Drawable> factory = new CrossFadeFactory<>();
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        Drawable next = new ColorDrawable(0xFF00FF00);

        // A first resource that is memory-cacheable gets no transition: nothing is drawn and
        // nothing animates, so the caller must set the drawable.
        assertFalse(factory.transition(true, true).transition(next, target(view)));
        assertNull(view.getDrawable());
        assertNull(view.getAnimation());

        // With no old drawable and not memory-cacheable, the view fades in through an
        // AlphaAnimation, and the drawable is still left for the caller.
        assertFalse(factory.transition(false, false).transition(next, target(view)));
        assertTrue(view.getAnimation() instanceof AlphaAnimation);
        assertNull(view.getDrawable());

        Drawable old = new ColorDrawable(0xFFFF0000);
        view.setImageDrawable(old);
        // With an old drawable, the transition itself sets a TransitionDrawable from old to next
        // and returns true.
        assertTrue(factory.transition(false, true).transition(next, target(view)));
        TransitionDrawable fade = (TransitionDrawable) view.getDrawable();
        assertSame(old, fade.getDrawable(0));
        assertSame(next, fade.getDrawable(1));
    }
}
