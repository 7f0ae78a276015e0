/*
 * Loads the author list and the notification category list, each through its own asynchronous
 * request. Both methods follow one pattern: a new MutableLiveData is returned at once, and the
 * callback sets a single success or error Resource on it. The calls share no state, and nothing is
 * cached.
 */
package com.belledor.jalmevex.data.repository.repo;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.belledor.jalmevex.data.model.notifications.NotificationCategory;
import com.belledor.jalmevex.data.repository.local.entities.author.AuthorSmallEntity;
import com.belledor.jalmevex.data.repository.network.YsApiClient;
import com.belledor.jalmevex.data.repository.utils.Resource;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubscriptionRepo {
    private final YsApiClient apiService;

    public SubscriptionRepo(YsApiClient apiService) {
        this.apiService = apiService;
    }


    /**
     * Every call issues a fresh request, and the LiveData stays empty until the reply arrives.
     */
    public LiveData<Resource<List<AuthorSmallEntity>>> loadAuthorList() {
        final MutableLiveData<Resource<List<AuthorSmallEntity>>> data = new MutableLiveData<>();
        apiService.getAuthors().enqueue(new Callback<List<AuthorSmallEntity>>() {
            @Override
            public void onResponse(Call<List<AuthorSmallEntity>> call, Response<List<AuthorSmallEntity>> response) {
                // Posted as success for 2xx replies and as an error otherwise.
                if (response.isSuccessful()) {
                    // A 2xx reply with no body posts success with null data.
                    data.setValue(Resource.success(response.body()));
                } else {
                    data.setValue(Resource.error("Fail to load infoCard", null));
                }
            }

            @Override
            public void onFailure(Call<List<AuthorSmallEntity>> call, Throwable t) {
                // Network and parsing failures share the HTTP-error message, so callers cannot see
                // the cause.
                data.setValue(Resource.error("Fail to load infoCard", null));
            }
        });

        return data;
    }

    /**
     * Follows the same flow as loadAuthorList against the category endpoint, with the same shared
     * error message.
     */
    public LiveData<Resource<List<NotificationCategory>>> loadCategoryList(){
        final MutableLiveData<Resource<List<NotificationCategory>>> data = new MutableLiveData<>();
        apiService.getCategoryies().enqueue(new Callback<List<NotificationCategory>>() {
            @Override
            public void onResponse(Call<List<NotificationCategory>> call, Response<List<NotificationCategory>> response) {
                // A failed HTTP reply reaches callers as an error.
                if (response.isSuccessful()){
                    data.setValue(Resource.success(response.body()));
                } else {
                    data.setValue(Resource.error("Fail to load infoCard", null));
                }
            }

            @Override
            public void onFailure(Call<List<NotificationCategory>> call, Throwable t) {
                // Reached when no HTTP reply is obtained, and the error carries no data.
                data.setValue(Resource.error("Fail to load infoCard", null));
            }
        });

        return data;
    }
}
