/*
 * Fetches video lists from VideoMansetRepo through long-lived MediatorLiveData objects, each with
 * one active upstream source. Headline and category requests share one mediator and one source
 * field, so whichever was called last feeds the observers of both. Gallery requests use their own
 * mediator and source.
 */
package com.belledor.jalmevex.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.belledor.jalmevex.data.model.Video;
import com.belledor.jalmevex.data.model.event.VideoRequestEvent;
import com.belledor.jalmevex.data.model.event.gallery.VideoGalleryRequestEvent;
import com.belledor.jalmevex.data.repository.network.ApiService;
import com.belledor.jalmevex.data.repository.repo.VideoMansetRepo;
import com.belledor.jalmevex.data.repository.utils.Resource;

import java.util.List;

public class VideoViewModel extends AndroidViewModel {
    private final VideoMansetRepo repository;
    /**
     * Shared by getHeadlineVideos and getVideoListByCategory. For example, after observing
     * headlines, a call to getVideoListByCategory detaches the headline load, and the headline
     * observer then receives category results.
     */
    private MediatorLiveData<Resource<List<Video>>> mediatorLiveData;
    private LiveData<Resource<List<Video>>> source;
    private MediatorLiveData<Resource<List<Video>>> videoGalleryMediatorLiveData;
    private LiveData<Resource<List<Video>>> videoGallerySource;

    public VideoViewModel(@NonNull Application application) {
        super(application);
        this.repository = new VideoMansetRepo(ApiService.provideNetWorkCamelCaseApi());
    }

    public LiveData<Resource<List<Video>>> getHeadlineVideos(VideoRequestEvent requestEvent) {
        if (this.mediatorLiveData == null) {
            this.mediatorLiveData = new MediatorLiveData<>();
        }
        // Removing the old source first keeps an earlier request's late results out of the
        // mediator and stops sources from piling up.
        if (this.source != null) {
            this.mediatorLiveData.removeSource(this.source);
        }
        this.source = this.repository.loadVideoManset(requestEvent);
        // postValue hands each result to the main thread unchanged.
        this.mediatorLiveData.addSource(this.source, listResource -> mediatorLiveData.postValue(listResource));
        return this.mediatorLiveData;
    }

    public LiveData<Resource<List<Video>>> getVideoListByCategory(VideoRequestEvent requestEvent) {
        if (this.mediatorLiveData == null) {
            this.mediatorLiveData = new MediatorLiveData<>();
        }
        if (this.source != null) {
            this.mediatorLiveData.removeSource(this.source);
        }
        this.source = this.repository.loadVideoByCategory(requestEvent);
        this.mediatorLiveData.addSource(this.source, new Observer<Resource<List<Video>>>() {
            @Override
            public void onChanged(@Nullable Resource<List<Video>> listResource) {
                mediatorLiveData.postValue(listResource);
            }
        });
        return this.mediatorLiveData;
    }

    /**
     * Follows the same pattern as the headline method but with separate fields, so gallery loads
     * never replace headline or category sources.
     */
    public LiveData<Resource<List<Video>>> getVideoGalleryList(VideoGalleryRequestEvent videoGalleryRequestEvent) {
        if (videoGalleryMediatorLiveData == null) {
            videoGalleryMediatorLiveData = new MediatorLiveData<>();
        }
        if (videoGallerySource != null) {
            videoGalleryMediatorLiveData.removeSource(videoGallerySource);
        }
        videoGallerySource = repository.loadVideoGallery(videoGalleryRequestEvent);
        videoGalleryMediatorLiveData.addSource(videoGallerySource, listResource -> videoGalleryMediatorLiveData.postValue(listResource));
        return videoGalleryMediatorLiveData;
    }

}
