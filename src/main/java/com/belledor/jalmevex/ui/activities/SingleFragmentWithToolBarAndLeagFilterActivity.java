/*
 * Hosts one fragment, chosen by class name from the launching intent, in a layout that has an app
 * bar and a league filter view. onCreate wraps the bound app bar in an AppBarManager, adds the
 * fragment or reuses the one restored after recreation, reads an optional toolbar tag from it and
 * posts a sticky ShowToolbarEvent carrying the manager. While registered on the default EventBus
 * (from onCreate or onResume until onStop), the activity answers AppBarManagerRequestEvent with
 * the same manager. Back presses go to BaseFragment children before the default handling.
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
import com.belledor.jalmevex.databinding.ActivitySingleFragmentWithToolbarandLeagfilterBinding;
import com.belledor.jalmevex.helper.FirebaseAnalyticsHelper;
import com.belledor.jalmevex.helper.appbarmanager.AppBarManager;
import com.belledor.jalmevex.ui.fragments.basefragmentmodule.BaseFragment;
import com.belledor.jalmevex.ui.interfaces.AppbarCommunication;
import com.belledor.jalmevex.ui.view.spor.LeagueFilterView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SingleFragmentWithToolBarAndLeagFilterActivity extends BaseActivity implements AppbarCommunication {


    private AppBarManager appBarManager;
    private ActivitySingleFragmentWithToolbarandLeagfilterBinding binding;
    public static String FRAGMENT_BUNDLE = "FRAGMENT_BUNDLE";
    public static String FRAGMENT_NAME = "FRAGMENT_NAME";

    /**
     * Stores the fragment class name and its argument bundle under the keys onCreate reads back; a
     * null bundle is replaced there by an empty one.
     */
    public static void start(Context context, String fragmentName, Bundle bundle) {

        Intent intent = new Intent(context, SingleFragmentWithToolBarAndLeagFilterActivity.class);
        intent.putExtra(FRAGMENT_BUNDLE, bundle);
        intent.putExtra(FRAGMENT_NAME, fragmentName);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_single_fragment_with_toolbarand_leagfilter);
        appBarLayout = binding.appbar;
        appBarManager = new AppBarManager(appBarLayout);
        appBarManager.canStatusBarColorChange(true);
        appBarManager.setAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

                // Announces the app bar's new state only once its animation has finished, passing
                // the same manager instance.
                EventBus.getDefault().post(new AppBarChangedEvent(appBarManager));
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        // Expects extras to be present, as start always sets both keys.
        String fragmentName = getIntent().getExtras().getString(FRAGMENT_NAME);
        Bundle bundle = getIntent().getExtras().getBundle(FRAGMENT_BUNDLE) != null ? getIntent().getExtras().getBundle(FRAGMENT_BUNDLE) : new Bundle();
        // POSITION is forced to 0 on whichever bundle is used, replacing any value the caller put
        // there.
        bundle.putInt("POSITION", 0);
        // After recreation the fragment manager has already restored the hosted fragment.
        Fragment restored = savedInstanceState != null ? getSupportFragmentManager().findFragmentById(R.id.fragment_container) : null;
        // Fragment.instantiate builds the fragment reflectively from the class name, so the name
        // must be a Fragment subclass with a public no-argument constructor.
        Fragment fragment = restored != null ? restored : Fragment.instantiate(this, fragmentName, bundle);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        FirebaseAnalyticsHelper.getSharedInstance().sendScreenEvent(this, fragment.getClass(), null, null);
        // A restored fragment is already in the container, so adding it again would put a second
        // copy on top; the visible hint is set only after the transaction commits.
        if (restored == null) {
            transaction.add(R.id.fragment_container, fragment).
                    runOnCommit(() -> {
                        fragment.setUserVisibleHint(true);
                    }).commit();
        }

        // The fragment may declare a public TOOLBAR_TAG field naming the toolbar to show
        String tag = "";
        try {
            // getField finds only public fields, inherited ones included; if there is none, the
            // tag stays the empty string.
            tag = (String) fragment.getClass().getField("TOOLBAR_TAG").get(fragment);
        } catch (
                IllegalAccessException e) {
            e.printStackTrace();
        } catch (
                NoSuchFieldException e) {
            e.printStackTrace();
        }
        // Posted sticky because commit runs asynchronously, so the fragment's subscribers may
        // register after this point and still receive it.
        EventBus.getDefault().postSticky(new ShowToolbarEvent(tag, appBarManager));
    }

    @Subscribe
    public void getAppBarManager(AppBarManagerRequestEvent event) {

        EventBus.getDefault().post(new AppBarManagerResponseEvent(appBarManager));
    }

    @Override
    protected void onResume() {

        super.onResume();
        // onCreate already registered and onResume follows it, so registering again unguarded
        // would make EventBus throw.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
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

        boolean wasConsumed = false;
        // Fragments that are not BaseFragment are skipped; the first one returning true stops the
        // loop and suppresses the default back behaviour.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (!(fragment instanceof BaseFragment)) continue;
            wasConsumed = ((BaseFragment) fragment).onBackPressed();
            if (wasConsumed) break;
        }
        if (!wasConsumed) super.onBackPressed();
    }

    public LeagueFilterView getLeagFilterViews() {
        return binding.leagueFilter;
    }

    @Override
    public AppBarManager getActivityAppbarManager() {
        return appBarManager;
    }

}
