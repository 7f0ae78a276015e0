/*
 * Runs searches through a ConsecutiveJobTask built with an empty initial event, a 2000 ms value
 * and a combiner that keeps the second of two events. getSearch stores the latest event in the
 * task. The task's job starts a repository search for a non-empty key and attaches it to one
 * shared MediatorLiveData. The isLoading flag turns true when a non-empty key is submitted. It
 * turns false when a search result arrives or the job receives an empty key.
 */
package com.belledor.jalmevex.viewmodel;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.belledor.piriidcore.helper.ConsecutiveJobTask;
import com.belledor.jalmevex.data.model.event.search.SearchRequestEvent;
import com.belledor.jalmevex.data.model.search.SearchModel;
import com.belledor.jalmevex.data.repository.network.ApiService;
import com.belledor.jalmevex.data.repository.repo.SearchRepo;
import com.belledor.jalmevex.data.repository.utils.Resource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class SearchViewModel extends AndroidViewModel {

    private LiveData<Resource<SearchModel>> source;

    /**
     * Created eagerly and reused for every search, so getSearch returns the same instance on each
     * call.
     */
    private MediatorLiveData<Resource<SearchModel>> mediatorLiveData = new MediatorLiveData<>();
    private final SearchRepo repository;
    private MutableLiveData<Boolean> isLoading;

    private ConsecutiveJobTask<SearchRequestEvent> consecutiveJobTask;

    public SearchViewModel(@NonNull Application application) {
        super(application);
        this.repository = new SearchRepo(ApiService.provideNetWorkCamelCaseApi());
        isLoading = new MediatorLiveData<>();

        // The initial event has an empty key, which the job treats as nothing to search and
        // answers only by clearing isLoading.
        consecutiveJobTask = new ConsecutiveJobTask<>(new SearchRequestEvent("", 0, true), 2000L,
                (Function1<SearchRequestEvent, Unit>) searchRequestEvent -> {
                    if (!searchRequestEvent.getSearchKey().isEmpty()) {

                        // addSource is a main-thread call in the lifecycle library, so loading and
                        // attaching are posted to the main looper.
                        new Handler(Looper.getMainLooper()).post(() -> {
                            source = repository.loadSearch(searchRequestEvent);
                            // source is assigned here, when the search actually starts, so the
                            // next getSearch detaches the most recently started search.
                            mediatorLiveData.addSource(source, searchModelResource -> {
                                mediatorLiveData.postValue(searchModelResource);
                                isLoading.postValue(false);
                            });
                        });
                    } else {
                        isLoading.postValue(false);
                    }
                    return null;
                }, (Function2<SearchRequestEvent, SearchRequestEvent, SearchRequestEvent>) (searchRequestEvent, searchRequestEvent2) -> searchRequestEvent2);

    }

    public LiveData<Resource<SearchModel>> getSearch(SearchRequestEvent searchEvent) {

        // Detaching first keeps an older search's late result from being posted after the new
        // request.
        if (source != null) {
            mediatorLiveData.removeSource(source);
        }

        // Loading is shown only for a non-empty search key.
        isLoading.postValue(!searchEvent.getSearchKey().isEmpty());

        consecutiveJobTask.updateValue(searchEvent);

        return mediatorLiveData;
    }

    public void stop() {
    }


    public LiveData<Boolean> getIsLoading() {
        return isLoading;
    }

}
