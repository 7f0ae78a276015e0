/*
 * Loads galleries from the API in three ways: a paged list by category, one gallery by id, and one
 * social-media item by gallery id. Each method returns a new MutableLiveData that receives a
 * single Resource from the Retrofit callback. Nothing is cached, and the API client is the only
 * state, so the methods can be called in any order.
 */
package com.belledor.jalmevex.data.repository.repo;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.belledor.jalmevex.data.model.event.GalleryPageRequestEvent;
import com.belledor.jalmevex.data.model.event.gallery.GalleryRequestEvent;
import com.belledor.jalmevex.data.model.gallery.Gallery;
import com.belledor.jalmevex.data.model.socialnews.SocialNewsItem;
import com.belledor.jalmevex.data.model.socialnews.SocialNewsOneGallery;
import com.belledor.jalmevex.data.repository.network.YsApiClient;
import com.belledor.jalmevex.data.repository.utils.Resource;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GalleryRepo {

    private final YsApiClient apiService;

    public GalleryRepo(YsApiClient Service){
        this.apiService = Service;
    }

    /**
     * Pages by category with the event's page and take. An HTTP error status or a transport
     * failure produces an error.
     */
    public LiveData<Resource<List<Gallery>>> loadGalleryListByCategory(GalleryPageRequestEvent event){
        final MutableLiveData<Resource<List<Gallery>>> data = new MutableLiveData<>();
        apiService.getGalleryListByCategory(event.getCategoryId(), event.getPage(), event.getTake()).enqueue(new Callback<List<Gallery>>() {
            @Override
            public void onResponse(Call<List<Gallery>> call, Response<List<Gallery>> response) {
                if(response.isSuccessful()){
                    // A 2xx response with a null body becomes a success with null data.
                    data.setValue(Resource.success(response.body()));
                }else{
                    data.setValue(Resource.error("Fail to load infoCard", null));
                }
            }

            @Override
            public void onFailure(Call<List<Gallery>> call, Throwable t) {

                data.setValue(Resource.error("Fail to load infoCard", null));

            }
        });

        return data;
    }

    /**
     * Same handling as the list request: a non-2xx response gives an error.
     */
    public LiveData<Resource<Gallery>>loadGalleryById(GalleryRequestEvent event){
        final MutableLiveData<Resource<Gallery>> data = new MutableLiveData<>();

        apiService.getGallery(event.getGalleryId()).enqueue(new Callback<Gallery>() {
            @Override
            public void onResponse(Call<Gallery> call, Response<Gallery> response) {
                if(response.isSuccessful()){
                    // As with the list request, a null body on a 2xx response is reported as a
                    // success with null data.
                    data.setValue(Resource.success(response.body()));
                }else{
                    data.setValue(Resource.error("Fail to load infoCard", null));
                }
            }

            @Override
            public void onFailure(Call<Gallery> call, Throwable t) {
                data.setValue(Resource.error("Fail to load infoCard", null));

            }
        });

        return data;
    }

    /**
     * Unwraps the SocialNewsOneGallery envelope through getData, so callers receive the inner item
     * and never the envelope.
     */
    public LiveData<Resource<SocialNewsItem>> loadInfografikGalleryById(int galleryId){
        final MutableLiveData<Resource<SocialNewsItem>> data = new MutableLiveData<>();
        apiService.getSocialMediaByGalleryId(galleryId).enqueue(new Callback<SocialNewsOneGallery>() {
            @Override
            public void onResponse(Call<SocialNewsOneGallery> call, Response<SocialNewsOneGallery> response) {
                // an error response carries no body
                SocialNewsItem item = response.body() != null ? response.body().getData() : null;
                if(response.isSuccessful()){
                    // A null body, or an envelope whose data is null, still gives a success, with
                    // null data.
                    data.setValue(Resource.success(item));
                }else{
                    // Unlike the other two loaders, the error here carries whatever item could be
                    // read, which is null when the body is null.
                    data.setValue(Resource.error("Fail to load infoCard", item));
                }
            }

            @Override
            public void onFailure(Call<SocialNewsOneGallery> call, Throwable t) {
                // A transport failure yields no body, so the error carries null data.
                data.setValue(Resource.error("Fail to load infoCard", null));

            }
        });
        return data;
    }
}
