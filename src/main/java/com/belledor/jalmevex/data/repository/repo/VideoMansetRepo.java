/*
 * Fetches three kinds of video list. Each public method builds its Retrofit call from the request
 * event's fields and passes it to load, which enqueues it and returns a new LiveData receiving one
 * Resource. All three share the same List<Video> body type, so load is not generic, and all report
 * the same error text.
 */
package com.belledor.jalmevex.data.repository.repo;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.belledor.jalmevex.data.model.Video;
import com.belledor.jalmevex.data.model.event.VideoRequestEvent;
import com.belledor.jalmevex.data.model.event.gallery.VideoGalleryRequestEvent;
import com.belledor.jalmevex.data.repository.network.YsApiClient;
import com.belledor.jalmevex.data.repository.utils.Resource;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Video lists: the videos of a headline slider, of a category, and the gallery that plays on
 * after a video. Network only.
 */
public class VideoMansetRepo {
    private final YsApiClient apiService;

    public VideoMansetRepo(YsApiClient apiService) {
        this.apiService = apiService;
    }

    public LiveData<Resource<List<Video>>> loadVideoManset(VideoRequestEvent event) {
        // The category goes out as the event holds it, without the text conversion done in
        // loadVideoByCategory.
        return load(apiService.getHeadlineVideoList(event.getCategory(), event.getPage(), event.getTake()));
    }

    /**
     * The category goes out as text; a null category is left out of the request.
     */
    public LiveData<Resource<List<Video>>> loadVideoByCategory(VideoRequestEvent event) {
        // For example, a category of 5 is sent as "5".
        return load(apiService.getVideoList(event.getCategory() != null ? String.valueOf(event.getCategory()) : null, event.getPage(), event.getTake()));
    }

    public LiveData<Resource<List<Video>>> loadVideoGallery(VideoGalleryRequestEvent event) {
        // Keyed by the id of the video that was played, and paged like the lists above.
        return load(apiService.getToroVideoGallery(event.getVideoId(), event.getPage(), event.getTake()));
    }

    private LiveData<Resource<List<Video>>> load(Call<List<Video>> call) {
        final MutableLiveData<Resource<List<Video>>> data = new MutableLiveData<>();
        call.enqueue(new Callback<List<Video>>() {
            @Override
            public void onResponse(Call<List<Video>> call, Response<List<Video>> response) {
                // A non-2xx response becomes the error Resource without data, the same as a
                // network failure.
                if (response.isSuccessful()) {
                    data.setValue(Resource.success(response.body()));
                } else {
                    data.setValue(Resource.error("Fail to load videos", null));
                }
            }

            @Override
            public void onFailure(Call<List<Video>> call, Throwable t) {
                data.setValue(Resource.error("Fail to load videos", null));
            }
        });
        return data;
    }
}
