/*
 * Starts MainActivity against the local server and checks features reached from it: the sport
 * block on the first headline page, the drawer's weather and campaign entries, the campaign popup
 * and the notification bell's count. start sets first_start before building the activity and then
 * idles the main looper so posted work has run. sportBlock digs the block's binding out of the
 * home fragment's first pager page. The campaign test rewrites the remote config resource on disk
 * and restores it in finally. The bell test seeds the last-opened time so that one notification
 * counts as new.
 */
package com.belledor.jalmevex.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belledor.jalmevex.R;
import com.belledor.jalmevex.data.DataTestBase;
import com.belledor.jalmevex.databinding.FixturePointscoreLayoutBinding;
import com.belledor.jalmevex.databinding.HeadlineFragmentBinding;
import com.belledor.jalmevex.ui.activities.CampaignActivity;
import com.belledor.jalmevex.ui.activities.MainActivity;
import com.belledor.jalmevex.ui.activities.NotificationActivity;
import com.belledor.jalmevex.ui.activities.SingleFragmentActivity;
import com.belledor.jalmevex.ui.activities.SingleFragmentWithToolBarAndLeagFilterActivity;
import com.belledor.jalmevex.ui.fragments.MainFragment;
import com.belledor.jalmevex.ui.fragments.WeatherFragment;
import com.belledor.jalmevex.ui.fragments.headlines.HeadlineContentFragment;
import com.belledor.jalmevex.ui.fragments.spor.FixtureFragment;
import com.belledor.jalmevex.ui.fragments.spor.PointScoreFragment;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

/** The home's sport block, the drawer's service pages and campaign, and the bell's badge, from MainActivity. */
public class HomeServicesTest extends DataTestBase {

    private ActivityController<MainActivity> start() {
        // commit writes synchronously, so the value is in place before MainActivity reads
        // preferences during setup.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("first_start", true).commit();
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        return c;
    }

    private static FixturePointscoreLayoutBinding sportBlock(MainActivity a) {
        MainFragment home = (MainFragment) a.getSupportFragmentManager().findFragmentByTag(MainFragment.class.getName());
        // Page 0 of the home pager holds the sport block in a view stub, and the stub's getBinding
        // is null until it inflates.
        HeadlineFragmentBinding b = ((HeadlineContentFragment) home.getPager().getAdapter().instantiateItem(home.getPager(), 0)).binding;
        return (FixturePointscoreLayoutBinding) b.fixturePointscoreLayoutStubview.getBinding();
    }

    /** The screen the intent names, opened as the app would, once its list holds rows. */
    private static void openAndWait(Intent next, java.util.function.Function<Fragment, RecyclerView> list) {
        // Takes the first fragment the activity added, the one named by FRAGMENT_NAME.
        Fragment f = Robolectric.buildActivity(SingleFragmentWithToolBarAndLeagFilterActivity.class, next).setup().get().getSupportFragmentManager().getFragments().get(0);
        // list is applied again on each poll, so it reads the recycler as it stands at that
        // moment.
        waitFor(() -> list.apply(f).getAdapter() != null && list.apply(f).getAdapter().getItemCount() > 0);
    }

    @Test
    public void sportBlockShowsFixturesAndTableUnderItsTabsAndOpensTheirScreens() {
        MainActivity a = start().get();
        // Waits until the stub has inflated, fixture cards have been added and the table adapter
        // is set. Each check calls sportBlock again because it stays null until inflation.
        waitFor(() -> sportBlock(a) != null && sportBlock(a).fixturesContainer.getChildCount() > 0 && sportBlock(a).pointScoreRecyclerView.getAdapter() != null);
        FixturePointscoreLayoutBinding block = sportBlock(a);
        // Two tabs, with the first selected at start, so fixtures show and the table is hidden.
        assertEquals(2, block.fixturePointscoreTab.getTabCount());
        assertEquals("Fikstür", ((TextView) block.fixturePointscoreTab.getTabAt(0).getCustomView().findViewById(R.id.title)).getText().toString());
        assertEquals(View.VISIBLE, block.fixturesContainer.getVisibility());
        assertEquals(View.GONE, block.pointscoreView.getVisibility());

        // The first fixture card's all-fixtures button starts the full fixture screen.
        block.fixturesContainer.getChildAt(0).findViewById(R.id.all_fixture_card).performClick();
        Intent fixtures = shadowOf(a).getNextStartedActivity();
        assertEquals(FixtureFragment.class.getName(), fixtures.getStringExtra(SingleFragmentWithToolBarAndLeagFilterActivity.FRAGMENT_NAME));
        openAndWait(fixtures, f -> ((FixtureFragment) f).binding.fixtureActivityRecyclerView);

        // Selecting the second tab swaps which container is visible, and the table list then holds
        // four rows.
        block.fixturePointscoreTab.getTabAt(1).select();
        assertEquals(View.GONE, block.fixturesContainer.getVisibility());
        assertEquals(View.VISIBLE, block.pointscoreView.getVisibility());
        assertEquals(4, block.pointScoreRecyclerView.getAdapter().getItemCount());
        block.allPointscores.performClick();
        Intent table = shadowOf(a).getNextStartedActivity();
        assertEquals(PointScoreFragment.class.getName(), table.getStringExtra(SingleFragmentWithToolBarAndLeagFilterActivity.FRAGMENT_NAME));
        openAndWait(table, f -> ((PointScoreFragment) f).binding.pointScoresActivityRecyclerView);
    }

