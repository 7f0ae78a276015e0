/*
 * Wraps three paged Retrofit requests for followed content: followed authors' articles through
 * getFollowingAuthors and getFollowingAuthorsDateOrdered, and news from followed categories
 * through getFollowingCategoryNews. Each method returns a new MutableLiveData that receives
 * exactly one Resource when the callback runs. Nothing is cached, and the API client is the only
 * state, so the calls do not depend on one another or on their order.
 */
package com.belledor.jalmevex.data.repository.repo;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.belledor.jalmevex.data.model.event.article.following.FollowingAuthorRequestEvent;
import com.belledor.jalmevex.data.model.event.news.FollowingNewsRequestEvent;
import com.belledor.jalmevex.data.model.news.FollowingNews;
import com.belledor.jalmevex.data.repository.local.entities.article.ArticleContentEntity;
import com.belledor.jalmevex.data.repository.network.YsApiClient;
import com.belledor.jalmevex.data.repository.utils.Resource;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FollowingPageRepo {

    private final YsApiClient apiService;

    public FollowingPageRepo(YsApiClient Service){
        this.apiService = Service;
    }

    /**
     * Page and take are passed through unchanged to the API. An HTTP error status is reported as
     * an error with no data.
     */
    public LiveData<Resource<List<ArticleContentEntity>>> loadAuthors(FollowingAuthorRequestEvent event){
        final MutableLiveData<Resource<List<ArticleContentEntity>>> data = new MutableLiveData<>();

        // The event's author list is passed to the API unchanged. A 2xx response with a null body
        // becomes a success with null data.
        apiService.getFollowingAuthors(event.getAuthorList(),event.getPage(),event.getTake()).enqueue(new Callback<List<ArticleContentEntity>>() {
            @Override
            public void onResponse(Call<List<ArticleContentEntity>> call, Response<List<ArticleContentEntity>> response) {
                if(response.isSuccessful()){
                    data.setValue(Resource.success(response.body()));
                }else{
                    data.setValue(Resource.error("Fail to load infoCard", null));
                }
            }

            @Override
            public void onFailure(Call<List<ArticleContentEntity>> call, Throwable t) {
                // Transport failures get the same message as HTTP error statuses, so callers
                // cannot tell the two apart.
                data.setValue(Resource.error("Fail to load infoCard", null));

            }
        });

        return data;
    }

    /**
     * Takes the same arguments and handles errors the same way as loadAuthors, but calls
     * getFollowingAuthorsDateOrdered.
     */
    public LiveData<Resource<List<ArticleContentEntity>>> loadAuthorsDateOrdered(FollowingAuthorRequestEvent event){
        final MutableLiveData<Resource<List<ArticleContentEntity>>> data = new MutableLiveData<>();

        apiService.getFollowingAuthorsDateOrdered(event.getAuthorList(),event.getPage(),event.getTake()).enqueue(new Callback<List<ArticleContentEntity>>() {
            @Override
            public void onResponse(Call<List<ArticleContentEntity>> call, Response<List<ArticleContentEntity>> response) {
                if(response.isSuccessful()){
                    data.setValue(Resource.success(response.body()));
                }else{
                    data.setValue(Resource.error("Fail to load infoCard", null));
                }
            }

            @Override
            public void onFailure(Call<List<ArticleContentEntity>> call, Throwable t) {
                data.setValue(Resource.error("Fail to load infoCard", null));

            }
        });

        return data;
    }

    /**
     * Takes the list of followed news categories instead of authors. An HTTP error status is
     * reported as an error with no data.
     */
    public LiveData<Resource<List<FollowingNews>>> loadFollowingNews(FollowingNewsRequestEvent event){
        final MutableLiveData<Resource<List<FollowingNews>>> data = new MutableLiveData<>();
        apiService.getFollowingCategoryNews(event.getNewsCategoryList(),event.getPage(),event.getTake()).enqueue(new Callback<List<FollowingNews>>() {
            @Override
            public void onResponse(Call<List<FollowingNews>> call, Response<List<FollowingNews>> response) {
                if(response.isSuccessful()){
                    data.setValue(Resource.success(response.body()));
                }else{
                    // This method uses a shorter error message than the two author loaders, for
                    // both HTTP errors and transport failures.
                    data.setValue(Resource.error("Fail to load", null));
                }
            }

            @Override
            public void onFailure(Call<List<FollowingNews>> call, Throwable t) {
                data.setValue(Resource.error("Fail to load", null));

            }
        });
        return data;
    }
}
