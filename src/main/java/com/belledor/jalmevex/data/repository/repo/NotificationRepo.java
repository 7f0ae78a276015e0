/*
 * Fetches notifications in two ways. loadNotifications pages through them and returns a fresh
 * LiveData holding one Resource per call. loadNotificationCounts answers requests that arrive on
 * EventBus by posting a reply event to the default bus, instead of returning anything. Both
 * enqueue their calls, so neither blocks the caller.
 */
package com.belledor.jalmevex.data.repository.repo;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.belledor.jalmevex.data.model.Notification;
import com.belledor.jalmevex.data.model.NotificationCounts;
import com.belledor.jalmevex.data.model.event.NotificationCountsRequestEvent;
import com.belledor.jalmevex.data.model.event.NotificationCountsResponseEvent;
import com.belledor.jalmevex.data.model.event.NotificationRequestEvent;
import com.belledor.jalmevex.data.repository.network.YsApiClient;
import com.belledor.jalmevex.data.repository.utils.Resource;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Pages of the notifications sent to the app, newest first. Network only.
 */
public class NotificationRepo {
    private final YsApiClient apiService;

    public NotificationRepo(YsApiClient apiService) {
        this.apiService = apiService;
    }

    /**
     * Page and take come straight from the event and are sent as given.
     */
    public LiveData<Resource<List<Notification>>> loadNotifications(NotificationRequestEvent event) {
        final MutableLiveData<Resource<List<Notification>>> data = new MutableLiveData<>();
        apiService.getNotifications(event.getPage(), event.getTake()).enqueue(new Callback<List<Notification>>() {
            @Override
            public void onResponse(Call<List<Notification>> call, Response<List<Notification>> response) {
                // Only a 2xx response counts as success, so a server error reports the same error
                // as a network failure, with no data.
                if (response.isSuccessful()) {
                    data.setValue(Resource.success(response.body()));
                } else {
                    data.setValue(Resource.error("Fail to load notifications", null));
                }
            }

            @Override
            public void onFailure(Call<List<Notification>> call, Throwable t) {
                data.setValue(Resource.error("Fail to load notifications", null));
            }
        });
        return data;
    }

    /**
     * Answers a NotificationCountsRequestEvent with a NotificationCountsResponseEvent: what is new
     * since each date. A failed call posts nothing.
     */
    @Subscribe
    public void loadNotificationCounts(NotificationCountsRequestEvent event) {
        // This runs only once the instance is registered with an EventBus that posts
        // NotificationCountsRequestEvent. The three dates go out in the order notification,
        // gallery, video.
        apiService.getNotificationCounts(event.getNotificationDate(), event.getGalleryDate(), event.getVideoDate()).enqueue(new Callback<NotificationCounts>() {
            @Override
            public void onResponse(Call<NotificationCounts> call, Response<NotificationCounts> response) {
                // The reply goes to the default bus, whatever bus delivered the request. A null
                // body, which Retrofit gives for non-2xx responses, posts nothing.
                if (response.body() != null) EventBus.getDefault().post(new NotificationCountsResponseEvent(response.body()));
            }

            @Override
            public void onFailure(Call<NotificationCounts> call, Throwable t) {
            }
        });
    }
}
