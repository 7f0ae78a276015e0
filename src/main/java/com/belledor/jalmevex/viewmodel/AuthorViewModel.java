/*
 * Exposes article and author data from a single repository to the UI. The repository is built in
 * the constructor from a camel-case network API, the Room article DAO and the application context.
 * Apart from the category list, which is cached, each getter forwards straight to the repository
 * and returns whatever LiveData it gives back.
 */
package com.belledor.jalmevex.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.belledor.jalmevex.data.model.article.ArticleMonthly;
import com.belledor.jalmevex.data.model.event.article.MonthlyArticlesRequestEvent;
import com.belledor.jalmevex.data.repository.local.RoomDb;
import com.belledor.jalmevex.data.repository.local.entities.article.ArticleContentEntity;
import com.belledor.jalmevex.data.repository.network.ApiService;
import com.belledor.jalmevex.data.repository.repo.AuthorRepo;
import com.belledor.jalmevex.data.repository.utils.Resource;

import java.util.List;

public class AuthorViewModel extends AndroidViewModel {

    private final AuthorRepo repository;
    /**
     * Holds the category author stream after the first request and stays null until
     * getAuthorsByCategory runs.
     */
    private LiveData<Resource<List<ArticleContentEntity>>> authors;

    public AuthorViewModel(@NonNull Application application) {
        super(application);
        repository = new AuthorRepo(ApiService.provideNetWorkCamelCaseApi(), RoomDb.getDatabase(application).roomArticleDao(), application.getApplicationContext());
    }

    public LiveData<Resource<List<ArticleContentEntity>>> getAuthorsByCategory(Integer categoryId) {
        // Only the first call reaches the repository. Later calls return that same LiveData, so
        // observers re-attaching while the ViewModel lives keep the same stream.
        if (authors == null) {
            authors = repository.getAuthorsByCategory(categoryId);
        }
        return authors;
    }

    public LiveData<List<ArticleContentEntity>> getAuthorsDetail(Integer isletmeId, Integer authors) {
        return repository.getAuthorsDetail(isletmeId, authors);
    }

    public LiveData<Resource<ArticleContentEntity>> getArticleContent(Integer articleId) {
        return repository.getArticleContent(articleId);
    }

    public LiveData<Resource<List<ArticleMonthly>>> getAllArticlePerMonth(MonthlyArticlesRequestEvent event) {
        return repository.loadAllArticlePerMonth(event);
    }

    public LiveData<Resource<String>> getAllAuthorsName() {
        return repository.loadAllAuthorsName();
    }

    public LiveData<List<ArticleContentEntity>> getFilteredAuthors() {
        return repository.loadFilteredAuthors();
    }
}
