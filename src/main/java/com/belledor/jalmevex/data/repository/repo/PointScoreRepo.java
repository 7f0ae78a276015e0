/*
 * Requests the point score for a league, optionally narrowed to a round. The asynchronous reply is
 * mapped onto a LiveData of Resource that starts empty and receives one value when the call
 * completes.
 */
package com.belledor.jalmevex.data.repository.repo;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.belledor.jalmevex.data.model.event.spor.PointScoreRequestEvent;
import com.belledor.jalmevex.data.model.spor.PointScore;
import com.belledor.jalmevex.data.repository.network.YsApiClient;
import com.belledor.jalmevex.data.repository.utils.Resource;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PointScoreRepo {
    private final YsApiClient apiService;

    public PointScoreRepo(YsApiClient apiService) {
        this.apiService = apiService;
    }

    public LiveData<Resource<PointScore>> loadPointScore(PointScoreRequestEvent event) {
        final MutableLiveData<Resource<PointScore>> data = new MutableLiveData<>();
        // Only the league id, round and limit come from the event, and the second argument is
        // always 1. With no round, both the round id and the stage id are sent as null.
        apiService
                .getPointScore(event.getLeagueId(), 1, event.getRound() != null ? event.getRound().getRoundId() : null, event.getRound() != null ? event.getRound().getStageId() : null, event.getLimit())
                .enqueue(new Callback<PointScore>() {
                    @Override
                    public void onResponse(Call<PointScore> call, Response<PointScore> response) {
                        // Posted as success for 2xx replies and as an error for non-2xx replies.
                        if (response.isSuccessful()) {
                            data.setValue(Resource.success(response.body()));
                        } else {
                            data.setValue(Resource.error("Fail to load infoCard", null));
                        }
                    }

                    @Override
                    public void onFailure(Call<PointScore> call, Throwable t) {

                        // Network or conversion failures post the same message as HTTP errors.
                        data.setValue(Resource.error("Fail to load infoCard", null));
                    }
                });

        // Returned before the request finishes, and each call gets its own new LiveData.
        return data;
    }
}
