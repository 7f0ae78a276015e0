/*
 * Fetches the finance list from the API and hands it to the caller as a Resource inside a new
 * LiveData on every call. The LiveData gets one value when Retrofit runs the callback. Nothing is
 * cached, and the API client is the only state.
 */
package com.belledor.jalmevex.data.repository.repo;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.belledor.jalmevex.data.model.Finance;
import com.belledor.jalmevex.data.model.event.FinanceRequestEvent;
import com.belledor.jalmevex.data.repository.network.YsApiClient;
import com.belledor.jalmevex.data.repository.utils.Resource;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FinanceRepo {

    private final YsApiClient apiService;

    public FinanceRepo (YsApiClient Service){
        this.apiService = Service;
    }


    /**
     * The event argument is never read, so every call sends the same request.
     */
    public LiveData<Resource<List<Finance>>>loadFinane(FinanceRequestEvent event){
        final MutableLiveData<Resource<List<Finance>>> data = new MutableLiveData<>();

        apiService.getFinance().enqueue(new Callback<List<Finance>>() {
            @Override
            public void onResponse(Call<List<Finance>> call, Response<List<Finance>> response) {
                // A 2xx response becomes a success. An error status, whose body is
                // null in Retrofit, is reported as an error, as is a transport failure.
                if (response.isSuccessful()) {
                    // A 2xx response with a null body still counts as a success, with null data.
                    data.setValue(Resource.success(response.body()));
                } else {
                    data.setValue(Resource.error("Fail to load infoCard", null));
                }
            }

            @Override
            public void onFailure(Call<List<Finance>> call, Throwable t) {
                data.setValue(Resource.error("Fail to load infoCard", null));

            }
        });

        return data;

    }


}
