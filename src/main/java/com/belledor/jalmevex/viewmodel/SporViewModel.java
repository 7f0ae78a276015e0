/*
 * Supplies sports fixtures and point scores to the UI by wrapping FixtureRepo and PointScoreRepo
 * results in LiveData. Fixture results pass through a map step that sorts each tournament's
 * matches and inserts header items wherever the day changes, so a list adapter gets one flat list
 * of headers and matches. getMultiFixture and getPointScore each keep one long-lived
 * MediatorLiveData and swap its single upstream source on every request. Observers therefore
 * subscribe once and callers simply re-request with new events. getFixtureAndPointScoreLiveData
 * feeds both streams into one shared ZipMediatorLiveData and replaces the previous pair of sources
 * on each call.
 */
package com.belledor.jalmevex.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.arch.core.util.Function;
import androidx.core.util.Pair;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.belledor.pirimobile.android.helper.DateHelper;
import com.belledor.jalmevex.data.model.event.FixtureRequestEvent;
import com.belledor.jalmevex.data.model.event.spor.PointScoreRequestEvent;
import com.belledor.jalmevex.data.model.spor.Fixture;
import com.belledor.jalmevex.data.model.spor.Match;
import com.belledor.jalmevex.data.model.spor.PointScore;
import com.belledor.jalmevex.data.repository.network.ApiService;
import com.belledor.jalmevex.data.repository.repo.FixtureRepo;
import com.belledor.jalmevex.data.repository.repo.PointScoreRepo;
import com.belledor.jalmevex.data.repository.utils.Resource;
import com.belledor.jalmevex.helper.livedata.ZipMediatorLiveData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SporViewModel extends AndroidViewModel {
    public SporViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Each repository gets its own provideNetworkApi() result when the view model is constructed.
     */
    private final FixtureRepo fixtureRepo = new FixtureRepo(ApiService.provideNetworkApi());
    private final PointScoreRepo pointScoreRepository = new PointScoreRepo(ApiService.provideNetworkApi());
    /**
     * Current upstream of fixtureMediatorLiveData, kept so that the next getMultiFixture call can
     * detach it before attaching a new one.
     */
    private LiveData<Resource<List<Fixture>>> fixtureLivedata;
    private LiveData<Resource<PointScore>> pointScoreLiveData;
    /**
     * Created lazily and returned from every getMultiFixture call, so observers attached once also
     * see the results of later requests.
     */
    private MediatorLiveData<Resource<List<Fixture>>> fixtureMediatorLiveData;
    private MediatorLiveData<Resource<PointScore>> pointScoreMediatorLiveData;
    private ZipMediatorLiveData<Resource<List<Fixture>>, Resource<PointScore>> zipLivedata = null;
    /**
     * The two sources last added to zipLivedata, tracked so that a later zip call can remove them
     * first.
     */
    private LiveData<Resource<List<Fixture>>> zipFixtureSource;
    private LiveData<Resource<PointScore>> zipPointScoreSource;

    /**
     * Starts a multi-league fixture load and routes its results into the shared mediator. This
     * call's observer captures requestEvent, so its reload flag decides, for every emission of
     * this load, whether earlier data is kept.
     */
    public LiveData<Resource<List<Fixture>>> getMultiFixture(final FixtureRequestEvent requestEvent) {
        if (fixtureMediatorLiveData == null) {
            fixtureMediatorLiveData = new MediatorLiveData<>();
        }
        // Detaching the previous load keeps its late emissions out of the mediator; without this
        // step each call would add one more live source.
        if (fixtureLivedata != null)
            fixtureMediatorLiveData.removeSource(fixtureLivedata);

        fixtureLivedata = multiFixtureTransformerLiveData(requestEvent);

        fixtureMediatorLiveData.addSource(fixtureLivedata, new Observer<Resource<List<Fixture>>>() {
            @Override
            public void onChanged(@Nullable Resource<List<Fixture>> listResource) {
                // unless reloading, keep the already loaded fixtures in front of the new ones
                if (!requestEvent.isReload() && listResource != null && listResource.data != null
                        && fixtureMediatorLiveData.getValue() != null && fixtureMediatorLiveData.getValue().data != null) {
                    // Prepending changes the newly emitted list in place. For example, if the
                    // mediator holds fixtures [F1, F2] and the new load emits [F3], the posted
                    // list becomes [F1, F2, F3].
                    listResource.data.addAll(0, fixtureMediatorLiveData.getValue().data);
                }
                // postValue delivers on the main thread later, and if several values are posted
                // before it runs, only the last one is dispatched.
                fixtureMediatorLiveData.postValue(listResource);

            }
        });

        return fixtureMediatorLiveData;

    }

    /**
     * Loads one fixture and maps it so that its matches are sorted by time and split into day
     * groups; unlike getMultiFixture, each call returns a new LiveData and shares no state.
     */
    public LiveData<Resource<Fixture>> getFixture(FixtureRequestEvent requestEvent) {
        LiveData<Resource<Fixture>> liveData = fixtureRepo.loadFixture(requestEvent);

        return Transformations.map(liveData, new Function<Resource<Fixture>, Resource<Fixture>>() {
            @Override
            public Resource<Fixture> apply(Resource<Fixture> input) {
                if (input != null && input.data != null && input.data.getMatches() != null) {

                    // Sorting ascending by getDateInMs, in place, is what makes comparing each
                    // match with the one before it enough to find day boundaries.
                    Collections.sort(input.data.getMatches(), (f1, f2) -> Long.compare(f1.getDateInMs(), f2.getDateInMs()));

                    List<Match> matches = new ArrayList<>();

                    // Example: matches on days A, A, B become [header(tournament, week), A1, A2,
                    // header("", ""), B1]; only the first header carries the tournament and week.
                    for (int i = 0; i < input.data.getMatches().size(); i++) {
                        if (i == 0) {
                            matches.add(createDateTypeMatch(Match.ITEM_TYPE_DATE, input.data.getTournament(), input.data.getWeek() + "", input.data.getMatches().get(i).getDateInMs()));
                            matches.add(input.data.getMatches().get(i));
                        } else {
                            // Two matches count as the same day when DateHelper's formatted day
                            // strings are equal, so grouping follows that format rather than raw
                            // millisecond ranges.
                            boolean isSameDate = DateHelper.getLongDeliveryDateWithDay(input.data.getMatches().get(i).getDateInMs())
                                    .equals(DateHelper.getLongDeliveryDateWithDay(input.data.getMatches().get(i-1).getDateInMs()));
                            if (isSameDate) {
                                matches.add(input.data.getMatches().get(i));
                            } else {
                                matches.add(createDateTypeMatch(Match.ITEM_TYPE_DATE, "", "", input.data.getMatches().get(i).getDateInMs()));
                                matches.add(input.data.getMatches().get(i));
                            }
                        }
                    }
                    // The fixture inside input is modified and input itself is returned, so
                    // anything else holding that Resource sees the regrouped list.
                    input.data.setMatches(matches);

                }
                return input;
            }
        });
    }


    /**
     * Uses the same single-source mediator pattern as getMultiFixture, but forwards each
     * point-score result unchanged and never merges earlier data.
     */
    public LiveData<Resource<PointScore>> getPointScore(PointScoreRequestEvent requestEvent) {

        if (pointScoreMediatorLiveData == null) {
            pointScoreMediatorLiveData = new MediatorLiveData<>();
        }
        if (pointScoreLiveData != null)
            pointScoreMediatorLiveData.removeSource(pointScoreLiveData);

        pointScoreLiveData = pointScoreRepository.loadPointScore(requestEvent);
        pointScoreMediatorLiveData.addSource(pointScoreLiveData, new Observer<Resource<PointScore>>() {
            @Override
            public void onChanged(@Nullable Resource<PointScore> pointScoreResource) {
                pointScoreMediatorLiveData.postValue(pointScoreResource);
            }
        });

        return pointScoreMediatorLiveData;
    }

    /**
     * Builds a placeholder Match that serves as a list header. The item type is set from
     * itemType so lists can tell it apart from real matches, and live status is fixed at 0.
     */
    private Match createDateTypeMatch(int itemType, String tournament, String week, long matchTime) {
        final Match dateMatchItem = new Match();
        dateMatchItem.setLiveScoreStatus(0);
        dateMatchItem.setTournamentName(tournament);
        dateMatchItem.setLeagueInfo(week);
        dateMatchItem.setDateInMs(matchTime);
        dateMatchItem.setItemType(itemType);
        return dateMatchItem;
    }

    /**
     * Maps a multi-league fixture load so that every tournament's matches are sorted and grouped
     * by day with header items, the same layout getFixture builds for a single fixture. The
     * returned raw LiveData carries Resource<List<Fixture>> values.
     */
    private LiveData multiFixtureTransformerLiveData(FixtureRequestEvent requestEvent) {
        LiveData<Resource<List<Fixture>>> liveData = fixtureRepo.loadFixtureMultiLeags(requestEvent);
        return Transformations.map(liveData, (response) -> {
                    if (response != null && response.data != null) {
                        for (Fixture tournamentFixture : response.data) {
                            // Tournaments without a match list are left as they are.
                            if (tournamentFixture.getMatches() == null) continue;
                            // The sort key is getDateInMs plus 10^16 when the live score status is
                            // 100, and the comparator returns the difference of two keys cast to
                            // int.
                            Collections.sort(tournamentFixture.getMatches(), (f1, f2) -> (int) ((f1.getLiveScoreStatus() == 100 ? 1 : 0) * Math.pow(10, 16) + f1.getDateInMs() - ((f2.getLiveScoreStatus() == 100 ? 1 : 0) * Math.pow(10, 16) + f2.getDateInMs()))); // matches with live score status 100 last

                            List<Match> matches = new ArrayList<>();

                            for (int i = 0; i < tournamentFixture.getMatches().size(); i++) {
                                if (i == 0) {
                                    // A null week becomes an empty string here, before it is
                                    // stored as the header's league info.
                                    matches.add(createDateTypeMatch(Match.ITEM_TYPE_DATE, tournamentFixture.getTournament(), (tournamentFixture.getWeek() != null ? tournamentFixture.getWeek() : "") + "", tournamentFixture.getMatches().get(i).getDateInMs()));
                                    matches.add(tournamentFixture.getMatches().get(i));
                                } else {
                                    boolean isSameDate = DateHelper.getLongDeliveryDateWithDay(tournamentFixture.getMatches().get(i).getDateInMs())
                                            .equals(DateHelper.getLongDeliveryDateWithDay(tournamentFixture.getMatches().get(i - 1).getDateInMs()));
                                    if (isSameDate) {
                                        matches.add(tournamentFixture.getMatches().get(i));
                                    } else {
                                        matches.add(createDateTypeMatch(Match.ITEM_TYPE_DATE, "", "", tournamentFixture.getMatches().get(i).getDateInMs()));
                                        matches.add(tournamentFixture.getMatches().get(i));
                                    }
                                }
                            }
                            tournamentFixture.setMatches(matches);


                        }
                    }
                    return response;
                });
    }

    /**
     * Removes the pair of sources attached by the previous call, then attaches the fixture stream
     * to zipLivedata's first slot and the point-score stream to its second. The same zipLivedata
     * instance is returned every time.
     */
    private LiveData<Pair<Resource<List<Fixture>>, Resource<PointScore>>> getZipFixtureAndPointScore(LiveData<Resource<List<Fixture>>> liveData1, LiveData<Resource<PointScore>> liveData2) {
        if (zipLivedata == null) {
            zipLivedata = new ZipMediatorLiveData<>();
        }
        if (zipFixtureSource != null)
            zipLivedata.removeSource(zipFixtureSource);
        if (zipPointScoreSource != null)
            zipLivedata.removeSource(zipPointScoreSource);
        zipFixtureSource = liveData1;
        zipPointScoreSource = liveData2;

        // Each fixture emission goes to setFirstData and each point-score emission to
        // setSecondData; ZipMediatorLiveData decides when a pair is emitted.
        zipLivedata.addSource(liveData1, new Observer<Resource<List<Fixture>>>() {
            @Override
            public void onChanged(@Nullable Resource<List<Fixture>> fixtures) {
                zipLivedata.setFirstData(fixtures);
            }
        });
        zipLivedata.addSource(liveData2, new Observer<Resource<PointScore>>() {
            @Override
            public void onChanged(@Nullable Resource<PointScore> pointScores) {
                zipLivedata.setSecondData(pointScores);
            }
        });

        return zipLivedata;
    }

    /**
     * The fixture side uses the sorted, day-grouped mapping but not getMultiFixture's merging, so
     * each result holds only the new request's fixtures.
     */
    public LiveData<Pair<Resource<List<Fixture>>, Resource<PointScore>>> getFixtureAndPointScoreLiveData(FixtureRequestEvent fixtureRequestEvent, PointScoreRequestEvent pointScoreRequestEvent) {
        return getZipFixtureAndPointScore(multiFixtureTransformerLiveData(fixtureRequestEvent), pointScoreRepository.loadPointScore(pointScoreRequestEvent));
    }
}
