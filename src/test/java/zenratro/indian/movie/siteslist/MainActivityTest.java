/*
 * Exercises MainActivity and Main2Activity under Robolectric: the launch screen, list taps with
 * and without a network, the opened page, back handling and teardown. Taps go through the real
 * ListView click path, and the started intent is read back from the activity's shadow so a test
 * can inspect it or relaunch it.
 */
package zenratro.indian.movie.siteslist;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup() drives create, start and resume, so views and adapter exist before any test body;
     * JUnit builds a fresh instance, and so a fresh activity, per test.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = controller.get();

    private static String text(View row) {
        return ((TextView) row.findViewById(R.id.mytext)).getText().toString();
    }

    private Intent tap(int position) {
        ListView list = activity.findViewById(R.id.list);
        // Position doubles as the row id, and the null view means only position and id reach the
        // click listener.
        list.performItemClick(null, position, position);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void launchShowsTitleBannerAndSitesInOrder() {
        assertEquals(activity.getString(R.string.app_head), activity.getSupportActionBar().getTitle());
        LinearLayout banner = activity.findViewById(R.id.linearLayout1);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        ListView list = activity.findViewById(R.id.list);
        ListAdapter adapter = list.getAdapter();
        // The count pins the list to 26 sites; changing values means updating this bound and the
        // indexed checks below.
        assertEquals(26, adapter.getCount());
        for (int i = 0; i < 26; i++) {
            assertEquals(activity.values[i], text(adapter.getView(i, null, list)));
        }
        // A recycled row is reused and given the new title.
        View row = adapter.getView(0, null, list);
        assertSame(row, adapter.getView(1, row, list));
        assertEquals("Bollymovie Reviewz", text(row));
    }

    @Test
    public void tapOnlineOpensThatSite() {
        Intent intent = tap(3);
        assertEquals("Bollywood Life site loading... ", ShadowToast.getTextOfLatestToast());
        assertEquals(Main2Activity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Bollywood Life", intent.getStringExtra("title"));
        assertEquals("http://www.bollywoodlife.com/", intent.getStringExtra("url"));
        assertEquals("3", intent.getStringExtra("pos"));
    }

    @Test
    public void tapOfflineOnlyWarns() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is the offline case: the tap must start no activity and show only
        // the warning toast.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertNull(tap(0));
        assertEquals("Check your Internet Connection!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tappedSitePageLoadsItsUrlUnderItsName() {
        // Relaunches Main2Activity with the intent from tapping the last row, index 25, checking
        // the title and url handoff end to end.
        Main2Activity page = Robolectric.buildActivity(Main2Activity.class, tap(25)).setup().get();
        assertEquals("Zee Entertainment", page.getSupportActionBar().getTitle());
        WebView webView = page.findViewById(R.id.webView);
        // Robolectric records loaded URLs instead of fetching them, so no network is needed.
        assertEquals("http://www.etc.in/", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void backFinishes() {
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void destroyReleasesBanner() {
        LinearLayout banner = activity.findViewById(R.id.linearLayout1);
        // The container ends empty only if teardown destroys the AdView, which detaches itself
        // from its parent.
        controller.destroy();
        assertEquals(0, banner.getChildCount());
    }
}
