/*
 * Loads a page of news cards for a news item and picks one of two API endpoints based on what the
 * event carries. It returns a LiveData that the asynchronous callback fills with a success or
 * error Resource.
 */
package com.belledor.jalmevex.data.repository.repo;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.belledor.jalmevex.data.model.event.NewsRequestEvent;
import com.belledor.jalmevex.data.model.news.NewsCard;
import com.belledor.jalmevex.data.repository.network.YsApiClient;
import com.belledor.jalmevex.data.repository.utils.Resource;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsDetailRepo {
    private final YsApiClient apiService;

    public NewsDetailRepo(YsApiClient apiService) {
        this.apiService = apiService;
    }

    public LiveData<Resource<List<NewsCard>>> loadNews(NewsRequestEvent newsRequestEvent) {
        final MutableLiveData<Resource<List<NewsCard>>> data = new MutableLiveData<>();
        Call<List<NewsCard>> detailCall;
        // The headline endpoint is used only when both the category id and the headline type are
        // set. If either is null, the plain detail endpoint is used without them.
        if (newsRequestEvent.getCategoryId() != null && newsRequestEvent.getHeadlineType() != null)
            detailCall = apiService.getHeadlineNewsDetail(newsRequestEvent.getNewsId(), newsRequestEvent.getPage(), newsRequestEvent.getPageSize(), newsRequestEvent.getHeadlineType(), newsRequestEvent.getCategoryId());
        else
            detailCall = apiService.getNewsDetail(newsRequestEvent.getNewsId(), newsRequestEvent.getPage(), newsRequestEvent.getPageSize());

        detailCall.enqueue(new Callback<List<NewsCard>>() {

            @Override
            public void onResponse(Call<List<NewsCard>> call, Response<List<NewsCard>> response) {
                if (response.isSuccessful()) {
                    data.setValue(Resource.success(response.body()));
                } else {
                    // The HTTP status is appended, so a 404 reply gives "Fail to load infoCard
                    // [404]".
                    data.setValue(Resource.error("Fail to load infoCard [" + response.code() + "]", null));
                }
            }

            @Override
            public void onFailure(Call<List<NewsCard>> call, Throwable t) {
                // No response exists on this path, so no status code is added.
                data.setValue(Resource.error("Fail to load infoCard", null));
            }
        });

        return data;
    }
}
