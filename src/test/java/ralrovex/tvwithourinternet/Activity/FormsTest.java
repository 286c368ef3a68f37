/*
 * Robolectric tests for the two form steps. Each test first clicks submit with fields missing,
 * checks the toast text and checks that nothing started. It then fills the fields and checks the
 * next screen and the ad log. The other test classes in this package import the static helpers
 * assertStarted and assertBackOpensSplash.
 */
package ralrovex.tvwithourinternet.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import ralrovex.tvwithourinternet.R;
import ralrovex.tvwithourinternet.SplashActivity;

@RunWith(RobolectricTestRunner.class)
public class FormsTest {

    @Test
    public void registerNeedsNameThenOpensMobileFormAndOffersAd() {
        RegisterActivity form = Robolectric.setupActivity(RegisterActivity.class);

        form.findViewById(R.id.btna).performClick();
        // The expected toast text must match the app's string character for character.
        assertEquals("Plsese Enter Your Name", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(form).getNextStartedActivity());

        type(form, R.id.edt1, "Ann");
        form.findViewById(R.id.btna).performClick();
        assertStarted(form, MobNoActivity.class);
        assertEquals(1, ShadowLog.getLogsForTag("facebook.ads").size());
        assertBackOpensSplash(form);
    }

    @Test
    public void mobileFormChecksMobileThenCountryThenOpensMenuAndOffersAd() {
        MobNoActivity form = Robolectric.setupActivity(MobNoActivity.class);

        form.findViewById(R.id.btna).performClick();
        assertEquals("Plsese Enter Your Mobile no.", ShadowToast.getTextOfLatestToast());
        // With only the country filled in, the mobile message still appears, which shows that the
        // mobile field is checked first.
        type(form, R.id.edt3, "Peru");
        form.findViewById(R.id.btna).performClick();
        assertEquals("Plsese Enter Your Mobile no.", ShadowToast.getTextOfLatestToast());
        // Clearing the country makes the next click test the country check on its own.
        type(form, R.id.edt3, "");
        type(form, R.id.edt2, "5550100");
        form.findViewById(R.id.btna).performClick();
        assertEquals("Plsese Enter Your Country", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(form).getNextStartedActivity());

        type(form, R.id.edt3, "Peru");
        form.findViewById(R.id.btna).performClick();
        assertStarted(form, MainActivity1.class);
        // One Google interstitial line means the ad was shown once, on the successful submit.
        assertEquals(1, ShadowLog.getLogsForTag("gms.ads").size());
        assertBackOpensSplash(form);
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * getNextStartedActivity removes the intent it returns, so calls made one after another check
     * starts in order. If nothing started, this throws NullPointerException instead of failing the
     * assertion.
     */
    static void assertStarted(Activity from, Class<?> expected) {
        assertEquals(expected.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    static void assertBackOpensSplash(Activity form) {
        form.onBackPressed();
        Intent back = shadowOf(form).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), back.getComponent().getClassName());
        // The flags are compared with equals, so the splash must be opened in a cleared new task,
        // and any extra flag fails the test.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, back.getFlags());
    }
}
