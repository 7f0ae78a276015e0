/*
 * Loads social media news into one reused MediatorLiveData, replacing the previous source on each
 * request. Each emission is mapped so every image of every news item carries that item's share
 * URL, main category and category id. Each image also gets an entity built from the item's entity
 * id, key and type. With this, an image can be handled on its own. The mapping mutates the
 * repository's objects in place and hands on the same Resource.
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

import com.belledor.jalmevex.data.model.Image;
import com.belledor.jalmevex.data.model.PiriIdEntity;
import com.belledor.jalmevex.data.model.event.SocialRequestEvent;
import com.belledor.jalmevex.data.model.socialnews.SocialNews;
import com.belledor.jalmevex.data.model.socialnews.SocialNewsItem;
import com.belledor.jalmevex.data.repository.network.ApiService;
import com.belledor.jalmevex.data.repository.repo.SocialMedyaRepo;
import com.belledor.jalmevex.data.repository.utils.Resource;

public class SocialMediaViewModel extends AndroidViewModel {

    private final SocialMedyaRepo repository;
    private LiveData<Resource<SocialNews>> source;
    /**
     * Created lazily on the first request and kept afterwards, so observers attach once.
     */
    private MediatorLiveData<Resource<SocialNews>> mediatorLiveData;

    public SocialMediaViewModel(@NonNull Application application) {
        super(application);
        this.repository = new SocialMedyaRepo(ApiService.provideNetWorkCamelCaseApi());
    }

    public LiveData<Resource<SocialNews>> getSocialMedias(SocialRequestEvent request) {

        if (mediatorLiveData == null) {
            this.mediatorLiveData = new MediatorLiveData<>();
        }

        if (source != null) {
            // Detaching the old source keeps an earlier request's late result from overwriting the
            // current one.
            this.mediatorLiveData.removeSource(source);
        }

        this.source = Transformations.map(repository.loadSocialMediaNews(request), new Function<Resource<SocialNews>, Resource<SocialNews>>() {
            @Override
            public Resource<SocialNews> apply(Resource<SocialNews> input) {

                // A Resource without data, such as loading or error, passes through unchanged.
                // When data is present, getData() and each item's getImage() are iterated without
                // checks and must be non-null.
                if (input != null && input.data != null) {
                    for (SocialNewsItem newsItem : input.data.getData()) {
                        // One entity per news item is shared by all of that item's images. For
                        // example, an item with two images gives both the same entity instance and
                        // share URL, so a change made through one image shows in the other.
                        PiriIdEntity entity = new PiriIdEntity();
                        entity.setId(newsItem.getEntityId());
                        entity.setKey(newsItem.getEntityKey());
                        entity.setEntityType(newsItem.getEntityType());
                        for (Image image : newsItem.getImage()) {
                            image.setShareUrl(newsItem.getShareUrl());
                            image.setMainCategory(newsItem.getMainCategory());
                            image.setEntity(entity);
                            image.setCategoryId(newsItem.getCategoryId());
                        }
                    }
                }

                return input;
            }
        });

        this.mediatorLiveData.addSource(source, new Observer<Resource<SocialNews>>() {
            @Override
            public void onChanged(@Nullable Resource<SocialNews> socialNewsResource) {
                // postValue delivers on the main thread after this callback, so the UI sees the
                // already-enriched images.
                mediatorLiveData.postValue(socialNewsResource);
            }
        });

        return mediatorLiveData;
    }


}
