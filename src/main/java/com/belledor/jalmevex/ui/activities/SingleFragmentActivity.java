/*
 * Hosts a single fragment, chosen by class name in the launch intent, under a shared app bar.
 * onCreate builds an AppBarManager over the layout's app bar, instantiates or reuses the fragment,
 * and posts a sticky ShowToolbarEvent carrying the toolbar tag the fragment declares. Other
 * components reach the manager through an EventBus request/reply or through
 * getActivityAppbarManager. Back presses and activity results are passed to the hosted fragments.
 */
package com.belledor.jalmevex.ui.activities;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.belledor.jalmevex.R;
import com.belledor.jalmevex.data.model.event.AppBarChangedEvent;
import com.belledor.jalmevex.data.model.event.AppBarManagerRequestEvent;
import com.belledor.jalmevex.data.model.event.AppBarManagerResponseEvent;
import com.belledor.jalmevex.data.model.event.ShowToolbarEvent;
import com.belledor.jalmevex.databinding.ActivitySingleFragmentBinding;
import com.belledor.jalmevex.helper.FirebaseAnalyticsHelper;
import com.belledor.jalmevex.helper.appbarmanager.AppBarManager;
import com.belledor.jalmevex.ui.fragments.basefragmentmodule.BaseFragment;
import com.belledor.jalmevex.ui.interfaces.AppbarCommunication;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Field;

public class SingleFragmentActivity extends BaseActivity implements AppbarCommunication {

    public static String FRAGMENT_BUNDLE = "FRAGMENT_BUNDLE";
    public static String FRAGMENT_NAME = "FRAGMENT_NAME";

    /**
     * These are fragment argument keys, not intent extras: onCreate copies the intent's action and
     * data URI into the arguments under them.
     */
    public static String FRAGMENT_APPLINK_ACTION = "FRAGMENT_APPLINK_ACTION";
    public static String FRAGMENT_APPLINK_URL = "FRAGMENT_APPLINK_URL";

    private AppBarManager appBarManager;

    private ActivitySingleFragmentBinding binding;

    private Fragment fragment;

    /**
     * onCreate requires the FRAGMENT_NAME extra, and a null args bundle is replaced there by an
     * empty one.
     */
    public static void start(Context context, String fragment, Bundle args) {
        Intent starter = new Intent(context, SingleFragmentActivity.class);
        starter.putExtra(FRAGMENT_BUNDLE, args);
        starter.putExtra(FRAGMENT_NAME, fragment);
        context.startActivity(starter);
    }

    public static void start(Activity context, String fragment, Bundle args, int requestCode) {
        Intent starter = new Intent(context, SingleFragmentActivity.class);
        starter.putExtra(FRAGMENT_BUNDLE, args);
        starter.putExtra(FRAGMENT_NAME, fragment);
        context.startActivityForResult(starter, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered from creation on so request events are answered. onStop unregisters and
        // onResume registers again, so no requests are answered while the activity is stopped.
        EventBus.getDefault().register(this);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_single_fragment);
        appBarLayout = binding.appbar;
        appBarManager = new AppBarManager(appBarLayout);
        appBarManager.canStatusBarColorChange(true);
        appBarManager.setAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Each finished app bar animation announces the manager's new state.
                EventBus.getDefault().post(new AppBarChangedEvent(appBarManager));
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        // getExtras() must be non-null here, which both start methods ensure by putting extras.
        String fragmentName = getIntent().getExtras().getString(FRAGMENT_NAME);
        Bundle fragmentArgs = getIntent().getExtras().getBundle(FRAGMENT_BUNDLE);
        if (fragmentArgs == null)
            fragmentArgs = new Bundle();
        // POSITION is always 0, overwriting any value the caller passed.
        fragmentArgs.putInt("POSITION", 0);

        Intent intent = getIntent();
        String action = intent.getAction();
        Uri data = intent.getData();
        // App-link launches pass on the action and the whole data URI as a string, but only when
        // both the action and the URI path are non-empty.
        if (action != null && !action.isEmpty()
                && data != null && !data.getPath().isEmpty()){
            fragmentArgs.putString(FRAGMENT_APPLINK_ACTION, action);
            fragmentArgs.putString(FRAGMENT_APPLINK_URL, data.toString());
        }

        // After recreation the fragment manager has already restored the fragment into the
        // container, so a new one is instantiated only on first launch, and only that new instance
        // receives these arguments.
        fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (fragment == null)
            fragment = Fragment.instantiate(this, fragmentName, fragmentArgs);
        FragmentTransaction ft = this.getSupportFragmentManager().beginTransaction();
        FirebaseAnalyticsHelper.getSharedInstance().sendScreenEvent(this, fragment.getClass(),
                null, null);

    // The visible hint is set only after the add transaction has committed.
    if (!fragment.isAdded())
    ft.add(R.id.fragment_container, fragment).runOnCommit(() -> fragment.setUserVisibleHint(true)).commit();

        // Fragments may expose a public TOOLBAR_TAG field selecting their toolbar
        String toolbarTag = "";
        // getField finds only public fields, including inherited ones. When the field is missing,
        // the tag stays empty; when present, it must hold a String.
        try {
            Field field = fragment.getClass().getField("TOOLBAR_TAG");
            toolbarTag = (String) field.get(fragment);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        // Posted as sticky, so a subscriber that registers later still receives the latest event.
        EventBus.getDefault().postSticky(new ShowToolbarEvent(toolbarTag, appBarManager));
    }

    /**
     * Answers any request with the current manager. The reply is not sticky, so only subscribers
     * registered at that moment receive it.
     */
    @Subscribe
    public void getAppBarManager(AppBarManagerRequestEvent event){
        EventBus.getDefault().post(new AppBarManagerResponseEvent(appBarManager));
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The toolbar is animated back into view on every resume.
        if (appBarManager != null)
            appBarManager.toolbarAnimateShow();
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void sendScreenAnalitics() {
    }

    @Override
    public void onBackPressed() {
        boolean handled = false;
        // The first BaseFragment whose onBackPressed returns true consumes the key; if none does,
        // default back handling runs.
        for (Fragment f : this.getSupportFragmentManager().getFragments()) {
            if (f instanceof BaseFragment) {
                handled = ((BaseFragment) f).onBackPressed();
                if (handled) break;
            }
        }
        if (!handled)
            super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Example: request code 5 masks to 0 and is forwarded to the fragment, while 0x10005 masks
        // to 0x10000 and is not.
        super.onActivityResult(requestCode, resultCode, data);
        // Results for the activity's own request codes go to the hosted fragment; results of
        // requests made by fragments are delivered by super.
        if ((requestCode & 0xffff0000) == 0)
            fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public AppBarManager getActivityAppbarManager() {
        return appBarManager;
    }
}
