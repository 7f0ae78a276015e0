/*
 * Serves one article through a cache-then-network flow. The anonymous NetworkBoundResource reads
 * the article from Room and requests it from the API only when no row is found. It then writes any
 * fetched article back through the DAO, and callers observe the resulting LiveData of Resource.
 */
package com.belledor.jalmevex.data.repository.repo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.belledor.jalmevex.data.repository.local.dao.RoomArticleDao;
import com.belledor.jalmevex.data.repository.local.entities.article.ArticleContentEntity;
import com.belledor.jalmevex.data.repository.network.YsApiClient;
import com.belledor.jalmevex.data.repository.utils.NetworkBoundResource;
import com.belledor.jalmevex.data.repository.utils.Resource;

import retrofit2.Call;

public class ArticleRepo {
    private final YsApiClient apiService;
    private final RoomArticleDao roomArticleDao;
    public ArticleRepo(YsApiClient apiService, RoomArticleDao roomArticleDao) {
        this.apiService = apiService;
        this.roomArticleDao = roomArticleDao;
    }
    /**
     * Id is captured by the anonymous subclass, so it is used both for the database lookup and for
     * the network path.
     */
    public LiveData<Resource<ArticleContentEntity>> loadArticle(Integer Id) {
        return new NetworkBoundResource<ArticleContentEntity,ArticleContentEntity>(){
            @Override
            protected void saveCallResult(@NonNull ArticleContentEntity item) {
               roomArticleDao.saveArticle(item);
            }

            @Override
            public boolean shouldFetch(@Nullable ArticleContentEntity data) {
                // Fetches only when the database returned nothing, so a stored article never
                // triggers a network request here.
                return data == null;
            }

            @NonNull
            @Override
            protected LiveData<ArticleContentEntity> loadFromDb() {
                return roomArticleDao.loadContent(Id);
            }

            @NonNull
            @Override
            protected Call<ArticleContentEntity> createCall() {
                // Builds the Call without running it, and NetworkBoundResource decides when to
                // execute it.
                return apiService.getArticleContent(Id);
            }
        }.getAsLiveData();
    }
}
