/*
 * Passes weather requests straight to WeatherRepo and returns its LiveData results without any
 * mapping, caching or per-request state in the view model.
 */
package com.belledor.jalmevex.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.belledor.jalmevex.data.model.CityWeather;
import com.belledor.jalmevex.data.model.Weather;
import com.belledor.jalmevex.data.model.WeatherGraphModel;
import com.belledor.jalmevex.data.model.event.CityWeatherRequestEvent;
import com.belledor.jalmevex.data.model.event.WeatherGraphRequestEvent;
import com.belledor.jalmevex.data.model.event.WeatherRequestEvent;
import com.belledor.jalmevex.data.repository.network.ApiService;
import com.belledor.jalmevex.data.repository.repo.WeatherRepo;
import com.belledor.jalmevex.data.repository.utils.Resource;

import java.util.List;

public class WeatherViewModel extends AndroidViewModel {
    private final WeatherRepo repository;


    public WeatherViewModel(@NonNull Application application) {
        super(application);
        // Built with provideNetworkApi, as in SporViewModel, rather than the camel-case API used
        // by the subscription, Tvnet and video view models.
        repository = new WeatherRepo(ApiService.provideNetworkApi());
    }

    public LiveData<Resource<List<Weather>>> getWeather(WeatherRequestEvent weatherRequestEvent) {
        return repository.loadWeather(weatherRequestEvent);
    }

    public LiveData<Resource<List<CityWeather>>> getWeatherCityList(CityWeatherRequestEvent cityWeatherRequestEvent) {
        return repository.loadWeatherCityList(cityWeatherRequestEvent);

    }

    public LiveData<Resource<List<WeatherGraphModel>>> getWeatherGraph(WeatherGraphRequestEvent weatherRequestEvent) {
        return repository.loadWeatherGraph(weatherRequestEvent);
    }

}
