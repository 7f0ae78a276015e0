/*
 * Shows the user's notification list, loaded through a view model behind a shimmer placeholder,
 * with an error view that has a retry button and an empty-state container. onCreate sets up the
 * toolbar and list, and onResume reads the "notification_all" preference (default true) to decide
 * what to show. onResume calls serviceRequest only when no adapter exists or it holds no items,
 * and the observed LiveData hands each result to setData, which builds the adapter once and reuses
 * it afterwards. onResume re-reads the preference, so returning from SettingsActivity updates the
 * screen. The activity is registered with EventBus only between onStart and onStop.
 */
package com.belledor.jalmevex.ui.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belledor.pirimobile.android.helper.ScreenMeasure;
import com.belledor.pirimobile.commons.recyclerview.base.BaseRecyclerViewAdapter;
import com.belledor.jalmevex.R;
import com.belledor.jalmevex.data.model.Notification;
import com.belledor.jalmevex.data.model.event.NotificationRequestEvent;
import com.belledor.jalmevex.data.repository.utils.Resource;
import com.belledor.jalmevex.databinding.ActivityNotificationBinding;
import com.belledor.jalmevex.helper.notification.NotificationCountsHelper;
import com.belledor.jalmevex.viewmodel.NotificationViewModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NotificationActivity extends BaseActivity implements View.OnClickListener {

    private ActivityNotificationBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification);

        // Must be set before initToolbar, which paints the toolbar and status bar with it; the
        // retry button and error text below reuse the same colour.
        toolbarColor = Color.parseColor("#e8104d");

        initToolbar(binding.toolbar.getId());

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        binding.loadingWithShimmerView.alertView.setVisibility(View.GONE);

        binding.notificationSettingsLayout.setOnClickListener(this);

        binding.loadingWithShimmerView.retry.setOnClickListener(this);

        binding.loadingWithShimmerView.retry.setBackgroundColor(toolbarColor);
        binding.loadingWithShimmerView.errorText.setTextColor(toolbarColor);

        LinearLayoutManager rvLayoutManager = new LinearLayoutManager(this);
        rvLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.notificationRecycler.setLayoutManager(rvLayoutManager);

        toolbarAnimationShow();

        // A missing preference counts as enabled; setData and onResume read the same key with the
        // same default.
        if (sharedPreferences.getBoolean("notification_all", true)) {
            binding.loadingWithShimmerView.alertView.setVisibility(View.VISIBLE);
            binding.notificationRecycler.setVisibility(View.VISIBLE);
        } else {
            binding.loadingWithShimmerView.alertView.setVisibility(View.GONE);
            binding.notificationRecycler.setVisibility(View.GONE);
        }

        // Runs once per creation, so resuming an existing instance does not call it again.
        NotificationCountsHelper.updateLastCheckedDateOfNotifications(this);
    }

    @Override
    protected void initToolbar(int id) {

        // The action bar is made from this toolbar but its home button and title are hidden, so
        // the layout's own back view handles navigation.
        toolbar = findViewById(id);

        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setHomeButtonEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setDisplayShowHomeEnabled(false);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            toolbar.setBackgroundColor(toolbarColor);

            // Uses binding, so onCreate must assign binding before it calls initToolbar.
            binding.notificationBack.setOnClickListener(v -> finish());
        }

        updateStatusBarColor(toolbarColor);
        setAppBarLayout(findViewById(R.id.appbar));
    }

    private void serviceRequest() {

        binding.loadingWithShimmerView.placeholder.setVisibility(View.VISIBLE);
        binding.loadingWithShimmerView.placeholder.startShimmer();
        binding.loadingWithShimmerView.alertView.setVisibility(View.VISIBLE);
        binding.loadingWithShimmerView.errorView.setVisibility(View.GONE);
        binding.emptyNotificationContainer.setVisibility(View.GONE);

        // The arguments are fixed, so each retry sends the same request.
        NotificationRequestEvent notificationRequestEvent = new NotificationRequestEvent(0, 30);

        // ViewModelProviders scopes the view model to this activity, so repeated calls get the
        // same instance.
        NotificationViewModel notificationViewModel = ViewModelProviders.of(this).get(NotificationViewModel.class);
        LiveData<Resource<List<Notification>>> data = notificationViewModel.getNotifications(notificationRequestEvent);

        // An observer is added only when the returned LiveData has none, so a LiveData returned
        // again on retry is not observed twice and setData is not called twice per update.
        if (!data.hasObservers()) {
            data.observe(this, this::setData);
        }


    }

    /**
     * A null resource, null data or an empty list all end in the error view with its retry button,
     * with the shimmer stopped and hidden.
     */
    public void setData(@Nullable Resource<List<Notification>> notificationList) {

        if (notificationList == null || notificationList.data == null || notificationList.data.size() <= 0) {
            binding.loadingWithShimmerView.placeholder.setVisibility(View.GONE);
            binding.loadingWithShimmerView.placeholder.stopShimmer();
            binding.loadingWithShimmerView.alertView.setVisibility(View.VISIBLE);
            binding.loadingWithShimmerView.errorView.setVisibility(View.VISIBLE);
            return;
        }

        binding.loadingWithShimmerView.placeholder.stopShimmer();
        binding.loadingWithShimmerView.alertView.setVisibility(View.GONE);
        binding.loadingWithShimmerView.errorView.setVisibility(View.GONE);

        // The adapter is created on the first non-empty result; later results only replace its
        // data, which keeps the click listener set here.
        if (binding.notificationRecycler.getAdapter() == null) {
            binding.notificationRecycler.setAdapter(new BaseRecyclerViewAdapter(R.layout.notification_item_row, notificationList.data));
            ((BaseRecyclerViewAdapter) binding.notificationRecycler.getAdapter()).setOnClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                @Override
                public void onClick(Object object, int position) {
                    // Items are cast to Notification; a click opens NewsDetailActivity with the
                    // notification's category colour and id.
                    Notification notification = (Notification) object;
                    NewsDetailActivity.start(NotificationActivity.this, notification.getCategoryColor(),
                            null, notification.getId(), null, null);
                }
            });
        } else {
            ((BaseRecyclerViewAdapter) binding.notificationRecycler.getAdapter()).setData(notificationList.data);
        }

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(NotificationActivity.this);

        // The early return has already rejected null or empty data, so on this path the list-empty
        // part is false and the container is always set to GONE.
        binding.emptyNotificationContainer.setVisibility((sharedPreferences.getBoolean("notification_all", true) && (notificationList.data == null || notificationList.data.size() == 0)) ? View.VISIBLE : View.GONE);

    }

    @Override
    public void onClick(View v) {
        // Both clickable views share this listener, so the source is told apart by view id.
        if (v.getId() == binding.notificationSettingsLayout.getId()) {
            Intent intent = new Intent(this, SettingsActivity.class);
            startActivity(intent);
        } else if (v.getId() == binding.loadingWithShimmerView.retry.getId()) {
            serviceRequest();
        }
    }

    private void toolbarAnimationShow() {
        // The title starts at 300 ms and the settings entry at 250 ms, both springing to a
        // translation of 0.
        toolbarAnimateMenu(binding.toolbarTitle, 0, 300);
        toolbarAnimateMenu(binding.notificationSettingsLayout, 0, 250);
    }

    @Override
    protected void toolbarAnimateMenu(View view, int targetValue, int delay) {

        // The Handler is created on the calling thread, which is the main thread when called from
        // onCreate, so the animation starts on the UI thread after the delay.
        new Handler().postDelayed(() -> {

            // With targetValue 0, dpToPx gives 0 px, so the view springs back to its laid-out
            // position from whatever Y offset it starts with.
            SpringAnimation positionAnimation = new SpringAnimation(view, DynamicAnimation.TRANSLATION_Y, ScreenMeasure.dpToPx(targetValue));

            // Stiffness 500 with medium-bouncy damping gives a short overshoot before settling.
            positionAnimation.setSpring(new SpringForce(ScreenMeasure.dpToPx(targetValue)).setStiffness(500f).setDampingRatio(SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY));

            positionAnimation.start();

        }, delay);
    }

    @Override
    protected void onResume() {
        super.onResume();

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        // Empty means either no adapter yet or an adapter with zero items.
        Boolean isNotificationAdapterEmpty = binding.notificationRecycler.getAdapter() == null || binding.notificationRecycler.getAdapter().getItemCount() == 0 ? true : false;
        // The empty container shows only when notifications are enabled and nothing is loaded.
        binding.emptyNotificationContainer.setVisibility((sharedPreferences.getBoolean("notification_all", true) && isNotificationAdapterEmpty) ? View.VISIBLE : View.GONE);

        if (sharedPreferences.getBoolean("notification_all", true)) {

            boolean isListEmpty = false;

            if (binding.notificationRecycler.getAdapter() == null
                    || binding.notificationRecycler.getAdapter().getItemCount() <= 0) {
                isListEmpty = true;
            }


            // Fetches only when nothing is loaded, so returning to a screen that already has items
            // does not request again.
            if (isListEmpty) {
                serviceRequest();
            } else {
                binding.notificationRecycler.setVisibility(View.VISIBLE);
            }

        } else {
            // With notifications disabled, both the list and the loading and error area are
            // hidden.
            binding.notificationRecycler.setVisibility(View.GONE);
            binding.loadingWithShimmerView.alertView.setVisibility(View.GONE);
        }
        // The lnicon view is shown only when notifications are disabled.
        binding.lnicon.setVisibility(sharedPreferences.getBoolean("notification_all", true) == true ? View.GONE : View.VISIBLE);

    }


    @Override
    protected void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so the activity gets events only while it is
        // started.
        EventBus.getDefault().register(this);

    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

}
