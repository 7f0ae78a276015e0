/*
 * Builds the feed of followed authors and news. Subscription topics are read from the notification
 * provider and split into author and news identifiers. Paged requests for both kinds are then
 * zipped and merged into one list. getAuthorAndNewsSubscriptions is the entry point: it resets
 * paging and triggers the first page, while getAuthorAndNewsData loads each further page into the
 * same zipLiveData. The loading flag, the page counter and pendingPageData are shared between
 * these two methods and their callbacks, and the two ObservableBooleans drive the spinner and
 * empty-state visibility.
 */
package com.belledor.jalmevex.viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.belledor.piriidcore.data.PiriIdDataProvider;
import com.belledor.piriidcore.interfaces.Callback;
import com.belledor.jalmevex.R;
import com.belledor.jalmevex.data.model.SubscriptionType;
import com.belledor.jalmevex.data.model.event.article.following.FollowingAuthorRequestEvent;
import com.belledor.jalmevex.data.model.event.news.FollowingNewsRequestEvent;
import com.belledor.jalmevex.data.model.interfaces.IArticleAndHeadlineSorter;
import com.belledor.jalmevex.data.model.news.FollowingNews;
import com.belledor.jalmevex.data.repository.local.entities.article.ArticleContentEntity;
import com.belledor.jalmevex.data.repository.network.ApiService;
import com.belledor.jalmevex.data.repository.repo.FollowingPageRepo;
import com.belledor.jalmevex.data.repository.utils.Resource;
import com.belledor.jalmevex.data.repository.utils.Status;
import com.belledor.jalmevex.helper.livedata.ZipMediatorLiveData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FollowingPageViewModel extends AndroidViewModel {

    private final FollowingPageRepo repository;
    /**
     * Single output for all pages. Each page source is attached, emits once and is then detached.
     */
    private MediatorLiveData<Resource<List<IArticleAndHeadlineSorter>>> zipLiveData = new MediatorLiveData<>();
    private MediatorLiveData<Resource<List<String>>> subscritionLiveData;
    public ObservableBoolean loadingVisible = new ObservableBoolean(true);
    public ObservableBoolean emptyContentVisible = new ObservableBoolean(false);
    private List<String> authorSubscriptions = new ArrayList<>();
    private List<String> newsSubscriptions = new ArrayList<>();
    /**
     * Blocks a new page from starting while one is still in flight. It is cleared by the page
     * observer or by a subscription refresh.
     */
    private boolean loading = false;
    /**
     * The page source currently attached, kept so a subscription refresh can detach it before
     * restarting at page 0.
     */
    private LiveData<Resource<List<IArticleAndHeadlineSorter>>> pendingPageData;
    private final int take = 10;
    private int page;

    public FollowingPageViewModel(@NonNull Application application) {
        super(application);
        repository = new FollowingPageRepo(ApiService.provideNetWorkCamelCaseApi());
        subscritionLiveData = new MediatorLiveData<>();

    }

    public LiveData<Resource<List<ArticleContentEntity>>> getFollowingAuthors(FollowingAuthorRequestEvent event) {
        return repository.loadAuthors(event);
    }


    public LiveData<Resource<List<IArticleAndHeadlineSorter>>> getAuthorAndNewsData() {
        // Does nothing and returns the existing zipLiveData when there are no subscriptions or a
        // page is already loading.
        if ((authorSubscriptions.size() != 0 || newsSubscriptions.size() != 0) && loading == false) {
            loading = true;
            // With no news subscriptions the author request asks for take (10) items. Otherwise it
            // asks for as many items as there are followed authors, so 3 authors with news present
            // gives 3.
            FollowingAuthorRequestEvent authorRequestEvent = new FollowingAuthorRequestEvent(authorSubscriptions, true, newsSubscriptions.size() == 0 ? take : authorSubscriptions.size(), page);
            FollowingNewsRequestEvent newsRequestEvent = new FollowingNewsRequestEvent(newsSubscriptions, take, page);
            // Incremented after both requests are built, so the first call uses page 0 and the
            // next uses 1.
            page++;
            LiveData<Pair<Resource<List<ArticleContentEntity>>, Resource<List<FollowingNews>>>> zipData = getZipAuthorAndNewsData(repository.loadAuthorsDateOrdered(authorRequestEvent), repository.loadFollowingNews(newsRequestEvent));
            LiveData<Resource<List<IArticleAndHeadlineSorter>>> transFormLiveData = Transformations.map(zipData, zipArticles -> {
                ArrayList<IArticleAndHeadlineSorter> resultSet = new ArrayList<>();
                if (zipArticles != null) {
                    if (zipArticles.first != null && zipArticles.first.data != null && !zipArticles.first.data.isEmpty()) {
                        resultSet.addAll(zipArticles.first.data);
                    }

                    if (zipArticles.second != null && zipArticles.second.data != null && !zipArticles.second.data.isEmpty()) {
                        resultSet.addAll(zipArticles.second.data);
                    }
                }
                // Authors come first, then news. The result is always marked SUCCESS, even if
                // either side failed, in which case that side simply contributes nothing.
                return new Resource<>(Status.SUCCESS, resultSet, "islem tamamlandı");
            });

            pendingPageData = transFormLiveData;
            zipLiveData.addSource(transFormLiveData, new Observer<Resource<List<IArticleAndHeadlineSorter>>>() {
                @Override
                public void onChanged(@Nullable Resource<List<IArticleAndHeadlineSorter>> listResource) {
                    zipLiveData.postValue(listResource);
                    loading = false;
                    loadingVisible.set(false);
                    // Removing the source after its first emission means only the first combined
                    // value of each page is delivered. It also frees the observer slot for the
                    // next page.
                    zipLiveData.removeSource(transFormLiveData);
                }
            });
        }
        return zipLiveData;
    }

    public LiveData<Resource<List<String>>> getAuthorSubscriptions() {
        String key = getApplication().getResources().getString(R.string.author_tag);
        List<String> authorSubscriptions = new ArrayList<>();

        PiriIdDataProvider.Companion.getInstance(getApplication()).getNotificationSubscriptions(new Callback<HashMap<String, List<String>>>() {
            @Override
            public void onSuccess(HashMap<String, List<String>> stringListHashMap) {
                if (stringListHashMap != null) {
                    for (String topic : new ArrayList<>(stringListHashMap.keySet())) {

                        if (topic.contains(SubscriptionType.TYPE_Author.getValue())) {
                            // Keeps the text following the author tag in the topic name and uses
                            // it as the author identifier.
                            authorSubscriptions.add(topic.split(key)[1]);
                        }
                    }

                    // Nothing is posted when the provider returns a null map, so observers then
                    // get no value from this call.
                    subscritionLiveData.postValue(new Resource<>(Status.SUCCESS, authorSubscriptions, "loadCompleted"));
                }
            }

            @Override
            public void onFailure(Exception e) {
                Log.d("", "");
                subscritionLiveData.postValue(new Resource<>(Status.ERROR, null, e != null ? e.getMessage() : null));
            }
        });

        return subscritionLiveData;
    }


    public void getAuthorAndNewsSubscriptions() {
        String authorKey = getApplication().getResources().getString(R.string.author_tag);
        String newsKey = getApplication().getResources().getString(R.string.news_tag);

        // Clearing both lists and showing the spinner first makes a refresh start from a clean
        // state before the asynchronous provider answers.
        authorSubscriptions.clear();
        newsSubscriptions.clear();
        loadingVisible.set(true);
        emptyContentVisible.set(false);
        PiriIdDataProvider.Companion.getInstance(getApplication()).getNotificationSubscriptions(new Callback<HashMap<String, List<String>>>() {
            @Override
            public void onSuccess(HashMap<String, List<String>> stringListHashMap) {
                if (stringListHashMap != null) {
                    for (String topic : new ArrayList<>(stringListHashMap.keySet())) {

                        if (topic.contains(SubscriptionType.TYPE_Author.getValue())) {
                            authorSubscriptions.add(topic.split(authorKey)[1]);
                        } else if (topic.contains(SubscriptionType.TYPE_NEWS.getValue())) {
                            newsSubscriptions.add(topic.split(newsKey)[1]);
                        }
                    }
                    // Detaches any page still in flight so its late result cannot land in the
                    // refreshed feed. Resetting loading and page then lets the new first page be
                    // requested.
                    if (pendingPageData != null) {
                        zipLiveData.removeSource(pendingPageData);
                    }
                    loading = false;
                    page = 0;
                    getAuthorAndNewsData();
                }

                // Also reached when the map is null, because the lists were cleared above. The
                // empty state is then shown instead of the spinner.
                if (authorSubscriptions.isEmpty() && newsSubscriptions.isEmpty()) {
                    loadingVisible.set(false);
                    emptyContentVisible.set(true);
                }
            }

            @Override
            public void onFailure(Exception e) {
                loadingVisible.set(false);
                emptyContentVisible.set(true);
            }
        });
    }

    private LiveData<Pair<Resource<List<ArticleContentEntity>>, Resource<List<FollowingNews>>>> getZipAuthorAndNewsData(LiveData<Resource<List<ArticleContentEntity>>> resourceLiveData, LiveData<Resource<List<FollowingNews>>> resourceLiveDataForNews) {
        ZipMediatorLiveData<Resource<List<ArticleContentEntity>>, Resource<List<FollowingNews>>> zipMediatorLiveData = new ZipMediatorLiveData<>();
        // Each source only stores its latest value in the zip mediator. When the pair is emitted
        // is decided by ZipMediatorLiveData.
        zipMediatorLiveData.addSource(resourceLiveData, resultFirst -> {
            zipMediatorLiveData.setFirstData(resultFirst);
        });
        zipMediatorLiveData.addSource(resourceLiveDataForNews, resultSecond -> {
            zipMediatorLiveData.setSecondData(resultSecond);
        });
        return zipMediatorLiveData;
    }

}
