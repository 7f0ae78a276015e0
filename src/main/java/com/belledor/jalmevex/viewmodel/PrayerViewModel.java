/*
 * Passes requests through to a prayer repository built on the network API: weekly prayer times for
 * a request event, the city list and religious days, each wrapped in a Resource. Nothing is
 * cached, so each call returns whatever LiveData the repository produces, and the view model keeps
 * no reference to it.
 */
package com.belledor.jalmevex.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.belledor.jalmevex.data.model.City;
import com.belledor.jalmevex.data.model.PrayerTime;
import com.belledor.jalmevex.data.model.Religiousday;
import com.belledor.jalmevex.data.model.event.NamazVaktiRequestEvent;
import com.belledor.jalmevex.data.repository.network.ApiService;
import com.belledor.jalmevex.data.repository.repo.PrayerRepo;
import com.belledor.jalmevex.data.repository.utils.Resource;

import java.util.List;

public class PrayerViewModel extends AndroidViewModel {
    private final PrayerRepo repository;

    public PrayerViewModel(@NonNull Application application) {
        super(application);
        this.repository = new PrayerRepo(ApiService.provideNetworkApi());
    }

    /**
     * The request event is forwarded unchanged; what it selects depends on the repository.
     */
    public LiveData<Resource<List<PrayerTime>>> getPrayerWeekly(NamazVaktiRequestEvent request) {
        return repository.loadPrayerWeekly(request);
    }

    public LiveData<Resource<List<City>>> getPrayerCityList() {
        return repository.loadPrayerCityList();
    }

    public LiveData<Resource<List<Religiousday>>> getReligiousdays() {
        return repository.loadReligiousday();
    }
}
