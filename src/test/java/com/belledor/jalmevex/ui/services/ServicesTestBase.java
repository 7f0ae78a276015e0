package com.belledor.jalmevex.ui.services;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.belledor.jalmevex.data.DataTestBase;
import com.belledor.jalmevex.ui.activities.SingleFragmentActivity;
import com.belledor.jalmevex.ui.activities.SingleFragmentWithToolBarAndLeagFilterActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Opens a service screen as the app does: its fragment by class name in the generic host
 * (SingleFragmentActivity) or in the host with the league filter, against the content server.
 */
public abstract class ServicesTestBase extends DataTestBase {
    protected ActivityController<? extends FragmentActivity> controller;

    @SuppressWarnings("unchecked")
    protected <F extends Fragment> F open(Class<? extends FragmentActivity> host, Class<F> fragment, Bundle args) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Intent intent = new Intent(app, host)
                .putExtra(SingleFragmentActivity.FRAGMENT_NAME, fragment.getName())
                .putExtra(SingleFragmentActivity.FRAGMENT_BUNDLE, args);
        // lays the window out right after the fragment's view exists, as a device's first frame
        // does before any answer comes back
        controller = Robolectric.buildActivity(host, intent).create().start();
        layout(controller.get().getWindow().getDecorView());
        controller.postCreate(null).resume().visible();
        return (F) controller.get().getSupportFragmentManager().getFragments().get(0);
    }

    protected <F extends Fragment> F open(Class<F> fragment) {
        return open(SingleFragmentActivity.class, fragment, null);
    }

    protected <F extends Fragment> F openWithLeagueFilter(Class<F> fragment, Bundle args) {
        return open(SingleFragmentWithToolBarAndLeagFilterActivity.class, fragment, args);
    }

    /** Lays the view out on a phone-sized screen, so lists create their rows. */
    protected static void layout(android.view.View v) {
        v.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    /** As waitFor, letting the main looper's clock run on so animations (reveal, close) finish. */
    protected static void waitAnimated(java.util.function.BooleanSupplier done) {
        waitFor(() -> {
            try {
                Thread.sleep(45);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return done.getAsBoolean();
        });
    }

    @After
    public void closeScreen() {
        if (controller != null) controller.pause().stop().destroy();
        EventBus.getDefault().removeAllStickyEvents();
    }
}
