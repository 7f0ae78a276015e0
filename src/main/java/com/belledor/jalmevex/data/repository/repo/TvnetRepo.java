/*
 * Fetches the live channel's data through two calls that share one generic load. Each returns a
 * new LiveData that receives a single Resource when its request ends.
 */
package com.belledor.jalmevex.data.repository.repo;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.belledor.jalmevex.data.model.TvnetVideoModel;
import com.belledor.jalmevex.data.repository.network.YsApiClient;
import com.belledor.jalmevex.data.repository.utils.Resource;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The live channel: the broadcast the news API names, and the live search of the video site as
 * an untyped map. Network only.
 */
public class TvnetRepo {
    private final YsApiClient apiService;

    public TvnetRepo(YsApiClient apiService) {
        this.apiService = apiService;
    }

    public LiveData<Resource<TvnetVideoModel>> getBroadcastId() {
        return load(apiService.getTVnetBroadCast());
    }

    public LiveData<Resource<Map<String, Object>>> loadVideoLink() {
        // The body is an untyped map, so callers read entries by key and cast the values
        // themselves.
        return load(apiService.getTVnetLive());
    }

    private <T> LiveData<Resource<T>> load(Call<T> call) {
        final MutableLiveData<Resource<T>> data = new MutableLiveData<>();
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // Any HTTP response counts as success, including errors, where Retrofit's body is
                // null. Only a failure to get a response gives the error Resource.
                data.setValue(Resource.success(response.body()));
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                data.setValue(Resource.error("Fail to load live broadcast", null));
            }
        });
        return data;
    }
}
