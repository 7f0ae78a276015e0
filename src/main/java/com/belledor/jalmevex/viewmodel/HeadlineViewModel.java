/*
 * Supplies headline lists for two independent slots, C and D. Each slot caches its own LiveData,
 * fetched from a headline repository built on the camel-case network API and the Room headline
 * DAO. A slot asks the repository once and then reuses that LiveData until a caller passes
 * refresh. Observers therefore keep the same instance across rebinds. The plain getters return the
 * last stored LiveData, or null before the matching category call.
 */
package com.belledor.jalmevex.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.belledor.jalmevex.data.model.event.HeadlineRequestEvent;
import com.belledor.jalmevex.data.model.headline.Headline;
import com.belledor.jalmevex.data.repository.local.RoomDb;
import com.belledor.jalmevex.data.repository.network.ApiService;
import com.belledor.jalmevex.data.repository.repo.HeadlineRepo;
import com.belledor.jalmevex.data.repository.utils.Resource;

import java.util.List;

public class HeadlineViewModel extends AndroidViewModel {
    private final HeadlineRepo repository;
    private LiveData<Resource<List<Headline>>> headlineC;
    private LiveData<Resource<List<Headline>>> headlineD;

    public HeadlineViewModel(@NonNull Application application) {
        super(application);
        repository = new HeadlineRepo(
                ApiService.provideNetWorkCamelCaseApi(),
                RoomDb.getDatabase(application).roomHeadlineEntityDao());
    }

    /**
     * With refresh false, a later call returns the first LiveData even if the request event
     * differs. With refresh true the field is replaced, so existing observers must observe the
     * returned instance to see the new request.
     */
    public LiveData<Resource<List<Headline>>> getHeadlineCByCategory(HeadlineRequestEvent headlineRequestEvent, boolean refresh) {
        if (headlineC == null || refresh) {
            headlineC = repository.getHeadlineByCategory(headlineRequestEvent);
        }
        return headlineC;
    }

    /**
     * Same rules as the C slot but with its own field, so refreshing one slot never replaces the
     * other.
     */
    public LiveData<Resource<List<Headline>>> getHeadlineDByCategory(HeadlineRequestEvent headlineRequestEvent, boolean refresh) {
        if (headlineD == null || refresh) {
            headlineD = repository.getHeadlineByCategory(headlineRequestEvent);
        }
        return headlineD;
    }

    public LiveData<Resource<List<Headline>>> getHeadlineC() {
        return headlineC;
    }

    public LiveData<Resource<List<Headline>>> getHeadlineD() {
        return headlineD;
    }
}
