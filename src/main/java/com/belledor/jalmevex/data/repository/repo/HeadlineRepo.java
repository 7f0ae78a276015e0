/*
 * Builds headline lists for one category and headline type by wiring a NetworkBoundResource with
 * three hooks. The first is a Room query keyed by category id, headline type and take. The second
 * is an API call built from the event's request bodies. The third is a save step that replaces the
 * stored rows for the same category and type. The fetch decision is fixed so the network is always
 * asked.
 */
package com.belledor.jalmevex.data.repository.repo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.belledor.jalmevex.data.model.event.HeadlineRequestEvent;
import com.belledor.jalmevex.data.model.headline.Headline;
import com.belledor.jalmevex.data.model.headline.HeadlineRequestBody;
import com.belledor.jalmevex.data.repository.local.dao.RoomHeadlineEntityDao;
import com.belledor.jalmevex.data.repository.network.YsApiClient;
import com.belledor.jalmevex.data.repository.utils.NetworkBoundResource;
import com.belledor.jalmevex.data.repository.utils.Resource;

import java.util.List;

import retrofit2.Call;

/**
 * Loads headlines by category, caching them in the local database.
 */
public class HeadlineRepo {
    private final YsApiClient apiService;
    private final RoomHeadlineEntityDao roomHeadlineEntityDao;

    public HeadlineRepo(YsApiClient apiService, RoomHeadlineEntityDao roomHeadlineEntityDao) {
        this.apiService = apiService;
        this.roomHeadlineEntityDao = roomHeadlineEntityDao;
    }


    /**
     * Each call creates a new resource bound to this event, so every hook reads the same event
     * object, and createCall changes its request body list.
     */
    public LiveData<Resource<List<Headline>>> getHeadlineByCategory(HeadlineRequestEvent event) {
        return new NetworkBoundResource<List<Headline>, List<Headline>>() {

            @Override
            protected void saveCallResult(@NonNull List<Headline> item) {
                // A null result skips both the delete and the save, so the earlier rows stay in
                // place.
                if (item != null) {
                    // Old rows for this category and type are deleted first, so the save replaces
                    // them instead of adding to them.
                    roomHeadlineEntityDao.deleteOldHeadlines(event.getCategory().getCategoryId(), event.getHeadlineType());
                    roomHeadlineEntityDao.saveHeadlines(item);
                }
            }

            @Override
            public boolean shouldFetch(@Nullable List<Headline> data) {
                // Returns true for any cached value, null included, so cached contents never stop
                // the request.
                return true;
            }

            @NonNull
            @Override
            protected LiveData<List<Headline>> loadFromDb() {
                return roomHeadlineEntityDao.loadHeadlines(event.getCategory().getCategoryId(), event.getHeadlineType(), event.getTake());
            }

            @NonNull
            @Override
            protected Call<List<Headline>> createCall() {
                // An empty body list gets one default body carrying the event's type and category.
                // It is added to the event's own list, so a later call with the same event sends
                // that body again without adding another.
                if (event.getRequestBodies().size() < 1) {
                    event.getRequestBodies().add(HeadlineRequestBody.defaultBody().setHeadlineType(event.getHeadlineType()).setCategoryId(event.getCategory().getCategoryId()));
                }
                return apiService.getHeadlines(event.getRequestBodies());
            }
        }.getAsLiveData();
    }



}
