/*
 * Exposes video data from TvnetRepo as Resource values. getLiveVideoLink parses a JSON response to
 * extract one video id, and getBroadCastId wraps the repository's model with a status.
 */
package com.belledor.jalmevex.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.belledor.jalmevex.data.model.TvnetVideoModel;
import com.belledor.jalmevex.data.repository.network.ApiService;
import com.belledor.jalmevex.data.repository.repo.TvnetRepo;
import com.belledor.jalmevex.data.repository.utils.Resource;
import com.belledor.jalmevex.data.repository.utils.Status;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TvnetViewModel extends AndroidViewModel {
    private final TvnetRepo repository;

    public TvnetViewModel(@NonNull Application application) {
        super(application);
        repository = new TvnetRepo(ApiService.provideNetWorkCamelCaseApi());
    }

    public LiveData<Resource<String>> getLiveVideoLink() {
        return Transformations.map(repository.loadVideoLink(), input -> {
            Status status = Status.ERROR;
            String videoId = "";
            String msg = "Parse NotSuccess";
            // Only the presence of data matters; the input's own status is not checked, and
            // without data the result is ERROR with an empty id.
            if (input != null && input.data != null) {
                try {

                    JSONObject object = new JSONObject(input.data);
                    JSONArray array = object.getJSONArray("items");

                    // Reads items[0].id.videoId. An empty items array or any missing key throws
                    // JSONException, which gives ERROR with the exception text appended directly
                    // after "Parse NotSuccess".
                    JSONObject firstItem = new JSONObject(array.get(0).toString());

                    JSONObject videoIdObject = firstItem.getJSONObject("id");
                    videoId = videoIdObject.getString("videoId");

                    msg = "Parse Success";
                    status = Status.SUCCESS;
                } catch (JSONException e) {
                    msg += e.getMessage();
                }


            }
            return new Resource<>(status, videoId, msg);
        });
    }

    public LiveData<Resource<TvnetVideoModel>> getBroadCastId() {
        return Transformations.map(repository.getBroadcastId(), input -> {
            // Because of this default empty model, the emitted data is never null, even on ERROR.
            TvnetVideoModel video = new TvnetVideoModel();
            Status status = Status.ERROR;
            String msg = "Parse NotSuccess";
            if (input != null && input.data != null) {
                video = input.data;
                status = Status.SUCCESS;
                msg = "broadCastId Success";
            }
            return new Resource<>(status, video, msg);
        });
    }

}
