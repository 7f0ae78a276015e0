/*
 * Opens the fixture and standing fragments in the host with the league filter, against the content
 * server, and checks what their lists show. The fixture tests cover the filter switching league, a
 * failed request, an answer arriving before the first layout, and how played and unplayed matches
 * differ. The last test checks the standing table's team order. Every test keeps its activity in
 * the base class's controller, so the teardown after each test closes it.
 */
package com.belledor.jalmevex.ui.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belledor.jalmevex.R;
import com.belledor.jalmevex.data.model.spor.Match;
import com.belledor.jalmevex.data.model.spor.PointScoreTeams;
import com.belledor.jalmevex.ui.activities.SingleFragmentActivity;
import com.belledor.jalmevex.ui.activities.SingleFragmentWithToolBarAndLeagFilterActivity;
import com.belledor.jalmevex.ui.fragments.spor.FixtureFragment;
import com.belledor.jalmevex.ui.fragments.spor.PointScoreFragment;
import com.belledor.jalmevex.ui.view.ContentLoadingView;
import com.belledor.jalmevex.ui.view.spor.LeagueFilterView;
import com.belledor.pirimobile.commons.recyclerview.base.BaseRecyclerViewAdapter;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

import server.LocalServer;

import java.util.ArrayList;
import java.util.List;

public class SportTest extends ServicesTestBase {

    /** As the home page's sport block opens it: LEAGUE_ID, currentweek, INDEPENDENT. */
    private FixtureFragment openFixture() {
        // League 1, round 3 and the standalone flag, passed under FixtureFragment's own key
        // constants.
        Bundle args = new Bundle();
        args.putInt(FixtureFragment.LEAGUE_ID, 1);
        args.putInt(FixtureFragment.CURRENT_WEEK, 3);
        args.putBoolean(FixtureFragment.INDEPENDENT, true);
        return openWithLeagueFilter(FixtureFragment.class, args);
    }

    /**
     * Keeps only the match rows, dropping any other item type the adapter mixes in; a null data
     * list gives an empty result.
     */
    private static List<Match> matches(RecyclerView list) {
        List<Match> out = new ArrayList<>();
        List<?> data = ((BaseRecyclerViewAdapter) list.getAdapter()).getData();
        if (data != null) for (Object o : data) if (((Match) o).getItemType() == Match.ITEM_TYPE_DATA) out.add((Match) o);
        return out;
    }

    @Test
    public void fixturesShowTheLeaguesRoundAndTheFilterSwitchesLeague() {
        FixtureFragment f = openFixture();
        RecyclerView list = f.binding.fixtureActivityRecyclerView;
        // waitAnimated lets the list's animations finish between checks; the first home team shows
        // which league's round is on screen.
        waitAnimated(() -> matches(list).size() == 2 && matches(list).get(0).getHomeTeam().getName().equals("Sarılar"));

        // The filter view belongs to the host activity, not to the fragment, so it is read from
        // the controller's activity.
        LeagueFilterView filter = ((SingleFragmentWithToolBarAndLeagFilterActivity) controller.get()).getLeagFilterViews();
        f.appBarManager.getCurrentToolbar().findViewById(R.id.toolbar_filter_icon).performClick();
        assertEquals(View.VISIBLE, filter.getVisibility());
        RecyclerView leagues = filter.findViewById(R.id.league_list_recycler_view);
        waitFor(() -> leagues.getAdapter().getItemCount() == 2);
        // The filter must be laid out before its league list has row views to click.
        layout(filter);
        // Row 1 is the second league, whose round has a single match with a different home team.
        leagues.getChildAt(1).performClick();
        waitAnimated(() -> matches(list).size() == 1 && matches(list).get(0).getHomeTeam().getName().equals("Yeşiller"));
        assertEquals("Türkiye Kupası", f.getLeague().getName());
    }

    /** A fixture request that fails shows the error and its retry. */
    @Test
    public void aFailedFixtureRequestShowsTheErrorAndItsRetry() {
        // The route is set before the screen opens, so the very first fixture request gets a 500
        // with no body.
        server.route("GET", "/api/v1.0/Fixture/getfixture", r -> LocalServer.json(500, null));
        FixtureFragment f = openFixture();
        waitFor(() -> f.binding.contentLoading.getState() == ContentLoadingView.STATE_CONNECTION_ERROR);
    }

