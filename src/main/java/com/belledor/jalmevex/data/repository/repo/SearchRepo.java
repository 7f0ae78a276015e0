/*
 * Runs a search for the event's key and page, and returns a LiveData that receives one success or
 * error Resource when the asynchronous call finishes.
 */
package com.belledor.jalmevex.data.repository.repo;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.belledor.jalmevex.data.model.event.search.SearchRequestEvent;
import com.belledor.jalmevex.data.model.search.SearchModel;
import com.belledor.jalmevex.data.repository.network.YsApiClient;
import com.belledor.jalmevex.data.repository.utils.Resource;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchRepo {
    private final YsApiClient apiService;

    public SearchRepo(YsApiClient apiService) {
        this.apiService = apiService;
    }

    /**
     * Each call starts a new request, and earlier LiveData objects are neither reused nor
     * cancelled.
     */
    public LiveData<Resource<SearchModel>> loadSearch(SearchRequestEvent event) {
        final MutableLiveData<Resource<SearchModel>> data = new MutableLiveData<>();
        // The page size is fixed at 20 and the last argument at false, so only the key and page
        // vary with the event.
        apiService
                .getSearch(event.getSearchKey(), event.getPage(), 20, false)
                .enqueue(new Callback<SearchModel>() {
                    @Override
                    public void onResponse(Call<SearchModel> call, Response<SearchModel> response) {
                        // A non-2xx reply reaches callers as an error.
                        if (response.isSuccessful()) {
                            // A 2xx reply with no body posts success with null data.
                            data.setValue(Resource.success(response.body()));
                        } else {
                            data.setValue(Resource.error("Fail to load infoCard", null));
                        }
                    }

                    @Override
                    public void onFailure(Call<SearchModel> call, Throwable e) {
                        // Transport and parsing failures use the same message as HTTP errors.
                        data.setValue(Resource.error("Fail to load infoCard", null));
                    }
                });

        return data;
    }
}
