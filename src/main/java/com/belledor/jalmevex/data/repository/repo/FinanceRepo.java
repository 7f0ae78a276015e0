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

/**
 * Loads finance data from the API; each call returns a fresh LiveData.
 */
public class FinanceRepo {

    private final YsApiClient apiService;

    public FinanceRepo (YsApiClient Service){
        this.apiService = Service;
    }


    public LiveData<Resource<List<Finance>>>loadFinane(FinanceRequestEvent event){
        final MutableLiveData<Resource<List<Finance>>> data = new MutableLiveData<>();

        apiService.getFinance().enqueue(new Callback<List<Finance>>() {
            @Override
            public void onResponse(Call<List<Finance>> call, Response<List<Finance>> response) {
                // Any HTTP response, including an error status, becomes a success. Its body is
                // null for non-2xx codes in Retrofit. Only a transport failure produces an error.
                data.setValue(Resource.success(response.body()));
            }

            @Override
            public void onFailure(Call<List<Finance>> call, Throwable t) {
                data.setValue(Resource.error("Fail to load infoCard", null));

            }
        });

        return data;

    }


}
