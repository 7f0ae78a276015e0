/*
 * Coordinates a database LiveData and a Retrofit call through one MediatorLiveData, result, which
 * the caller gets from getAsLiveData. The constructor reads the database once and lets the
 * subclass's shouldFetch decide whether to fetch. From then on the same database source is
 * re-attached with a different mapping for each phase: loading, success or error. A successful
 * body is stored by saveCallResult on a background thread, after which a newly loaded database
 * source feeds result for good.
 */
package com.belledor.jalmevex.data.repository.utils;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves a value from the database and, when shouldFetch says so, refreshes it from the network:
 * the response is saved off the main thread and the database is read again. Observers see LOADING
 * with the cached value first, then SUCCESS with what the database holds, or ERROR with the cached
 * value when the call fails or brings no body.
 */
public abstract class NetworkBoundResource<ResultType, RequestType> {

    /**
     * This Handler on the main looper brings work back from the worker thread, since
     * MediatorLiveData.addSource must be called on the main thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final MediatorLiveData<Resource<ResultType>> result = new MediatorLiveData<>();

    @MainThread
    public NetworkBoundResource() {
        // loadFromDb and shouldFetch run inside this constructor, before any fields a subclass
        // declares are initialised, so they must not depend on such fields.
        result.setValue(Resource.loading(null));
        LiveData<ResultType> dbSource = loadFromDb();
        result.addSource(dbSource, data -> {
            // The source is removed after its first value so shouldFetch is asked only once.
            // Re-adding it later replays its current value under the new mapping once result is
            // observed.
            result.removeSource(dbSource);
            if (shouldFetch(data)) {
                fetchFromNetwork(dbSource);
            } else {
                result.addSource(dbSource, newData -> result.setValue(Resource.success(newData)));
            }
        });
    }

    private void fetchFromNetwork(final LiveData<ResultType> dbSource) {
        result.addSource(dbSource, newData -> result.setValue(Resource.loading(newData)));
        createCall().enqueue(new Callback<RequestType>() {
            @Override
            public void onResponse(@NonNull Call<RequestType> call, @NonNull Response<RequestType> response) {
                RequestType body = response.body();
                if (response.isSuccessful() && body != null) {
                    // The source is detached before saving so the write does not trigger LOADING
                    // emissions from the old source.
                    result.removeSource(dbSource);
                    AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
                        saveCallResult(body);
                        // A fresh loadFromDb source replaces the old one and is never removed, so
                        // every later database change still reaches observers as SUCCESS.
                        MAIN.post(() -> result.addSource(loadFromDb(), newData -> result.setValue(Resource.success(newData))));
                    });
                } else {
                    // This branch is also reached on a 2xx with no body, giving "Fail to load
                    // [200]", while a 500 gives "Fail to load [500]".
                    failed(dbSource, "Fail to load [" + response.code() + "]");
                }
            }

            @Override
            public void onFailure(@NonNull Call<RequestType> call, @NonNull Throwable t) {
                // getMessage may be null, in which case the error carries a null message.
                failed(dbSource, t.getMessage());
            }
        });
    }

    /**
     * The subclass hook runs first, and then the database source is re-attached so the cached
     * value arrives as ERROR.
     */
    private void failed(LiveData<ResultType> dbSource, String message) {
        onFetchFailed();
        result.removeSource(dbSource);
        result.addSource(dbSource, newData -> result.setValue(Resource.error(message, newData)));
    }

    /**
     * This is empty by default, and subclasses override it to react to a failed fetch.
     */
    protected void onFetchFailed() {
    }

    public LiveData<Resource<ResultType>> getAsLiveData() {
        return result;
    }

    @WorkerThread
    protected abstract void saveCallResult(@NonNull RequestType item);

    @MainThread
    public abstract boolean shouldFetch(@Nullable ResultType data);

    @NonNull
    @MainThread
    protected abstract LiveData<ResultType> loadFromDb();

    @NonNull
    @MainThread
    protected abstract Call<RequestType> createCall();
}