    /** A fast answer comes before the screen's first layout: the week still fills once the screen is laid out. */
    @Test
    public void anAnswerBeforeTheFirstLayoutStillFillsTheCurrentWeek() {
        // Uses the same arguments as openFixture, but the activity is built by hand so that no
        // layout happens before the answer arrives.
        Bundle args = new Bundle();
        args.putInt(FixtureFragment.LEAGUE_ID, 1);
        args.putInt(FixtureFragment.CURRENT_WEEK, 3);
        args.putBoolean(FixtureFragment.INDEPENDENT, true);
        Intent intent = new Intent(app, SingleFragmentWithToolBarAndLeagFilterActivity.class)
                .putExtra(SingleFragmentActivity.FRAGMENT_NAME, FixtureFragment.class.getName())
                .putExtra(SingleFragmentActivity.FRAGMENT_BUNDLE, args);
        // Only create and start run here: unlike ServicesTestBase.open, nothing lays the window
        // out yet.
        controller = Robolectric.buildActivity(SingleFragmentWithToolBarAndLeagFilterActivity.class, intent).create().start();
        // The week tabs are found by the FIXTURE_FRAGMENT_ID tag; tabs appearing shows the answer
        // was handled while the screen was still unlaid.
        TabLayout weeks = controller.get().getWindow().getDecorView().findViewWithTag(FixtureFragment.FIXTURE_FRAGMENT_ID);
        waitFor(() -> weeks.getTabCount() > 0);
        // Only then does the activity finish its lifecycle, and the round's matches must still
        // fill in.
        controller.postCreate(null).resume().visible();
        FixtureFragment f = (FixtureFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        waitAnimated(() -> matches(f.binding.fixtureActivityRecyclerView).size() == 2);
    }

    /** A match not yet played shows its kick-off time and no score; a finished one its score. */
    @Test
    public void aFixtureWithoutAScoreShowsItsTime() {
        FixtureFragment f = openFixture();
        RecyclerView list = f.binding.fixtureActivityRecyclerView;
        waitAnimated(() -> matches(list).size() == 2 && matches(list).get(0).getHomeTeam().getName().equals("Sarılar"));
        layout(list);
        View row = null;
        // Takes the first row that holds a home_score view, skipping rows with other layouts; that
        // row must be the unplayed match.
        for (int i = 0; i < list.getChildCount(); i++) if (list.getChildAt(i).findViewById(R.id.home_score) != null) { row = list.getChildAt(i); break; }
        assertEquals(View.GONE, row.findViewById(R.id.home_score).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.match_time).getVisibility());
        // The kick-off time must be two digits, a colon and two digits.
        assertTrue(((TextView) row.findViewById(R.id.match_time)).getText().toString().matches("\\d\\d:\\d\\d"));

        // Calls requestData directly with 2 and null to load another set, whose single match has
        // been played.
        f.requestData(2, null);
        waitAnimated(() -> matches(list).size() == 1);
        layout(list);
        // There is no break here, so the last row with a score view is kept; with one match, that
        // row is the match.
        for (int i = 0; i < list.getChildCount(); i++) if (list.getChildAt(i).findViewById(R.id.home_score) != null) row = list.getChildAt(i);
        assertEquals("0", ((TextView) row.findViewById(R.id.home_score)).getText().toString());
        assertEquals("2", ((TextView) row.findViewById(R.id.away_score)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.match_time).getVisibility());
    }

    @Test
    public void standingTableShowsTheLeaguesTeams() {
        Bundle args = new Bundle();
        // These literal keys must match the ones PointScoreFragment reads.
        args.putInt("LEAGUE_ID", 1);
        args.putBoolean("INDEPENDENT", true);
        PointScoreFragment f = openWithLeagueFilter(PointScoreFragment.class, args);
        RecyclerView table = f.binding.pointScoresActivityRecyclerView;
        List<String> names = new ArrayList<>();
        // Rebuilds the names on each pass, clearing them first so repeated checks don't pile up
        // entries; rows without a team are skipped.
        waitFor(() -> {
            names.clear();
            List<?> data = ((BaseRecyclerViewAdapter) table.getAdapter()).getData();
            if (data != null) for (Object o : data) if (((PointScoreTeams) o).getTeam() != null) names.add(((PointScoreTeams) o).getTeam().getName());
            return names.size() == 4;
        });
        // The names must appear in the table's row order.
        assertEquals(List.of("Kırmızılar", "Maviler", "Yeşiller", "Sarılar"), names);
        // The loading view must be hidden once the table is filled.
        assertEquals(View.GONE, f.binding.pointScoreContentLoading.getVisibility());
    }
}
