/*
 * Robolectric tests for the Info screen and ActivityFinish. They check where Info's submit and
 * back lead. They check that each screen shows one Facebook interstitial two seconds after setup
 * and none after a later resume. They also cover the mute button's effect on the player and its
 * icon, the running frame animation, and the retry and back exits.
 */
package ralrovex.tvwithourinternet.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ralrovex.tvwithourinternet.Activity.FormsTest.assertBackOpensSplash;
import static ralrovex.tvwithourinternet.Activity.FormsTest.assertStarted;

import android.app.Application;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.ImageView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import ralrovex.tvwithourinternet.R;

@RunWith(RobolectricTestRunner.class)
public class InfoAndFinishTest {

    @Before
    public void registerSound() {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric's MediaPlayer can only prepare a data source whose info has been registered.
        // This registers the raw tv sound's resource URI with a 500 ms duration and no preparation
        // delay, before each test.
        ShadowMediaPlayer.addMediaInfo(
                DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + R.raw.tv),
                new ShadowMediaPlayer.MediaInfo(500, 0));
    }

    @Test
    public void infoSubmitOpensFinishAndBackOpensMenu() {
        Info info = Robolectric.setupActivity(Info.class);

        info.findViewById(R.id.submit).performClick();
        assertStarted(info, ActivityFinish.class);

        info.onBackPressed();
        assertStarted(info, MainActivity1.class);
        assertTrue(info.isFinishing());
    }

    @Test
    public void infoAndFinishShowTheirAdTwoSecondsAfterResumeAndOnlyOnce() {
        assertAdOnce(Robolectric.buildActivity(Info.class));
        assertAdOnce(Robolectric.buildActivity(ActivityFinish.class));
    }

    private static void assertAdOnce(ActivityController<?> screen) {
        // The count is taken before setup because the second call runs after the first in the same
        // test and sees its lines.
        int before = ShadowLog.getLogsForTag("facebook.ads").size();
        screen.setup();
        // 1900 ms with no new line, then 100 ms more with one, fixes the delay at 2000 ms of
        // main-looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertEquals(before, ShadowLog.getLogsForTag("facebook.ads").size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(before + 1, ShadowLog.getLogsForTag("facebook.ads").size());

        // A pause and resume followed by 3 s of idling must add no line, so each screen instance
        // shows its ad only once.
        screen.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(before + 1, ShadowLog.getLogsForTag("facebook.ads").size());
    }

    @Test
    public void finishPlaysMutesUnmutesAndAnimates() {
        ActivityFinish finish = Robolectric.setupActivity(ActivityFinish.class);
        // mp is read directly to check the player the activity created.
        MediaPlayer first = finish.mp;
        assertTrue(first.isPlaying());

        ImageView sound = finish.findViewById(R.id.btnstop);
        sound.performClick();
        assertFalse(first.isPlaying());
        // getCreatedFromResId shows which drawable resource the button now shows.
        assertEquals(R.drawable.volume_start, shadowOf(sound.getDrawable()).getCreatedFromResId());
        sound.performClick();
        // Unmuting must create a new player instead of restarting the stopped one.
        assertNotSame(first, finish.mp);
        assertTrue(finish.mp.isPlaying());
        assertEquals(R.drawable.volume_stop, shadowOf(sound.getDrawable()).getCreatedFromResId());

        AnimationDrawable frames = (AnimationDrawable) finish.findViewById(R.id.pic1).getBackground();
        assertTrue(frames.isRunning());
        Drawable shown = frames.getCurrent();
        // Idling 100 ms must move the animation to another frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertNotSame(shown, frames.getCurrent());
    }

    @Test
    public void finishRetryOpensMenuAndBackOpensSplash() {
        ActivityFinish retried = Robolectric.setupActivity(ActivityFinish.class);
        retried.findViewById(R.id.btnretry).performClick();
        // Retry releases the player and leaves mp null before starting the menu.
        assertEquals(null, retried.mp);
        assertStarted(retried, MainActivity1.class);
        assertTrue(retried.isFinishing());

        // A fresh instance is used because retried is already finishing.
        assertBackOpensSplash(Robolectric.setupActivity(ActivityFinish.class));
    }
}
