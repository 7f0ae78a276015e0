/*
 * Drives the app's start screen under Robolectric against the server that DataTestBase provides,
 * then reads the home MainFragment, the HeadlineContentFragment its ViewPager shows, the drawer
 * NavigationView and the BottomNavigationView. The helpers start, home, headlines, current and
 * shows find those pieces. waitFor and await from the base class hold the asserts back until
 * asynchronous loading has produced the expected state. Every test that opens through start shares
 * the first_start preference that start writes. firstStartOpensOnboardingOnce builds its
 * activities without start, so it does not get that preference.
 */
package com.belledor.jalmevex.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belledor.browser.BrowserActivity;
import com.belledor.jalmevex.R;
import com.belledor.jalmevex.data.DataTestBase;
import com.belledor.jalmevex.data.repository.local.RoomDb;
import com.belledor.jalmevex.data.repository.network.ServiceUrl;
import com.belledor.jalmevex.databinding.HeadlineFragmentBinding;
import com.belledor.jalmevex.ui.activities.MainActivity;
import com.belledor.jalmevex.ui.fragments.MainFragment;
import com.belledor.jalmevex.ui.fragments.author.AuthorsFragment;
import com.belledor.jalmevex.ui.fragments.headlines.HeadlineContentFragment;
import com.belledor.jalmevex.ui.fragments.onboarding.OnBoardingActivity;
import com.belledor.jalmevex.ui.fragments.photonavigation.PhotoGalleryNavigation;
import com.belledor.jalmevex.ui.fragments.special.MyPageFragment;
import com.belledor.jalmevex.ui.fragments.videonavigation.VideoNavigationFragment;
import com.belledor.piriidcore.helper.FirebaseHelper;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/** The program's start: App, MainActivity, the home pager, drawer and bottom bar, against the content server. */
public class HomeStartTest extends DataTestBase {