    @Test
    public void drawerOpensTheWeatherPage() {
        MainActivity a = start().get();
        ((NavigationView) a.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.weather, 0);
        // performIdentifierAction runs the drawer's item handler as a tap would, so its activity
        // start is already recorded.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SingleFragmentActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(WeatherFragment.class.getName(), next.getStringExtra(SingleFragmentActivity.FRAGMENT_NAME));
    }

    @Test
    public void aCampaignSwitchedOnOpensFromTheDrawerAndThePopup() throws Exception {
        // The config is read from the test resources on disk and rewritten in place, so the next
        // start sees campaignEnabled as true; shipped keeps the original text.
        File file = new File(MainActivity.class.getResource("/server/data/remote_config.json").toURI());
        String shipped = new String(Files.readAllBytes(file.toPath()), "UTF-8");
        // The replacement only matches the flag written exactly as "campaignEnabled": false.
        Files.write(file.toPath(), shipped.replace("\"campaignEnabled\": false", "\"campaignEnabled\": true").getBytes("UTF-8"));
        try {
            MainActivity a = start().get();
            // Advancing the main looper's clock 300 ms runs delayed posts such as the popup
            // appearing.
            shadowOf(Looper.getMainLooper()).idleFor(300, TimeUnit.MILLISECONDS);
            assertEquals(View.VISIBLE, a.findViewById(R.id.campaign_card).getVisibility());
            a.findViewById(R.id.campaign_confirm_button).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(300, TimeUnit.MILLISECONDS);
            assertCampaign(shadowOf(a).getNextStartedActivity());

            NavigationView nav = a.findViewById(R.id.nav_view);
            assertTrue(nav.getMenu().findItem(R.id.remote).isVisible());
            assertEquals("Abonelik kampanyası", nav.getMenu().findItem(R.id.remote).getTitle().toString());
            nav.getMenu().performIdentifierAction(R.id.remote, 0);
            assertCampaign(shadowOf(a).getNextStartedActivity());
        } finally {
            // finally restores the shipped text even when an assertion fails, so later tests start
            // with the original config.
            Files.write(file.toPath(), shipped.getBytes("UTF-8"));
        }
    }

    private static void assertCampaign(Intent next) {
        assertEquals(CampaignActivity.class.getName(), next.getComponent().getClassName());
        // The popup and the drawer must both start the same campaign screen with the same
        // BROWSER_URL extra.
        assertEquals("https://www.newspaper.example/kampanya", next.getStringExtra("BROWSER_URL"));
    }

    @Test
    public void theBellCountsNotificationsSinceTheListWasLastOpened() {
        // the list was last opened three hours ago: one notification (two hours old) came since
        app.getSharedPreferences("NOTIFICATION_COUNTS", Context.MODE_PRIVATE).edit().putLong("NOTIFICATION_DATE", System.currentTimeMillis() - 3 * 3600_000L).commit();
        // The last-opened time is written before start, so the first count uses it: opened 3 h
        // ago, a notification 2 h old is newer, so the badge shows 1.
        ActivityController<MainActivity> c = start();
        TextView badge = c.get().findViewById(R.id.toolbar_notification_icon_badge_count);
        waitFor(() -> badge.isShown() && "1".equals(badge.getText().toString()));

        c.get().findViewById(R.id.toolbar_notification_icon).performClick();
        Intent list = shadowOf(c.get()).getNextStartedActivity();
        assertEquals(NotificationActivity.class.getName(), list.getComponent().getClassName());
        // Pausing, opening the notification list, then resuming mirrors leaving and returning.
        // After the list has been opened, the resumed screen is expected to hide the badge.
        c.pause();
        Robolectric.buildActivity(NotificationActivity.class, list).setup();
        c.resume();
        waitFor(() -> !badge.isShown());
    }
}
