/*
 * Keeps the league list in Room and tracks its freshness in SharedPreferences. loadLeagues wires a
 * NetworkBoundResource whose save step replaces all stored leagues, numbers them by position and
 * records the save time. checkLeaguesUpdated compares that time with the server's modified date
 * and raises a refresh flag when the server is newer. The two methods share state only through the
 * preference keys "league_cached_updated_date" and "league_cached_should_update".
 */
package com.belledor.jalmevex.data.repository.repo;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.belledor.jalmevex.data.model.article.UpdatedDate;
import com.belledor.jalmevex.data.model.spor.League;
import com.belledor.jalmevex.data.model.spor.LeagueCategory;
import com.belledor.jalmevex.data.repository.local.dao.RoomLeagueDao;
import com.belledor.jalmevex.data.repository.network.YsApiClient;
import com.belledor.jalmevex.data.repository.utils.NetworkBoundResource;
import com.belledor.jalmevex.data.repository.utils.Resource;
import com.belledor.jalmevex.helper.SharedPreferenceHelper;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LeagueRepo {
    private final YsApiClient apiService;
    private final RoomLeagueDao roomLeagueDao;
    /**
     * Used only to read and write SharedPreferences.
     */
    private final Context context;

    public LeagueRepo(YsApiClient apiService, RoomLeagueDao roomLeagueDao, Context context) {
        this.apiService = apiService;
        this.roomLeagueDao = roomLeagueDao;
        this.context = context;
    }


    public LiveData<Resource<List<League>>> loadLeagues() {
        return new NetworkBoundResource<List<League>, LeagueCategory[]>() {

            @Override
            protected void saveCallResult(@NonNull LeagueCategory[] item) {
                // A null or empty array, or an empty first league list, leaves the stored leagues
                // and both preference values untouched.
                if (item != null && item.length > 0) {
                    if (item[0].getAllLeagues() != null && !item[0].getAllLeagues().isEmpty()) {
                        // Leagues are stored only from the first category; any other categories in
                        // the array are not saved.
                        roomLeagueDao.deleteLeagues();
                        // Each league's order is its index in the server list, so the third league
                        // gets order 2, which records the server's sequence.
                        for (int i = 0; i < item[0].getAllLeagues().size(); i++) {
                            item[0].getAllLeagues().get(i).setOrder(i);
                        }
                        roomLeagueDao.saveLeague(item[0].getAllLeagues());
                        // The save time is stored and the refresh flag cleared only after new
                        // leagues are written; checkLeaguesUpdated is what sets the flag again.
                        SharedPreferenceHelper.setSharedPreferenceLong(context, "league_cached_updated_date", System.currentTimeMillis());
                        SharedPreferenceHelper.setSharedPreferenceBoolean(context, "league_cached_should_update", false);
                    }
                }

            }

            @Override
            public boolean shouldFetch(@Nullable List<League> data) {
                // Always true, so the network is asked even when leagues are already cached.
                return true;
            }

            @NonNull
            @Override
            protected LiveData<List<League>> loadFromDb() {
                return roomLeagueDao.getAllLeague();
            }

            @NonNull
            @Override
            protected Call<LeagueCategory[]> createCall() {
                return apiService.getLeaguesAndTeams();
            }
        }.getAsLiveData();
    }

    /**
     * Reads from Room only, and makes no network request.
     */
    public LiveData<League> loadLeague(int leagueId) {
        return roomLeagueDao.loadLeague(leagueId);
    }

    public void checkLeaguesUpdated() {
        apiService.getCacheUpdatedDateSporApi("LeagueTables").enqueue(new Callback<UpdatedDate>() {
            @Override
            public void onResponse(Call<UpdatedDate> call, Response<UpdatedDate> response) {
                if (response.isSuccessful() && response != null && response.body() != null) {
                    long lastModifed = SharedPreferenceHelper.getSharedPreferenceLong(context, "league_cached_updated_date", 0L);
                    // A stored time of 0 means no save has happened yet. For example, a save at
                    // 1000 ms with the server modified at 2000 ms sets the flag, while a save at
                    // 3000 ms leaves it unchanged.
                    if (lastModifed == 0 || lastModifed < response.body().getModifiedDateInMS()) {
                        SharedPreferenceHelper.setSharedPreferenceBoolean(context, "league_cached_should_update", true);
                    }
                }
            }

            // A failed request leaves the flag as it was.
            @Override
            public void onFailure(Call<UpdatedDate> call, Throwable t) {

            }
        });
    }
}
