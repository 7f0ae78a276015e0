/*
 * Loads info cards by category into one long-lived MediatorLiveData. On every request it is
 * re-pointed at a fresh repository LiveData, so UI observers subscribe once and see each new
 * request's results. Detail requests bypass it: the repository's LiveData is returned directly and
 * nothing is kept.
 */
package com.belledor.jalmevex.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.belledor.jalmevex.data.model.InfoCard;
import com.belledor.jalmevex.data.model.InfoCardDetailModel;
import com.belledor.jalmevex.data.model.event.InfoCardDetailRequestEvent;
import com.belledor.jalmevex.data.model.event.InfoCardRequestEvent;
import com.belledor.jalmevex.data.repository.network.ApiService;
import com.belledor.jalmevex.data.repository.repo.InfoCardRepo;
import com.belledor.jalmevex.data.repository.utils.Resource;

public class InfoCardViewModel extends AndroidViewModel {

    private final InfoCardRepo repository;
    private LiveData<Resource<InfoCard>> source;
    /**
     * Created lazily by the first category request, so getInfoCard returns null until then.
     */
    private MediatorLiveData<Resource<InfoCard>> infoCard;

    public InfoCardViewModel(@NonNull Application application) {
        super(application);
        this.repository = new InfoCardRepo(ApiService.provideNetWorkCamelCaseApi());
    }

    public LiveData<Resource<InfoCard>> getInfoCardByCategory(InfoCardRequestEvent infoCardRequestEvent) {
        if (infoCard == null) {
            this.infoCard = new MediatorLiveData<>();
        }

        // Detaching the previous request's LiveData keeps its late results from being posted over
        // those of the newer request.
        if (source != null) {
            this.infoCard.removeSource(source);
        }

        this.source = repository.loadInfocardByCategory(infoCardRequestEvent);

        this.infoCard.addSource(source, new Observer<Resource<InfoCard>>() {
            @Override
            public void onChanged(@Nullable Resource<InfoCard> infoCardResource) {
                // postValue hands the value to the main thread, so observers receive it
                // asynchronously rather than inside this callback.
                infoCard.postValue(infoCardResource);
            }
        });

        return infoCard;
    }

    /**
     * Passes the repository's LiveData straight through with no caching, so each call yields
     * whatever the repository returns for that event.
     */
    public LiveData<Resource<InfoCardDetailModel>> getInfoCardDetail(InfoCardDetailRequestEvent detailRequestEvent) {
        return repository.loadInfocardDetail(detailRequestEvent);
    }

    public MediatorLiveData<Resource<InfoCard>> getInfoCard() {
        return infoCard;
    }
}
