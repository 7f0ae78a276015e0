/*
 * Fetches social media news for a category and returns a LiveData that receives one Resource when
 * the asynchronous call ends. Success is judged by whether data is present, not by the HTTP
 * status.
 */
package com.belledor.jalmevex.data.repository.repo;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.belledor.jalmevex.data.model.event.SocialRequestEvent;
import com.belledor.jalmevex.data.model.socialnews.SocialNews;
import com.belledor.jalmevex.data.repository.network.YsApiClient;
import com.belledor.jalmevex.data.repository.utils.Resource;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SocialMedyaRepo {
    private final YsApiClient apiService;

    public SocialMedyaRepo(YsApiClient apiService) {
        this.apiService = apiService;
    }

    public LiveData<Resource<SocialNews>> loadSocialMediaNews(SocialRequestEvent event) {
        final MutableLiveData<Resource<SocialNews>> data = new MutableLiveData<>();
        // A category id of 0 is sent as null, so 0 becomes null while 5 stays 5. The other two
        // arguments are fixed at 20 and 0.
        apiService.getSocialMedia(event.getCategory().getCategoryId() == 0 ? null : event.getCategory().getCategoryId(), 20, 0).enqueue(new Callback<SocialNews>() {

            @Override
            public void onResponse(Call<SocialNews> call, Response<SocialNews> response) {
                // A reply with no body or no data posts an error, so observers always get a result
                // for this call.
                if (response.body() != null && response.body().getData() != null) {
                    // Retrofit gives a null body for a non-2xx reply, so such a reply falls to the
                    // error branch below.
                    data.setValue(Resource.success(response.body()));
                } else {
                    data.setValue(Resource.error("Fail to load infoCard", null));
                }
            }

            @Override
            public void onFailure(Call<SocialNews> call, Throwable e) {
                data.setValue(Resource.error("Fail to load infoCard", null));
            }
        });

        return data;
    }
}
