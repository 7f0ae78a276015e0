/*
 * Fetches football fixtures from the API client and wraps each answer in a Resource on a fresh
 * MutableLiveData. Every call sends one request, and the caller observes only the LiveData it got
 * back. Nothing is cached or shared between calls, and the two methods differ only in the endpoint
 * and in which event fields they send.
 */
package com.belledor.jalmevex.data.repository.repo;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.belledor.jalmevex.data.model.event.FixtureRequestEvent;
import com.belledor.jalmevex.data.model.spor.Fixture;
import com.belledor.jalmevex.data.repository.network.YsApiClient;
import com.belledor.jalmevex.data.repository.utils.Resource;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Network-only fixtures: one league's round, or the current matches of several leagues. Each call
 * returns a new LiveData set once by its callback.
 */
public class FixtureRepo {
    private final YsApiClient apiService;

    public FixtureRepo(YsApiClient apiService) {
        this.apiService = apiService;
    }

    /**
     * Round id and stage id are sent as null when the event has no round.
     */
    public LiveData<Resource<Fixture>> loadFixture(FixtureRequestEvent event) {
        final MutableLiveData<Resource<Fixture>> data = new MutableLiveData<>();
        // The round is read once per id. Both ids go out as null together when there is no round,
        // while the league id and limit are always sent.
        apiService.getFixture(event.getLeagueId(), event.getRound() != null ? event.getRound().getRoundId() : null, event.getRound() != null ? event.getRound().getStageId() : null, event.getLimit())
                .enqueue(new Callback<Fixture>() {
                    @Override
                    public void onResponse(Call<Fixture> call, Response<Fixture> response) {
                        // No status check is made here: an HTTP error also lands in this branch
                        // and becomes a success whose data is null, since Retrofit gives no body
                        // for non-2xx responses.
                        data.setValue(Resource.success(response.body()));
                    }

                    @Override
                    public void onFailure(Call<Fixture> call, Throwable t) {
                        // The Throwable is dropped, so observers get only this fixed message and
                        // no data.
                        data.setValue(Resource.error("Fail to load fixture", null));
                    }
                });
        return data;
    }

    public LiveData<Resource<List<Fixture>>> loadFixtureMultiLeags(FixtureRequestEvent event) {
        final MutableLiveData<Resource<List<Fixture>>> data = new MutableLiveData<>();
        // Only league id and limit are sent, and any round on the event is ignored by this
        // request.
        apiService.getFixtureWithMultipleLeagues(event.getLeagueId(), event.getLimit())
                .enqueue(new Callback<List<Fixture>>() {
                    @Override
                    public void onResponse(Call<List<Fixture>> call, Response<List<Fixture>> response) {
                        data.setValue(Resource.success(response.body()));
                    }

                    @Override
                    public void onFailure(Call<List<Fixture>> call, Throwable t) {
                        data.setValue(Resource.error("Fail to load fixture", null));
                    }
                });
        return data;
    }
}
