/*
 * Serves point-score tables from a network-backed repository in two ways. getPointScore funnels
 * each request into one reused MediatorLiveData, swapping out the previous source.
 * getPointScoreLive returns a new mapped LiveData on every call, sorting each category's teams by
 * position. Only the second path sorts; the first delivers teams in the repository's order.
 */
package com.belledor.jalmevex.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;

import com.belledor.jalmevex.data.model.event.spor.PointScoreRequestEvent;
import com.belledor.jalmevex.data.model.spor.Categories;
import com.belledor.jalmevex.data.model.spor.GroupStanding;
import com.belledor.jalmevex.data.model.spor.PointScore;
import com.belledor.jalmevex.data.model.spor.PointScoreTeams;
import com.belledor.jalmevex.data.repository.network.ApiService;
import com.belledor.jalmevex.data.repository.repo.PointScoreRepo;
import com.belledor.jalmevex.data.repository.utils.Resource;

import java.util.Collections;
import java.util.List;

public class PointScoreViewModel extends AndroidViewModel {

    private final PointScoreRepo repository;


    /**
     * Created lazily on the first getPointScore call and kept for the view model's lifetime, so
     * observers attach once.
     */
    private MediatorLiveData<Resource<PointScore>> mediatorLiveData;
    private LiveData<Resource<PointScore>> source;

    public PointScoreViewModel(@NonNull Application application) {
        super(application);

        this.repository = new PointScoreRepo(ApiService.provideNetworkApi());
    }

    public LiveData<Resource<PointScore>> getPointScore(PointScoreRequestEvent event) {
        if (mediatorLiveData == null) {
            mediatorLiveData = new MediatorLiveData<>();
        }

        if (source != null) {
            // Detaching the earlier request's LiveData keeps its late results from overwriting the
            // newer request.
            mediatorLiveData.removeSource(source);
        }

        source = repository.loadPointScore(event);

        mediatorLiveData.addSource(source, pointScoreResource -> mediatorLiveData.postValue(pointScoreResource));

        return mediatorLiveData;
    }

    public LiveData<Resource<PointScore>> getPointScoreLive(PointScoreRequestEvent event) {
        LiveData<Resource<PointScore>> liveData = repository.loadPointScore(event);
        // Sorting is done in place on the repository's own lists, so anything else holding the
        // same PointScore sees the new order too.
        return Transformations.map(liveData, input -> {

            // Only the group-standings list is null-checked; each standing's categories and each
            // category's team list are used directly and must be non-null.
            if (input != null && input.data != null && input.data.getGroupStandings() != null) {
                List<GroupStanding> standingList = input.data.getGroupStandings();

                for (GroupStanding standing : standingList) {
                    List<Categories> categories = standing.getCategories();

                    for (Categories category : categories) {

                        List<PointScoreTeams> scoreTeams = category.getTeams();
                        // Ascending by getPos: teams at positions 3, 1, 2 end up ordered 1, 2, 3.
                        Collections.sort(scoreTeams, (o1, o2) -> o1.getPos() - o2.getPos());
                    }
                }
            }

            return input;
        });
    }
}
