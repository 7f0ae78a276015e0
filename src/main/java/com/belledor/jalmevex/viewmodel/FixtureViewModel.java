/*
 * Turns fixture data from the repository into display-ready match lists in which a date header
 * entry precedes each run of matches on the same day. The single-fixture path is a plain map over
 * the repository stream. The multi-league path also feeds a reused mediator that, unless the
 * request is a reload, prepends the fixtures already shown so pages accumulate. Header entries are
 * ordinary Match objects flagged with an item type and built by createDateTypeMatch.
 */
package com.belledor.jalmevex.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;

import com.belledor.pirimobile.android.helper.DateHelper;
import com.belledor.jalmevex.data.model.event.FixtureRequestEvent;
import com.belledor.jalmevex.data.model.spor.Fixture;
import com.belledor.jalmevex.data.model.spor.Match;
import com.belledor.jalmevex.data.repository.network.ApiService;
import com.belledor.jalmevex.data.repository.repo.FixtureRepo;
import com.belledor.jalmevex.data.repository.utils.Resource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FixtureViewModel extends AndroidViewModel {

    /**
     * Item type stamped on synthetic header matches so an adapter can tell them apart from real
     * matches.
     */
    private static final int VIEW_TYPE_DATE_BOLD = 1;

    private final FixtureRepo repository = new FixtureRepo(ApiService.provideNetworkApi());
    private LiveData<Resource<Fixture>> liveDataFixture;
    private LiveData<Resource<List<Fixture>>> liveDataforMultiFixture;
    private MediatorLiveData<Resource<Fixture>> resourceMediatorLiveDataFixture;
    /**
     * Stable output for the multi-league list, created once and reused across requests.
     */
    private MediatorLiveData<Resource<List<Fixture>>> resourceMediatorLiveDataForMultiFixture;

    public FixtureViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<Resource<List<Fixture>>> getMultiFixture(FixtureRequestEvent requestEvent) {
        if (resourceMediatorLiveDataForMultiFixture == null) {
            resourceMediatorLiveDataForMultiFixture = new MediatorLiveData<>();
        }
        // Removes the previous request's stream so only the newest request feeds the mediator.
        if (liveDataforMultiFixture != null) {
            resourceMediatorLiveDataForMultiFixture.removeSource(liveDataforMultiFixture);
        }

        liveDataforMultiFixture = repository.loadFixtureMultiLeags(requestEvent);

        // The map mutates each fixture in place: its matches are sorted, then rebuilt with a
        // header entry inserted wherever the day changes.
        liveDataforMultiFixture = Transformations.map(repository.loadFixtureMultiLeags(requestEvent), resourceData -> {
            if (resourceData != null && resourceData.data != null) {
                for (Fixture fixture : resourceData.data) {
                    Collections.sort(fixture.getMatches(), (match1, match2) -> {
                        return (int) (((match1.getLiveScoreStatus() == 100 ? Math.pow(10, 16) : 0) + match1.getDateInMs())
                                - ((match2.getLiveScoreStatus() == 100 ? Math.pow(10, 16) : 0) + match2.getDateInMs()));
                    });

                    // Example: matches dated Mon 18:00, Mon 21:00 and Tue 19:00 become
                    // header(tournament, week, Mon), Mon 18:00, Mon 21:00, header("", "", Tue),
                    // Tue 19:00. Only the first header carries the tournament and week.
                    List<Match> newSoredMatches = new ArrayList<>();
                    for (int i = 0; i < fixture.getMatches().size(); i++) {
                        if (i == 0) {
                            newSoredMatches.add(createDateTypeMatch(VIEW_TYPE_DATE_BOLD, fixture.getTournament(), fixture.getWeek() != null ? fixture.getWeek() + "" : "", fixture.getMatches().get(i).getDateInMs()));
                            newSoredMatches.add(fixture.getMatches().get(i));
                        } else {
                            // Days are compared by the formatted date string from DateHelper, so
                            // two timestamps count as the same day exactly when they format to the
                            // same text.
                            if (DateHelper.getLongDeliveryDateWithDay(fixture.getMatches().get(i).getDateInMs()).equals(DateHelper.getLongDeliveryDateWithDay(fixture.getMatches().get(i - 1).getDateInMs()))) {
                                newSoredMatches.add(fixture.getMatches().get(i));
                            } else {
                                newSoredMatches.add(createDateTypeMatch(VIEW_TYPE_DATE_BOLD, "", "", fixture.getMatches().get(i).getDateInMs()));
                                newSoredMatches.add(fixture.getMatches().get(i));
                            }
                        }
                    }
                    fixture.setMatches(newSoredMatches);
                }
            }
            return resourceData;
        });

        resourceMediatorLiveDataForMultiFixture.addSource(liveDataforMultiFixture, listResource -> {
            // For a paging request, the fixtures already shown are inserted ahead of the new ones.
            // For example, 2 fixtures shown plus 3 arriving posts 5, with the old 2 first. A
            // reload posts the new list alone.
            if (!requestEvent.isReload()) {
                if (resourceMediatorLiveDataForMultiFixture.getValue() != null && listResource.data != null
                        && resourceMediatorLiveDataForMultiFixture.getValue().data != null) {
                    listResource.data.addAll(0, resourceMediatorLiveDataForMultiFixture.getValue().data);
                }
            }

            resourceMediatorLiveDataForMultiFixture.postValue(listResource);
        });
        return resourceMediatorLiveDataForMultiFixture;
    }

    public LiveData<Resource<Fixture>> getFixture(FixtureRequestEvent requestEvent) {
        return Transformations.map(repository.loadFixture(requestEvent), input -> {
            if (input != null && input.data != null && input.data.getMatches() != null) {

                // Unlike the multi-league path, the single fixture is ordered purely by match
                // time, ascending.
                Collections.sort(input.data.getMatches(), (match1, match2) -> {
                    return Long.compare(match1.getDateInMs(), match2.getDateInMs());
                });

                List<Match> newSoredMatches = new ArrayList<>();
                for (int i = 0; i < input.data.getMatches().size(); i++) {
                    if (i == 0) {
                        newSoredMatches.add(createDateTypeMatch(VIEW_TYPE_DATE_BOLD, input.data.getTournament(), input.data.getWeek() != null ? input.data.getWeek() + "" : "", input.data.getMatches().get(i).getDateInMs()));
                        newSoredMatches.add(input.data.getMatches().get(i));
                    } else {
                        if (DateHelper.getLongDeliveryDateWithDay(input.data.getMatches().get(i).getDateInMs()).equals(DateHelper.getLongDeliveryDateWithDay(input.data.getMatches().get(i - 1).getDateInMs()))) {
                            newSoredMatches.add(input.data.getMatches().get(i));
                        } else {
                            newSoredMatches.add(createDateTypeMatch(VIEW_TYPE_DATE_BOLD, "", "", input.data.getMatches().get(i).getDateInMs()));
                            newSoredMatches.add(input.data.getMatches().get(i));
                        }
                    }
                }
                input.data.setMatches(newSoredMatches);
            }
            return input;
        });
    }

    /**
     * Builds a header row in which only the tournament name, league info (the week text),
     * timestamp and item type are set. All other Match fields keep their defaults.
     */
    private Match createDateTypeMatch(int viewType, String tournamentName, String week, long date) {
        Match dateTypeMatch = new Match();
        dateTypeMatch.setTournamentName(tournamentName);
        dateTypeMatch.setLeagueInfo(week);
        dateTypeMatch.setDateInMs(date);
        dateTypeMatch.setItemType(viewType);
        return dateTypeMatch;
    }
}
