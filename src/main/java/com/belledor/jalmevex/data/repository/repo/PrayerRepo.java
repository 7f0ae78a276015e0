/*
 * Fetches prayer-time data through three public methods that only choose the API call. All three
 * hand the call to one generic load, which enqueues it and returns a new LiveData. That LiveData
 * gets exactly one Resource: success with the body, or an error with a fixed message.
 */
package com.belledor.jalmevex.data.repository.repo;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.belledor.jalmevex.data.model.City;
import com.belledor.jalmevex.data.model.PrayerTime;
import com.belledor.jalmevex.data.model.Religiousday;
import com.belledor.jalmevex.data.model.event.NamazVaktiRequestEvent;
import com.belledor.jalmevex.data.repository.network.YsApiClient;
import com.belledor.jalmevex.data.repository.utils.Resource;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Prayer times: the cities, a city's week from a date, and the religious days. Network only.
 */
public class PrayerRepo {
    private final YsApiClient apiService;

    public PrayerRepo(YsApiClient apiService) {
        this.apiService = apiService;
    }

    public LiveData<Resource<List<City>>> loadPrayerCityList() {
        return load(apiService.getPrayerCities());
    }

    public LiveData<Resource<List<PrayerTime>>> loadPrayerWeekly(NamazVaktiRequestEvent request) {
        // The city id and date are taken from the request event and passed through unchanged.
        return load(apiService.getPrayerWeekly(request.getCityId(), request.getDatetime()));
    }

    public LiveData<Resource<List<Religiousday>>> loadReligiousday() {
        return load(apiService.getReligiousdays());
    }

    /**
     * This is generic so each endpoint keeps its own body type. A non-2xx response and a network
     * failure both end as the same error without data, so observers cannot tell them apart.
     */
    private <T> LiveData<Resource<T>> load(Call<T> call) {
        final MutableLiveData<Resource<T>> data = new MutableLiveData<>();
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                if (response.isSuccessful()) {
                    data.setValue(Resource.success(response.body()));
                } else {
                    data.setValue(Resource.error("Fail to load prayer times", null));
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                data.setValue(Resource.error("Fail to load prayer times", null));
            }
        });
        return data;
    }
}
