/*
 * Loads notification lists into one reused MediatorLiveData that switches to a fresh repository
 * source per request. Separately, the repository can be registered on the default EventBus so it
 * answers notification-count events. That registration is opt-in and lasts until the view model is
 * cleared, when onCleared removes it.
 */
package com.belledor.jalmevex.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.arch.core.util.Function;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.belledor.jalmevex.data.model.Notification;
import com.belledor.jalmevex.data.model.event.NotificationRequestEvent;
import com.belledor.jalmevex.data.repository.network.ApiService;
import com.belledor.jalmevex.data.repository.repo.NotificationRepo;
import com.belledor.jalmevex.data.repository.utils.Resource;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NotificationViewModel extends AndroidViewModel {
    private final NotificationRepo repository;
    private MediatorLiveData<Resource<List<Notification>>> mediatorLiveData;
    private LiveData<Resource<List<Notification>>> source;

    public NotificationViewModel(@NonNull Application application) {
        super(application);
        this.repository = new NotificationRepo(ApiService.provideNetWorkCamelCaseApi());
    }

    /** From now until this model is cleared, its repository answers NotificationCountsRequestEvent. */
    public void answerNotificationCounts() {
        // EventBus refuses to register the same subscriber twice, so this check lets callers
        // invoke the method on every screen start without failing.
        if (!EventBus.getDefault().isRegistered(repository)) EventBus.getDefault().register(repository);
    }

    @Override
    protected void onCleared() {
        // Without this step the default EventBus would keep a reference to the repository after
        // the view model is gone.
        if (EventBus.getDefault().isRegistered(repository)) EventBus.getDefault().unregister(repository);
    }

    public LiveData<Resource<List<Notification>>> getNotifications(NotificationRequestEvent event) {
        if (mediatorLiveData == null) {
            mediatorLiveData = new MediatorLiveData<>();
        }

        if (source != null) {
            // Detaching the earlier source keeps a slower previous request from posting its result
            // over the current one.
            mediatorLiveData.removeSource(source);
        }

        source = Transformations.map(repository.loadNotifications(event), new Function<Resource<List<Notification>>, Resource<List<Notification>>>() {
            @Override
            public Resource<List<Notification>> apply(Resource<List<Notification>> input) {
                // Builds a new Resource with the same status, data and message. Input's fields are
                // read directly, so the repository must not emit null here.
                return new Resource<>(input.status, input.data, input.message);
            }
        });

        mediatorLiveData.addSource(source, new Observer<Resource<List<Notification>>>() {
            @Override
            public void onChanged(@Nullable Resource<List<Notification>> listResource) {
                // postValue defers delivery to the main thread, so observers see the value after
                // this callback returns.
                mediatorLiveData.postValue(listResource);
            }
        });

        return mediatorLiveData;
    }
}
