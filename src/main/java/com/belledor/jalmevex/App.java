/*
 * Sets up process-wide services and tracks network connectivity for the app. onCreate runs its
 * steps in a fixed order: lifecycle observer, Firebase, the API base URL, PiriId auth,
 * author-cache alarms, a one-off league cache load, connectivity registration and the Cxense
 * credentials. Connectivity lives in the isConnected field. Below API 21 a CONNECTIVITY_ACTION
 * receiver updates it, and from API 21 a NetworkCallback does. Each change is posted as a
 * ConnectionStatusChangedEvent on the default EventBus. isRegistered records that registration
 * happened so onTerminate can undo it, and the memory callbacks pass through to Glide.
 */
package com.belledor.jalmevex;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDexApplication;

import jalmevex.com.Controller;

import com.bumptech.glide.Glide;
import com.cxense.cxensesdk.CredentialsProvider;
import com.cxense.cxensesdk.CxenseSdk;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.belledor.piriidcore.auth.PiriIdAuth;
import com.belledor.piriidcore.data.CommentProvider;
import com.belledor.piriidcore.data.PiriIdDataProvider;
import com.belledor.piriidcore.helper.FirebaseHelper;
import com.belledor.piriidcore.interfaces.Callback;
import com.belledor.piriidcore.models.comment.ReactionGroup;
import com.belledor.pirimobile.android.helper.ServiceGenerator;
import com.belledor.jalmevex.data.model.event.ConnectionStatusChangedEvent;
import com.belledor.jalmevex.data.repository.local.RoomDb;
import com.belledor.jalmevex.data.repository.network.ApiService;
import com.belledor.jalmevex.data.repository.repo.LeagueRepo;
import com.belledor.jalmevex.data.repository.utils.Resource;
import com.belledor.jalmevex.data.repository.utils.Status;
import com.belledor.jalmevex.data.model.spor.League;
import com.belledor.jalmevex.helper.caches.AlarmHelper;
import com.belledor.jalmevex.helper.caches.AuthorBroadCastReciever;
import com.belledor.jalmevex.helper.notification.TagHelper;
import com.twitter.sdk.android.tweetui.TweetUi;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class App extends Controller {

    public static final boolean DEBUG = true;


    /**
     * Set true once registerToNetworkConnection has registered the receiver or callback;
     * onTerminate unregisters only while it is true and then clears it.
     */
    public boolean isRegistered;
    private ConnectivityManager.NetworkCallback networkCallback;
    /**
     * Networks the callback currently reports as available; disconnection is reported only once
     * this set is empty, so losing wifi while cellular stays up keeps isConnected true.
     */
    private final Set<Network> availableNetworks = new HashSet<>();
    /**
     * Cleared by the lifecycle listener on the first ON_START it receives.
     */
    private boolean isOnCreated = true;
    /**
     * Starts true, so a first check that finds a connection posts nothing; events are posted only
     * when the value changes.
     */
    public boolean isConnected = true;

    /**
     * Used only below API 21: each broadcast recomputes the state through isConnected(Context) and
     * posts an event only when it differs from the previous value.
     */
    private final BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean oldStatus = isConnected;
            isConnected = isConnected(context);
            if (oldStatus != isConnected) {
                EventBus.getDefault().post(new ConnectionStatusChangedEvent(isConnected));
            }
        }
    };

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void registerConnectivityActionLollipop() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        ConnectivityManager connectivityManager =
                (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

        NetworkRequest.Builder builder = new NetworkRequest.Builder();

        // A request with several transport types matches a network having any of them, so both
        // wifi and cellular networks reach the callback.
        NetworkRequest.Builder requestBuilder = builder.addTransportType(
                NetworkCapabilities.TRANSPORT_WIFI).addTransportType(
                NetworkCapabilities.TRANSPORT_CELLULAR);

        networkCallback = new ConnectivityManager.NetworkCallback() {
            // Any available network counts as connected; the event is posted only on the change
            // from false to true.
            public void onAvailable(Network network) {
                availableNetworks.add(network);
                if (!isConnected) {
                    isConnected = true;
                    EventBus.getDefault().post(new ConnectionStatusChangedEvent(true));
                }
            }

            // Example: wifi and cellular both available, wifi lost → set still holds cellular, no
            // event; cellular then lost → set empty, isConnected becomes false and an event with
            // false is posted.
            public void onLost(Network network) {
                availableNetworks.remove(network);
                if (isConnected && availableNetworks.isEmpty()) {
                    isConnected = false;
                    EventBus.getDefault().post(new ConnectionStatusChangedEvent(false));
                }
            }
        };

        // The callback is kept in networkCallback so onTerminate can pass the same instance to
        // unregisterNetworkCallback.
        connectivityManager.registerNetworkCallback(requestBuilder.build(), networkCallback);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        setupLifecycleListener();

        // Firebase is initialised before initPiriIdAuth, whose success path reaches Firebase auth
        // through FirebaseHelper.
        FirebaseApp.initializeApp(this);

        // Base URL for requests built through ServiceGenerator, set before the later startup steps
        // run.
        ServiceGenerator.setBaseUrl("https://api.newsportal.example/");

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        initPiriIdAuth();
        // Schedules the reminder handled by AuthorBroadCastReciever, then starts fetching author
        // data for the cache right away.
        AlarmHelper.setReminder(App.this, AuthorBroadCastReciever.class);
        AlarmHelper.getAuthorsDataForCache(App.this, true);

        cacheLeaguesAndTeamsData();

        registerToNetworkConnection();

        initcXense();
    }

    /**
     * Logs only a fixed message, never the token itself, and nothing at all when the task failed.
     */
    private static void logFcmToken(Task task) {
        if (!task.isSuccessful()) {
            return;
        }
        Log.d("FcmTest", "Token FirebaseMessaging received");
    }

    /**
     * Subscribes to the notification topic, then loads the user's notification subscriptions from
     * PiriId and resets the OneSignal tags from them; a failed load leaves the tags untouched by
     * this call.
     */
    private void syncTags() {

        TagHelper.INSTANCE.updateTopic(true, "newNotificationSystem");

        PiriIdDataProvider.getInstance(App.this).getNotificationSubscriptions(new Callback<HashMap<String, List<String>>>() {
            @Override
            public void onSuccess(HashMap<String, List<String>> stringListHashMap) {
                TagHelper.INSTANCE.resetOneSignalTags(stringListHashMap);
            }

            @Override
            public void onFailure(Exception e) {

            }
        });

    }

    private void initPiriIdAuth() {
        // On success with isFirstTime true, builds the TweetUi instance on a separate thread and
        // adds a Firebase auth listener that runs syncTags each time it fires while the user is
        // logged in; initReactionSet runs after every success. A failure is only logged.
        PiriIdAuth.init(this, new Callback<Boolean>() {
            @Override
            public void onSuccess(Boolean isFirstTime) {
                if (isFirstTime) {
                    new Thread(TweetUi::getInstance).start();

                    FirebaseHelper.getAuth(App.this)
                            .addAuthStateListener(firebaseAuth -> {
                                        if (FirebaseHelper.isLoggedIn(App.this)) {
                                            syncTags();
                                        }
                                    }
                            );


                }
                initReactionSet();

            }

            @Override
            public void onFailure(Exception e) {
                Log.e("App", "PiriIdAuth init failed", e);
            }
        });
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Drops Glide's whole in-memory cache when the system reports low memory.
        Glide.get(this).clearMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Passes the system's trim level through so Glide trims its memory cache to match.
        Glide.get(this).trimMemory(level);
    }

    /**
     * The mechanism is chosen by API level, and onTerminate makes the same choice to unregister,
     * so both must stay in step.
     */
    private void registerToNetworkConnection() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(connectivityReceiver, filter);
        } else {
            registerConnectivityActionLollipop();
        }
        isRegistered = true;
    }

    private void cacheLeaguesAndTeamsData() {
        // Repository built from the network API, the Room league DAO and the application context.
        LeagueRepo leagueRepo = new LeagueRepo(ApiService.provideNetworkApi(),
                RoomDb.getDatabase(getApplicationContext()).roomLeagueDao(), getApplicationContext());
        // The repository's LiveData loads only while observed: observe it until the load ends.
        LiveData<Resource<List<League>>> leagues = leagueRepo.loadLeagues();
        leagues.observeForever(new Observer<Resource<List<League>>>() {
            @Override
            public void onChanged(Resource<List<League>> resource) {
                // Any final status, success or error, removes the observer. Example: LOADING then
                // SUCCESS → the observer stays through LOADING and is removed on SUCCESS.
                if (resource.status != Status.LOADING) leagues.removeObserver(this);
            }
        });
    }

    /**
     * Used by the pre-API-21 receiver: returns false when there is no ConnectivityManager or no
     * active network, and otherwise whether the active network is connected.
     */
    boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = null;
        if (cm != null) {
            networkInfo = cm.getActiveNetworkInfo();
        }
        return networkInfo != null && networkInfo.isConnected();
    }


    private void initReactionSet() {
        // Requests the comment reaction set; the result is not stored here.
        CommentProvider.getInstance(getApplicationContext()).getReactionSet(new Callback<ReactionGroup>() {
            @Override
            public void onSuccess(ReactionGroup data) {
                Log.d("", "");
            }

            @Override
            public void onFailure(Exception error) {

            }
        });
    }

    private void initcXense() {
        // Installs a credentials provider that returns fixed username and API key strings whenever
        // the Cxense SDK asks.
        CxenseSdk.getInstance().getConfiguration().setCredentialsProvider(new CredentialsProvider() {
            @Override
            public String getUsername() {
                return "cx.user";
            }

            @Override
            public String getApiKey() {
                return "YOUR_CXENSE_API_KEY";
            }
        });
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Mirrors registerToNetworkConnection: below API 21 the receiver is removed, otherwise the
        // saved networkCallback.
        if (isRegistered) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                unregisterReceiver(connectivityReceiver);
            } else {
                ConnectivityManager cm = (ConnectivityManager) getSystemService(getApplicationContext().CONNECTIVITY_SERVICE);
                cm.unregisterNetworkCallback(networkCallback);
            }
            isRegistered = false;
        }
    }

    private void setupLifecycleListener() {
        ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleListener);
    }

    /**
     * Set by the field initializer during construction, so it is non-null when onCreate adds it as
     * an observer.
     */
    private SampleLifecycleListener lifecycleListener = new SampleLifecycleListener();

    /**
     * Inner, non-static class so it can update the app's isOnCreated field; its ON_START method
     * runs each time the process comes to the foreground.
     */
    public class SampleLifecycleListener implements LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public void onMoveToForeground() {
            // app moved to foreground
            Log.d("SampleLifecycle", "Returning to foreground…");
            if (isOnCreated) {
                isOnCreated = false;
            }
        }
    }


}
