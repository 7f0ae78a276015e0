/*
 * Loads finance lists on request and funnels each result of the newest request into one stable
 * MediatorLiveData that the UI can observe once.
 */
package com.belledor.jalmevex.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.belledor.jalmevex.data.model.Finance;
import com.belledor.jalmevex.data.model.event.FinanceRequestEvent;
import com.belledor.jalmevex.data.repository.network.ApiService;
import com.belledor.jalmevex.data.repository.repo.FinanceRepo;
import com.belledor.jalmevex.data.repository.utils.Resource;

import java.util.List;

public class FinanceViewModel extends AndroidViewModel {

    private final FinanceRepo repository = new FinanceRepo(ApiService.provideNetworkApi());
    private LiveData<Resource<List<Finance>>> source;
    /**
     * Created lazily and then reused, so every getFinance call returns the same instance.
     */
    private MediatorLiveData<Resource<List<Finance>>> mediatorLiveData;

    public FinanceViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<Resource<List<Finance>>> getFinance(FinanceRequestEvent event) {
        if (mediatorLiveData == null) {
            mediatorLiveData = new MediatorLiveData<>();
        }
        // Detaching the previous request before attaching the new one keeps a slow earlier
        // response from overwriting the newer result.
        if (source != null) {
            mediatorLiveData.removeSource(source);
        }
        source = repository.loadFinane(event);
        mediatorLiveData.addSource(source, new Observer<Resource<List<Finance>>>() {
            @Override
            public void onChanged(@Nullable Resource<List<Finance>> listResource) {
                // postValue hands the value to the main thread. Each emission of the current
                // source is passed on unchanged, including loading and error resources.
                mediatorLiveData.postValue(listResource);
            }
        });

        return mediatorLiveData;
    }
}
