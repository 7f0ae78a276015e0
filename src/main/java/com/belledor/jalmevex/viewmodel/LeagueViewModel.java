/*
 * Exposes league data from a repository built on the network API, the Room league DAO and the
 * application context. The full league list arrives wrapped in a Resource carrying load status. A
 * single league is looked up by integer key and returned as a bare League, without that wrapper.
 */
package com.belledor.jalmevex.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.belledor.jalmevex.data.model.spor.League;
import com.belledor.jalmevex.data.model.spor.PointScore;
import com.belledor.jalmevex.data.repository.local.RoomDb;
import com.belledor.jalmevex.data.repository.network.ApiService;
import com.belledor.jalmevex.data.repository.repo.LeagueRepo;
import com.belledor.jalmevex.data.repository.utils.Resource;

import java.util.List;

public class LeagueViewModel extends AndroidViewModel {
    private final LeagueRepo repository;
    private MediatorLiveData<Resource<PointScore>> mediatorLiveData;
    private LiveData<Resource<PointScore>> source;

    public LeagueViewModel(@NonNull Application application) {
        super(application);
        this.repository = new LeagueRepo(
                ApiService.provideNetworkApi(),
                RoomDb.getDatabase(application).roomLeagueDao(),
                application.getApplicationContext());
    }

    public LiveData<Resource<List<League>>> getLeagueList() {
        return repository.loadLeagues();
    }

    /**
     * The key goes unchanged to the repository; the bare League gives callers no status or error
     * message to show while loading or on failure.
     */
    public LiveData<League> getLeague(int key) {
        return repository.loadLeague(key);
    }

}
