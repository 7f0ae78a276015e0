/*
 * Fetches weather data through three public methods that each pick an API call and hand it to one
 * generic load. load enqueues the call and returns a new LiveData that later holds exactly one
 * Resource. The weekly forecast and the graph both take only the city id from their event, and the
 * city list request sends nothing from its event.
 */
package com.belledor.jalmevex.data.repository.repo;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.belledor.jalmevex.data.model.CityWeather;
import com.belledor.jalmevex.data.model.Weather;
import com.belledor.jalmevex.data.model.WeatherGraphModel;
import com.belledor.jalmevex.data.model.event.CityWeatherRequestEvent;
import com.belledor.jalmevex.data.model.event.WeatherGraphRequestEvent;
import com.belledor.jalmevex.data.model.event.WeatherRequestEvent;
import com.belledor.jalmevex.data.repository.network.YsApiClient;
import com.belledor.jalmevex.data.repository.utils.Resource;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Weather: a city's week, the cities, and a city's past temperatures for the graph. Network only.
 */
public class WeatherRepo {
    private final YsApiClient apiService;

    public WeatherRepo(YsApiClient apiService) {
        this.apiService = apiService;
    }

    public LiveData<Resource<List<Weather>>> loadWeather(WeatherRequestEvent event) {
        return load(apiService.getWeather(event.getCityId()));
    }

    public LiveData<Resource<List<CityWeather>>> loadWeatherCityList(CityWeatherRequestEvent event) {
        return load(apiService.getWeatherCities());
    }

    public LiveData<Resource<List<WeatherGraphModel>>> loadWeatherGraph(WeatherGraphRequestEvent event) {
        return load(apiService.getWeatherGraph(event.getCityId()));
    }

    /**
     * This is generic over the body type, so each endpoint keeps its own list type.
     */
    private <T> LiveData<Resource<T>> load(Call<T> call) {
        final MutableLiveData<Resource<T>> data = new MutableLiveData<>();
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // A non-2xx response and a network failure give the same error with null data.
                if (response.isSuccessful()) {
                    data.setValue(Resource.success(response.body()));
                } else {
                    data.setValue(Resource.error("Fail to load weather", null));
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                data.setValue(Resource.error("Fail to load weather", null));
            }
        });
        return data;
    }
}
