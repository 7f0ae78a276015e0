/*
 * Manages the signed-in user's notification subscriptions: it lists authors and categories from
 * SubscriptionRepo, and reads and writes subscriptions through PiriIdDataProvider. If a user is
 * logged in at construction, a Firestore listener on that user's document in
 * notification_subscriptions calls updateSubscriptions on each existing snapshot.
 * updateSubscriptions posts the subscribed keys to one shared MediatorLiveData, which
 * getSubscription also returns. Subscribe and unsubscribe calls update topic tags through
 * TagHelper as well as the stored data. onCleared removes the Firestore listener.
 */
package com.belledor.jalmevex.viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.google.firebase.firestore.ListenerRegistration;
import com.belledor.piriidcore.data.PiriIdDataProvider;
import com.belledor.piriidcore.helper.FirebaseHelper;
import com.belledor.piriidcore.interfaces.Callback;
import com.belledor.jalmevex.data.model.notifications.NotificationCategory;
import com.belledor.jalmevex.data.repository.local.entities.author.AuthorSmallEntity;
import com.belledor.jalmevex.data.repository.network.ApiService;
import com.belledor.jalmevex.data.repository.repo.SubscriptionRepo;
import com.belledor.jalmevex.data.repository.utils.Resource;
import com.belledor.jalmevex.data.repository.utils.Status;
import com.belledor.jalmevex.helper.ExtentionsKt;
import com.belledor.jalmevex.helper.notification.TagHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SubscriptionViewModel extends AndroidViewModel {
    private final SubscriptionRepo repository;
    private ListenerRegistration listenerRegistration;
    /**
     * Shared by updateSubscriptions and getSubscription; it holds only the keys of the
     * subscription map.
     */
    private MediatorLiveData<Resource<List<String>>> mediatorLiveData = new MediatorLiveData<>();

    public SubscriptionViewModel(@NonNull Application application) {
        super(application);
        this.repository = new SubscriptionRepo(ApiService.provideNetWorkCamelCaseApi());
        addListenerRealtime();
    }

    public LiveData<Resource<List<AuthorSmallEntity>>> getAuthorList() {
        return this.repository.loadAuthorList();
    }

    public LiveData<Resource<List<NotificationCategory>>> getCategoryList() {
        return this.repository.loadCategoryList();
    }

    /**
     * Runs once, from the constructor; if no user is logged in at that moment, no listener is
     * attached, and this class never adds one later.
     */
    private void addListenerRealtime() {
        if (FirebaseHelper.isLoggedIn(getApplication())) {
            this.listenerRegistration = FirebaseHelper.getDB(getApplication()).collection("notification_subscriptions").document(FirebaseHelper.getAuth(getApplication()).getCurrentUser().getUid()).addSnapshotListener((documentSnapshot, e) -> {
                // A null snapshot, as Firestore passes on a listener error, or a missing document
                // ends the callback without posting anything.
                if (documentSnapshot == null || !documentSnapshot.exists()) {
                    return;
                }
                updateSubscriptions();
            });
        }
    }

    private void removeListener() {
        ListenerRegistration listenerRegistration = this.listenerRegistration;
        if (listenerRegistration != null) {
            listenerRegistration.remove();
        }
    }

    /**
     * Each call returns a new MediatorLiveData that receives one post: SUCCESS with the full map,
     * or ERROR with the exception message.
     */
    public LiveData<Resource<HashMap<String, List<String>>>> getNotificationSubscriptions() {
        final MediatorLiveData liveData = new MediatorLiveData();
        PiriIdDataProvider.getInstance(this.getApplication()).getNotificationSubscriptions(new Callback<HashMap<String, List<String>>>() {
            @Override
            public void onSuccess(HashMap<String, List<String>> o) {
                liveData.postValue(new Resource<>(Status.SUCCESS, o, "loadCompleted"));
            }

            @Override
            public void onFailure(Exception e) {
                liveData.postValue(new Resource<>(Status.ERROR, null, e.getMessage()));
            }
        });
        return liveData;
    }

    /**
     * Forwards the pairs as given and ignores both outcomes, so callers get no result back.
     */
    public void sendNotificationFrequency(Pair<String, String>... pairs) {
        PiriIdDataProvider.getInstance(this.getApplication()).addNotificationSubscriptionOneElement(new Callback<Boolean>() {
            @Override
            public void onSuccess(Boolean o) {
            }

            @Override
            public void onFailure(Exception e) {
            }
        }, pairs);
    }

    public LiveData<Resource<List<String>>> updateSubscriptions() {
        PiriIdDataProvider.getInstance(this.getApplication()).getNotificationSubscriptions(new Callback<HashMap<String, List<String>>>() {
            @Override
            public void onSuccess(HashMap<String, List<String>> o) {
                // Only the map's keys are kept, in HashMap iteration order; for {"12": [...], "7":
                // [...]} the list holds "12" and "7" in whatever order the map yields.
                ArrayList<String> authorIdList = new ArrayList<>(o.keySet());
                mediatorLiveData.postValue(new Resource<>(Status.SUCCESS, authorIdList, "loadCompleted"));
            }

            @Override
            public void onFailure(Exception e) {
                mediatorLiveData.postValue(new Resource<>(Status.ERROR, null, e.getMessage()));
            }
        });
        return this.mediatorLiveData;
    }

    public LiveData<Resource<List<String>>> getSubscription() {
        return this.mediatorLiveData;
    }

    @Override
    protected void onCleared() {
        // Removing the registration stops the snapshot listener from calling updateSubscriptions
        // once the view model is gone.
        removeListener();
        super.onCleared();
    }

    /**
     * The topic tag is updated before the request is sent and whatever its outcome; a failure is
     * only logged.
     */
    public void addNotificationSubscription(String authorId) {
        final Pair<String, String> authorNotificationPair = new Pair<>(authorId, "All");
        TagHelper.INSTANCE.updateTopic(true, ExtentionsKt.asString(authorNotificationPair, "-"));
        PiriIdDataProvider.getInstance(this.getApplication()).addNotificationSubscription(new Callback<Boolean>() {
            @Override
            public void onSuccess(Boolean o) {
            }

            @Override
            public void onFailure(Exception e) {
                Log.d("Error", "[" + e + "]");
            }
        }, authorNotificationPair);
    }

    /**
     * Tags for all pairs are updated first, then the list is copied into an array to match the
     * varargs parameter.
     */
    public void addNotificationSubscriptionList(List<Pair<String, String>> authorNotificationPairList, List<Integer> authorIdList) {
        TagHelper.INSTANCE.updateOneSignalNotificationTagList(true, authorNotificationPairList, authorIdList);
        PiriIdDataProvider.getInstance(this.getApplication()).addNotificationSubscription(new Callback<Boolean>() {
            @Override
            public void onSuccess(Boolean o) {
            }

            @Override
            public void onFailure(Exception e) {
                Log.d("Error", "[" + e + "]");
            }
        }, authorNotificationPairList.toArray(new Pair[authorNotificationPairList.size()]));
    }

    /**
     * Unlike addNotificationSubscription, the topic tag changes only after the removal succeeds.
     */
    public void removeNotificationSubscription(String tag) {
        final Pair<String, String> authorNotificationPair = new Pair<>(tag, "All");
        PiriIdDataProvider.getInstance(this.getApplication()).removeNotificationSubscription(new Callback<Boolean>() {
            @Override
            public void onSuccess(Boolean o) {
                TagHelper.INSTANCE.updateTopic(false, ExtentionsKt.asString(authorNotificationPair, "-"));
            }

            @Override
            public void onFailure(Exception e) {
                Log.d("Error", "[" + e + "]");
            }
        }, authorNotificationPair);
    }
}
