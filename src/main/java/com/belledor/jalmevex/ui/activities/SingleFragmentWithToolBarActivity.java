/*
 * Hosts one fragment, named by class in the launch intent, under the toolbar layout's app bar.
 * onCreate creates an AppBarManager, reuses a restored fragment or instantiates a new one with the
 * given arguments, and posts a sticky ShowToolbarEvent with the tag the fragment declares.
 * Components get the manager through an AppBarManagerRequestEvent reply or
 * getActivityAppbarManager, and back presses go to the hosted BaseFragments before default
 * handling.
 */
package com.belledor.jalmevex.ui.activities;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.belledor.jalmevex.R;
import com.belledor.jalmevex.data.model.event.AppBarChangedEvent;
import com.belledor.jalmevex.data.model.event.AppBarManagerRequestEvent;
import com.belledor.jalmevex.data.model.event.AppBarManagerResponseEvent;
import com.belledor.jalmevex.data.model.event.ShowToolbarEvent;
import com.belledor.jalmevex.databinding.ActivitySingleFragmentWithToolbarBinding;
import com.belledor.jalmevex.helper.FirebaseAnalyticsHelper;
import com.belledor.jalmevex.helper.appbarmanager.AppBarManager;
import com.belledor.jalmevex.ui.fragments.basefragmentmodule.BaseFragment;
import com.belledor.jalmevex.ui.interfaces.AppbarCommunication;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Field;

public class SingleFragmentWithToolBarActivity extends BaseActivity implements AppbarCommunication {

    public static String FRAGMENT_BUNDLE = "FRAGMENT_BUNDLE";
    public static String FRAGMENT_NAME = "FRAGMENT_NAME";
    private AppBarManager appBarManager;
    private ActivitySingleFragmentWithToolbarBinding binding;

    /**
     * onCreate requires the FRAGMENT_NAME extra; a null args bundle becomes an empty one there.
     */
    public static void start(Context context, String fragment, Bundle args) {
        Intent starter = new Intent(context, SingleFragmentWithToolBarActivity.class);
        starter.putExtra(FRAGMENT_BUNDLE, args);
        starter.putExtra(FRAGMENT_NAME, fragment);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered so request events are answered; onStop unregisters and onResume registers
        // again.
        EventBus.getDefault().register(this);

        binding = DataBindingUtil.setContentView(this,R.layout.activity_single_fragment_with_toolbar);
        appBarLayout = binding.appbar;
        appBarManager = new AppBarManager(appBarLayout);
        appBarManager.canStatusBarColorChange(true);
        appBarManager.setAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Announces the manager's state after each app bar animation ends.
                EventBus.getDefault().post( new AppBarChangedEvent(appBarManager));
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        // getExtras() must be non-null, as start ensures by putting extras; POSITION below is
        // forced to 0 whatever the caller passed.
        String fragmentName = getIntent().getExtras().getString(FRAGMENT_NAME);
        Bundle fragmentArgs = getIntent().getExtras().getBundle(FRAGMENT_BUNDLE);
        if (fragmentArgs == null)
            fragmentArgs = new Bundle();
        fragmentArgs.putInt("POSITION", 0);
        // After recreation a restored fragment already sits in the container, so it is reused, and
        // the intent's arguments reach only a newly created fragment.
        Fragment restored = this.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        Fragment fragment = restored != null ? restored : Fragment.instantiate(this, fragmentName,fragmentArgs);
        FragmentTransaction ft = this.getSupportFragmentManager().beginTransaction();
        FirebaseAnalyticsHelper.getSharedInstance().sendScreenEvent(this, fragment.getClass(),
                null, null);

    // Only a new fragment is added; its visible hint is set once the add has committed.
    if (restored == null)
        ft.add(R.id.fragment_container, fragment).runOnCommit(() -> fragment.setUserVisibleHint(true)).commit();

        // Fragments may expose a public TOOLBAR_TAG field selecting their toolbar
        String toolbarTag = "";
        // Only a public field, possibly inherited, is found. Without it the tag stays empty; with
        // it, the field must hold a String.
        try {
            Field field = fragment.getClass().getField("TOOLBAR_TAG");
            toolbarTag = (String) field.get(fragment);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        // Sticky, so subscribers that register afterwards still get the latest tag and manager.
        EventBus.getDefault().postSticky(new ShowToolbarEvent(toolbarTag,appBarManager));
    }

    @Subscribe
    public void getAppBarManager(AppBarManagerRequestEvent event){
        EventBus.getDefault().post(new AppBarManagerResponseEvent(appBarManager));
    }

    @Override
    protected void onResume() {
        super.onResume();

        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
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
        // Stops at the first BaseFragment that returns true; if none does, default back handling
        // runs.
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
    public AppBarManager getActivityAppbarManager() {
        return appBarManager;
    }
}
