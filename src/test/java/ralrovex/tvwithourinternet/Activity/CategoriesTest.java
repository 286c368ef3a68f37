/*
 * Robolectric tests for the category menu and the five title lists. The first test clicks each
 * menu entry in turn and checks the activity it starts, including the store intent for rating. The
 * second runs a helper once per list. The helper compares the shown rows with the resource array,
 * clicks the last row and counts the Google interstitial log lines.
 */
package ralrovex.tvwithourinternet.Activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ralrovex.tvwithourinternet.Activity.FormsTest.assertStarted;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import ralrovex.tvwithourinternet.R;

@RunWith(RobolectricTestRunner.class)
public class CategoriesTest {

    @Test
    public void menuOpensEachListAndTheStorePage() {
        MainActivity1 menu = Robolectric.setupActivity(MainActivity1.class);

        menu.findViewById(R.id.cat_religious).performClick();
        assertStarted(menu, Religious_Class.class);
        menu.findViewById(R.id.cat_news).performClick();
        assertStarted(menu, News_Class.class);
        // Each shown interstitial writes one line under its tag, so after the religious and news
        // clicks each ad type has been shown exactly once.
        assertEquals(1, ShadowLog.getLogsForTag("facebook.ads").size());
        assertEquals(1, ShadowLog.getLogsForTag("gms.ads").size());
        menu.findViewById(R.id.cat_sports).performClick();
        assertStarted(menu, Sports_Class.class);
        menu.findViewById(R.id.cat_entertainment).performClick();
        assertStarted(menu, Entertainment_Class.class);

        menu.findViewById(R.id.cat_music).performClick();
        assertStarted(menu, Music_Class.class);

        // The rate entry leaves the app: it opens the store page for this package through a
        // market: URI.
        menu.findViewById(R.id.cat_rateus).performClick();
        Intent store = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=ralrovex.tvwithourinternet", store.getDataString());

        // Back must finish the menu rather than return to the form.
        menu.onBackPressed();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void eachListShowsItsTitlesAndARowOpensInfo() {
        assertList(Religious_Class.class, R.array.string_title_religious);
        assertList(News_Class.class, R.array.string_title_news);
        assertList(Music_Class.class, R.array.string_title_music);
        assertList(Sports_Class.class, R.array.string_title_sports);
        assertList(Entertainment_Class.class, R.array.string_title_entertainment);
    }

    private static void assertList(Class<? extends Activity> type, int titles) {
        Activity screen = Robolectric.setupActivity(type);
        ListView list = screen.findViewById(R.id.TitleListView);
        String[] expected = screen.getResources().getStringArray(titles);
        // Rows are read back through the adapter, so count and order must match the array exactly;
        // an extra, missing or reordered row fails assertArrayEquals.
        String[] shown = new String[list.getCount()];
        for (int i = 0; i < shown.length; i++) {
            shown[i] = (String) list.getItemAtPosition(i);
        }
        assertArrayEquals(expected, shown);

        // Log lines pile up across the five lists in one test, so the count is taken just before
        // the click and must grow by exactly one.
        int ads = ShadowLog.getLogsForTag("gms.ads").size();
        // The last position is clicked because every position, not only the first, must open Info.
        shadowOf(list).performItemClick(expected.length - 1);
        assertStarted(screen, Info.class);
        assertEquals(ads + 1, ShadowLog.getLogsForTag("gms.ads").size());

        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }
}
