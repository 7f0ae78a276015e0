/*
 * Checks the football screens through three view models: a round's fixture, the standings now and
 * after a given round, and the league list kept in its order. The fixture list mixes date header
 * rows with match rows, so only ITEM_TYPE_DATA rows are read as results. The table helper reads
 * the first group's first category, which is where these test standings hold every team.
 */
package com.belledor.jalmevex.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belledor.jalmevex.data.DataTestBase;
import com.belledor.jalmevex.data.model.event.FixtureRequestEvent;
import com.belledor.jalmevex.data.model.event.spor.PointScoreRequestEvent;
import com.belledor.jalmevex.data.model.spor.Fixture;
import com.belledor.jalmevex.data.model.spor.League;
import com.belledor.jalmevex.data.model.spor.Match;
import com.belledor.jalmevex.data.model.spor.PointScore;
import com.belledor.jalmevex.data.model.spor.PointScoreTeams;
import com.belledor.jalmevex.data.model.spor.Round;

import org.junit.Test;

import java.util.List;
import java.util.stream.Collectors;

public class SporViewModelTest extends DataTestBase {

    @Test
    public void aRoundsFixtureUnderDayHeaders() {
        Fixture fixture = success(new SporViewModel(app).getFixture(new FixtureRequestEvent(null, 1, new Round("1"), false, null, false)));

        // The first row is a date header carrying the tournament name and the round it heads.
        Match first = fixture.getMatches().get(0);
        assertEquals(Match.ITEM_TYPE_DATE, first.getItemType());
        assertEquals("Süper Lig", first.getTournamentName());
        assertEquals("1", first.getLeagueInfo());
        List<String> played = fixture.getMatches().stream().filter(m -> m.getItemType() == Match.ITEM_TYPE_DATA)
                .map(m -> m.getHomeTeam().getName() + " " + m.getHomeScore() + "-" + m.getAwayScore() + " " + m.getAwayTeam().getName())
                .collect(Collectors.toList());
        assertEquals(List.of("Kırmızılar 2-0 Maviler", "Yeşiller 1-1 Sarılar"), played);
    }

    @Test
    public void theStandingAfterThePlayedMatchesSortedByPosition() {
        PointScoreViewModel viewModel = new PointScoreViewModel(app);

        PointScore now = success(viewModel.getPointScoreLive(new PointScoreRequestEvent(null, 1, null, null, 0, false)));
        // Naming round 1 gives the table after that round only: the 2-0 win gives 3 points and the
        // 1-1 draw 1 point each, matching the fixture test.
        PointScore afterFirst = success(viewModel.getPointScoreLive(new PointScoreRequestEvent(null, 1, new Round("1"), null, 0, false)));

        assertEquals(List.of("Kırmızılar 4", "Maviler 3", "Yeşiller 2", "Sarılar 1"), table(now));
        assertEquals(List.of("Kırmızılar 3", "Yeşiller 1", "Sarılar 1", "Maviler 0"), table(afterFirst));
    }

    /**
     * List order is the standing order, so the helper keeps it and pairs each team name with its
     * points.
     */
    private static List<String> table(PointScore score) {
        List<PointScoreTeams> teams = score.getGroupStandings().get(0).getCategories().get(0).getTeams();
        return teams.stream().map(t -> t.getTeamName() + " " + t.getPoints()).collect(Collectors.toList());
    }

    @Test
    public void leaguesAreCachedInTheirOrder() {
        LeagueViewModel viewModel = new LeagueViewModel(app);

        List<League> leagues = success(viewModel.getLeagueList());

        assertEquals(List.of("Süper Lig", "Türkiye Kupası"), leagues.stream().map(League::getName).collect(Collectors.toList()));
        // getLeague(2) is read after the list load has stored the leagues; the cup, second in the
        // list, reports order 1.
        League cup = await(viewModel.getLeague(2), l -> true);
        assertTrue(cup.isCup());
        assertEquals(1, cup.getOrder());
    }
}