    /**
     * commit writes the preference synchronously, so the value is stored before setup carries
     * MainActivity through create, start and resume. Idling the main looper afterwards runs
     * whatever the activity posted during setup.
     */
    private MainActivity start(Intent intent) {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("first_start", true).commit();
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, intent).setup();
        ShadowLooper.idleMainLooper();
        return c.get();
    }

    /**
     * The home fragment is registered under its class name as tag, so the lookup is null until
     * that tab has been committed.
     */
    private static MainFragment home(MainActivity a) {
        return (MainFragment) a.getSupportFragmentManager().findFragmentByTag(MainFragment.class.getName());
    }

    /**
     * Counts the headline rows of the page the pager shows now, by asking the pager's adapter for
     * the fragment at the current position. The result is 0 while that fragment's binding or the
     * recycler's adapter is not set yet, which lets waitFor poll it while loading is still going
     * on.
     */
    private static int headlines(MainFragment home) {
        HeadlineFragmentBinding b = ((HeadlineContentFragment) home.getPager().getAdapter().instantiateItem(home.getPager(), home.getPager().getCurrentItem())).binding;
        return b == null || b.mainHeadlineRecycler.getAdapter() == null ? 0 : b.mainHeadlineRecycler.getAdapter().getItemCount();
    }

    @Test
    public void homeVideoStripIsSixteenByNineOfItsWidth() {
        MainActivity a = start(new Intent(app, MainActivity.class));
        MainFragment home = home(a);
        waitFor(() -> headlines(home) > 0);
        HeadlineFragmentBinding b = ((HeadlineContentFragment) home.getPager().getAdapter().instantiateItem(home.getPager(), home.getPager().getCurrentItem())).binding;
        // The video strip has its own adapter, so it is waited for separately before its width is
        // read.
        waitFor(() -> b.headlineVideo.getAdapter() != null && b.headlineVideo.getAdapter().getItemCount() > 0);
        assertTrue(b.headlineVideo.getWidth() > 0);
        // Integer arithmetic: a 480 px wide strip must be 480 * 9 / 16 = 270 px high, and a 500 px
        // one 4500 / 16 = 281 px, with the fraction dropped.
        assertEquals(b.headlineVideo.getWidth() * 9 / 16, b.headlineVideo.getLayoutParams().height);
    }

    private static Fragment current(MainActivity a) {
        // Hidden tabs stay in the manager's list, so visibility rather than presence picks the
        // shown tab; null if none is visible.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f.isVisible()) return f;
        return null;
    }

    @Test
    public void appStartCachesLeaguesAndSignsInAnonymously() {
        // Running the application's onCreate again sends its startup work to the server the base
        // class started; the Room league table is then awaited until it is not empty.
        app.onCreate(); // again, now that the server runs
        await(RoomDb.getDatabase(app).roomLeagueDao().getAllLeague(), l -> !l.isEmpty());
        start(new Intent(app, MainActivity.class));
        // Sign-in completes asynchronously, so the current user is polled for before its anonymous
        // flag is read.
        waitFor(() -> FirebaseHelper.getAuth(app).getCurrentUser() != null);
        assertTrue(FirebaseHelper.getAuth(app).getCurrentUser().isAnonymous());
    }

    @Test
    public void homeShowsHeadlinesAndSwipingShowsThatCategory() {
        MainActivity a = start(new Intent(app, MainActivity.class));
        waitFor(() -> headlines(home(a)) > 0);
        ViewPager pager = home(a).getPager();
        // Index 1 is a different category page that loads its own headlines, hence the second
        // wait; the drawer's checked item must follow the pager to news_agenda.
        pager.setCurrentItem(1);
        waitFor(() -> headlines(home(a)) > 0);
        assertEquals(R.id.news_agenda, ((NavigationView) a.findViewById(R.id.nav_view)).getCheckedItem().getItemId());
    }

    @Test
    public void drawerCategoryMovesThePager() {
        MainActivity a = start(new Intent(app, MainActivity.class));
        NavigationView nav = a.findViewById(R.id.nav_view);
        // performIdentifierAction runs the item's action as a tap would; after the looper runs the
        // posted work, news_world must have moved the pager to index 2.
        nav.getMenu().performIdentifierAction(R.id.news_world, 0);
        ShadowLooper.idleMainLooper();
        assertEquals(2, home(a).getPager().getCurrentItem());
    }

    @Test
    public void eachBottomBarItemOpensItsTab() {
        MainActivity a = start(new Intent(app, MainActivity.class));
        BottomNavigationView bar = a.findViewById(R.id.bottom_navigation_bar);
        // ids and tabs are parallel: at each index, selecting the bar item must leave that
        // fragment class visible. home is last, so the loop has left the user page before the
        // check below.
        int[] ids = {R.id.authors, R.id.user_page, R.id.video, R.id.gallery, R.id.home};
        Class[] tabs = {AuthorsFragment.class, MyPageFragment.class, VideoNavigationFragment.class, PhotoGalleryNavigation.class, MainFragment.class};
        for (int i = 0; i < ids.length; i++) {
            bar.setSelectedItemId(ids[i]);
            ShadowLooper.idleMainLooper();
            assertTrue(tabs[i].isInstance(current(a)));
        }
        // the user page is added anew each time and removed when left
        assertNull(a.getSupportFragmentManager().findFragmentByTag(MyPageFragment.class.getName()));
    }

    @Test
    public void aboutOpensTheBrowserWithItsUrlAndTitle() {
        MainActivity a = start(new Intent(app, MainActivity.class));
        ((NavigationView) a.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.about, 0);
        // getNextStartedActivity hands back the intent this activity started, which must target
        // BrowserActivity with the about URL and the hakkinda string in the BROWSER_URL and
        // BROWSER_TITLE extras.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(ServiceUrl.JALMEVEX_ABOUT, next.getStringExtra("BROWSER_URL"));
        assertEquals(a.getString(R.string.hakkinda), next.getStringExtra("BROWSER_TITLE"));
    }

    @Test
    public void firstStartOpensOnboardingOnce() {
        // Two activities are built without writing first_start. Started activities are then
        // drained one by one from the application's shadow, and only OnBoardingActivity intents
        // are counted, which must total one.
        for (int i = 0; i < 2; i++) Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        int onboarding = 0;
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; )
            if (OnBoardingActivity.class.getName().equals(i.getComponent().getClassName())) onboarding++;
        assertEquals(1, onboarding);
    }

    @Test
    public void backTwiceExitsWithTheSnackbarBetween() {
        MainActivity a = start(new Intent(app, MainActivity.class));
        // After the first press and 300 ms of looper time the activity must still be open with the
        // exit warning on screen; the second press, 300 ms later, must finish it.
        a.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(300, TimeUnit.MILLISECONDS);
        assertFalse(a.isFinishing());
        assertTrue(shows(a.getWindow().getDecorView(), a.getString(R.string.exit_warning)));
        a.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(300, TimeUnit.MILLISECONDS);
        assertTrue(a.isFinishing());
    }

    /**
     * Depth-first search of the view tree for a TextView whose text equals the string.
     * contentEquals compares against any CharSequence, so styled text matches without converting
     * it first.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    @Test
    public void appLinksChooseTheTab() {
        // Each pair holds a path and the label used as the assertion message, and ids holds at the
        // same index the bottom bar item that link must select. For example, the video gallery
        // path must select R.id.video.
        String[][] links = {{"/video-galeri/x", "video"}, {"/foto-galeri/x", "gallery"}, {"/yazarlar/x", "authors"}, {"/gundem/x", "home"}};
        int[] ids = {R.id.video, R.id.gallery, R.id.authors, R.id.home};
        for (int i = 0; i < links.length; i++) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.newspaper.example" + links[i][0]), app, MainActivity.class);
            MainActivity a = start(intent);
            assertEquals(links[i][1], ids[i], ((BottomNavigationView) a.findViewById(R.id.bottom_navigation_bar)).getSelectedItemId());
        }
    }
}
