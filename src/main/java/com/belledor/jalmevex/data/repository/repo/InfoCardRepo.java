/*
 * Fetches info cards for a category page, and the detail of a single card. Each fetch runs an
 * asynchronous Retrofit call, returns a fresh LiveData at once, and the callback turns the outcome
 * into a Resource. Nothing is cached, and every call issues a new request.
 */
package com.belledor.jalmevex.data.repository.repo;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.belledor.jalmevex.data.model.InfoCard;
import com.belledor.jalmevex.data.model.InfoCardDetailModel;
import com.belledor.jalmevex.data.model.event.InfoCardDetailRequestEvent;
import com.belledor.jalmevex.data.model.event.InfoCardRequestEvent;
import com.belledor.jalmevex.data.repository.network.YsApiClient;
import com.belledor.jalmevex.data.repository.utils.Resource;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InfoCardRepo {

    private final YsApiClient apiService;

    public InfoCardRepo(YsApiClient apiService) {
        this.apiService = apiService;
    }


    /**
     * The returned LiveData holds no value until the callback runs, so observers see nothing, not
     * a loading state, while the request is in flight.
     */
    public LiveData<Resource<InfoCard>> loadInfocardByCategory(InfoCardRequestEvent event) {
        final MutableLiveData<Resource<InfoCard>> data = new MutableLiveData<>();
        apiService.getInfoCard(event.getCategoryId(), event.getPage(), event.getTake()).enqueue(new Callback<InfoCard>() {
            @Override
            public void onResponse(Call<InfoCard> call, Response<InfoCard> response) {
                // Only a 2xx reply counts as success. A non-2xx status is reported as an error.
                if (response.isSuccessful()) {
                    // setValue must run on the main thread, and Retrofit's default Android
                    // callback executor delivers callbacks there. A 2xx reply with no body, such
                    // as 204, yields success with null data.
                    data.setValue(Resource.success(response.body()));
                } else {
                    data.setValue(Resource.error("Fail to load infoCard", null));
                }
            }

            @Override
            public void onFailure(Call<InfoCard> call, Throwable t) {
                // Transport failures, such as no connection or a body that cannot be converted,
                // post the same message as HTTP errors, so callers cannot tell them apart by
                // message.
                data.setValue(Resource.error("Fail to load infoCard", null));
            }
        });

        return data;
    }

    /**
     * Follows the same flow as the list load, keyed only by the event's news id.
     */
    public LiveData<Resource<InfoCardDetailModel>> loadInfocardDetail(InfoCardDetailRequestEvent event) {
        final MutableLiveData<Resource<InfoCardDetailModel>> data = new MutableLiveData<>();
        apiService.getInfoCardDetail(event.getNewsId()).enqueue(new Callback<InfoCardDetailModel>() {
            @Override
            public void onResponse(Call<InfoCardDetailModel> call, Response<InfoCardDetailModel> response) {
                // A non-2xx reply is reported as an error with no data.
                if (response.isSuccessful()) {
                    data.setValue(Resource.success(response.body()));
                } else {
                    data.setValue(Resource.error("Fail to load infoCard", null));
                }
            }

            @Override
            public void onFailure(Call<InfoCardDetailModel> call, Throwable e) {
                data.setValue(Resource.error("Fail to load infoCard", null));
            }
        });

        return data;
    }
}
