/*
 * Base for the user page tests. Before each test it initializes Firebase and PiriIdAuth on the
 * app, signs out any user left signed in, and registers CoreService on the server DataTestBase
 * runs. After each test it clears sticky EventBus events so none is delivered into the next test.
 * signUp, subscriptions and rows are the helpers the subclasses share.
 */
package com.belledor.jalmevex.ui.mypage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belledor.jalmevex.data.DataTestBase;
import com.belledor.piriidcore.Result;
import com.belledor.piriidcore.data.PiriIdDataProvider;
import com.belledor.piriidcore.auth.PiriIdAuth;
import com.belledor.piriidcore.auth.PiriIdLogin;
import com.belledor.piriidcore.helper.FirebaseHelper;
import com.google.firebase.FirebaseApp;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.List;

import server.CoreService;

/** Content server plus the core service (bookmarks, comments) and the Firebase stand-ins. */
public abstract class MyPageTestBase extends DataTestBase {

    @Before
    public void startCore() {
        FirebaseApp.initializeApp(app);
        PiriIdAuth.init(app);
        // Lets the work posted by the initialization run before signOut is called.
        ShadowLooper.idleMainLooper();
        PiriIdLogin.getInstance(app).signOut();
        new CoreService(FirebaseHelper.getDB(app)).register(server);
    }

    @After
    public void clearEvents() {
        EventBus.getDefault().removeAllStickyEvents();
    }

    protected void signUp() {
        // System.nanoTime in the address makes each call register a new account; idling delivers
        // the result so the new user is signed in before the caller continues.
        FirebaseHelper.getAuth(app).createUserWithEmailAndPassword("reader" + System.nanoTime() + "@mail.example", "secret12");
        ShadowLooper.idleMainLooper();
    }

    /** The signed-in user's notification subscriptions as the app keeps them. */
    protected HashMap<String, List<String>> subscriptions() {
        Result<HashMap<String, List<String>>> saved = new Result<>();
        PiriIdDataProvider.getInstance(app).getNotificationSubscriptions(saved);
        return saved.get();
    }

    /** Lays the list out 480 x 4000 px and waits until it holds rows. */
    protected static RecyclerView rows(RecyclerView recycler) {
        waitFor(() -> recycler.getAdapter() != null && recycler.getAdapter().getItemCount() > 0);
        // Measuring and laying out with exact specs makes the RecyclerView bind view holders, so
        // findViewHolderForAdapterPosition returns rows instead of null.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 480, 4000);
        return recycler;
    }
}
