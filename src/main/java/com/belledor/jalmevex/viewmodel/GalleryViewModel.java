/*
 * Provides gallery lists by category and single galleries prepared for display. Category results
 * flow through one reused mediator whose source is swapped on each request. A single gallery is
 * post-processed in a map that sorts its images, prepends the cover as a header item and copies
 * gallery-level fields onto each image.
 */
package com.belledor.jalmevex.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.belledor.jalmevex.data.model.Image;
import com.belledor.jalmevex.data.model.event.GalleryPageRequestEvent;
import com.belledor.jalmevex.data.model.event.gallery.GalleryRequestEvent;
import com.belledor.jalmevex.data.model.gallery.Gallery;
import com.belledor.jalmevex.data.model.gallery.GalleryViewType;
import com.belledor.jalmevex.data.model.socialnews.SocialNewsItem;
import com.belledor.jalmevex.data.repository.network.ApiService;
import com.belledor.jalmevex.data.repository.repo.GalleryRepo;
import com.belledor.jalmevex.data.repository.utils.Resource;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GalleryViewModel extends AndroidViewModel {

    private final GalleryRepo repository;
    private LiveData<Resource<List<Gallery>>> galleryListSource;
    /**
     * Stable output for category pages, created on first use and then reused.
     */
    private MediatorLiveData<Resource<List<Gallery>>> galleryListMediatorLiveData;


    public GalleryViewModel(@NonNull Application application) {
        super(application);
        repository = new GalleryRepo(ApiService.provideNetWorkCamelCaseApi());
    }

    public LiveData<Resource<List<Gallery>>> getGalleryByCategory(@NonNull GalleryPageRequestEvent galleryPageRequestEvent) {
        if (galleryListMediatorLiveData == null) {
            galleryListMediatorLiveData = new MediatorLiveData<>();
        }
        // Detaching the old source keeps an earlier, slower request from overwriting a newer one.
        if (galleryListSource != null) {
            galleryListMediatorLiveData.removeSource(galleryListSource);
        }
        galleryListSource = repository.loadGalleryListByCategory(galleryPageRequestEvent);
        galleryListMediatorLiveData.addSource(galleryListSource, new Observer<Resource<List<Gallery>>>() {
            @Override
            public void onChanged(@Nullable Resource<List<Gallery>> listResource) {
                galleryListMediatorLiveData.postValue(listResource);
            }
        });
        return galleryListMediatorLiveData;
    }

    public LiveData<Resource<Gallery>> getGallery(@NonNull GalleryRequestEvent event) {
        return Transformations.map(repository.loadGalleryById(event), input -> {
            // Processing runs only when the gallery has at least one image. A gallery with a cover
            // but no images is returned untouched.
            if (input != null && input.data != null && input.data.getImage() != null && input.data.getImage().size() > 0) {
                // Images are ordered by ascending order value before the cover is inserted.
                Comparator<Image> comparator = (o1, o2) -> o1.getOrder().compareTo(o2.getOrder());
                Collections.sort(input.data.getImage(), comparator);
                if (input.data.getCoverImage() != null) {
                    input.data.getCoverImage().setDescription(input.data.getContent());
                    input.data.getImage().add(0, input.data.getCoverImage());
                    input.data.getImage().get(0).setViewType(GalleryViewType.TYPE_HEADER);
                    // The cover's order is the list size after insertion; for example, 4 images
                    // plus the cover gives 5.
                    input.data.getImage().get(0).setOrder(input.data.getImage().size());
                    input.data.getImage().get(0).setFirstUrl(input.data.getFirstUrl());
                }
                // Every entry, the cover header included, receives the same category, share URL,
                // entity, title, first URL and cover path, so each item can be shown or shared on
                // its own.
                for (Image image : input.data.getImage()) {
                    image.setMainCategory(input.data.getMainCategory());
                    image.setShareUrl(input.data.getShareUrl());
                    image.setEntity(input.data.getEntity());
                    if (input.data.getCoverImage() != null && input.data.getCoverImage().getFilePath() != null) {
                        image.setGalleryCoverImage(input.data.getCoverImage().getFilePath());
                    } else {
                        // Set to an empty string, not null, when the gallery has no cover path.
                        image.setGalleryCoverImage("");
                    }
                    image.setGalleryTitle(input.data.getTitle());
                    image.setFirstUrl(input.data.getFirstUrl());
                }
            }
            return input;
        });
    }

    public LiveData<Resource<SocialNewsItem>> getInfografikGallery(int id) {
        // Passed straight through. Unlike getGallery, no sorting or field copying is applied.
        return repository.loadInfografikGalleryById(id);
    }

}
