/*
 * Base activity shared by the app's screens: it resolves a toolbar color from an intent extra or a
 * default, reports the screen to analytics on creation and sets up the toolbar and system bar
 * colors. It can slide the app bar, or a chosen view, out of sight while content scrolls, either
 * through a direct call or a ScrollToHideEvent received through EventBus. onDestroy unregisters
 * the activity from the default EventBus when it is registered.
 */
package com.belledor.jalmevex.ui.activities;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.ScrollingView;
import androidx.core.widget.NestedScrollView;
import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.firestore.ListenerRegistration;
import com.belledor.pirimobile.android.helper.ScreenMeasure;
import com.belledor.jalmevex.R;
import com.belledor.jalmevex.data.model.event.ScrollToHideEvent;
import com.belledor.jalmevex.helper.FirebaseAnalyticsHelper;
import com.belledor.jalmevex.ui.listener.HidingScrollListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BaseActivity extends AppCompatActivity {

    public final static String ACTIVITY_TOOLBAR_COLOR = "toolbar_color";

    protected Toolbar toolbar;
    protected AppBarLayout appBarLayout;
    /**
     * Boxed so null means no color was chosen yet; subclasses may overwrite it after
     * super.onCreate.
     */
    public Integer toolbarColor;
    protected View viewToHide;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent().getStringExtra(ACTIVITY_TOOLBAR_COLOR) != null) {
            // The extra must be a color string that Color.parseColor accepts, such as "#RRGGBB",
            // or parsing throws.
            toolbarColor = Color.parseColor(getIntent().getStringExtra(ACTIVITY_TOOLBAR_COLOR));
        }
        if (toolbarColor == null) {
            toolbarColor = ContextCompat.getColor(getApplicationContext(), R.color.ap_white);
        }

        // Sends this.getClass(), so each subclass is reported under its own class.
        sendScreenAnalitics();

    }

    protected void initToolbar(int toolbarId) {
        toolbar = findViewById(toolbarId);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            toolbar.setBackgroundColor(toolbarColor);
            // The navigation icon finishes the activity directly, skipping onBackPressed.
            toolbar.setNavigationOnClickListener(view -> finish());
        }
        updateStatusBarColor(toolbarColor);
        setAppBarLayout(findViewById(R.id.appbar));
    }

    public void updateNavigationBarColor(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(color);
        }
    }

    public void setAppBarLayout(AppBarLayout appBarLayout) {
        // A null layout is ignored, so the earlier appBarLayout stays in place.
        if (appBarLayout == null) return;
        this.appBarLayout = appBarLayout;
        appBarLayout.setBackgroundColor(Color.TRANSPARENT);
    }

    @TargetApi(21)
    protected void updateStatusBarColor(int color) {
        // Status bar coloring needs API 21; older devices keep the default.
        if (Build.VERSION.SDK_INT < 21) return;
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(color);
    }

    @Subscribe
    public void scrollToHideSubscriber(ScrollToHideEvent event) {
        setScrollToHideListener(event.getScrollingView(), event.getView());
    }

    public void setScrollToHideListener(ScrollingView scrollingView, View viewToHide) {
        if (viewToHide != null) {
            // A null view keeps the previously set target rather than clearing it.
            this.viewToHide = viewToHide;
        }
        if (scrollingView instanceof RecyclerView) {
            ((RecyclerView) scrollingView).addOnScrollListener(getHidingScrollListener(5));
        } else if (scrollingView instanceof NestedScrollView) {
            ((NestedScrollView) scrollingView).setOnScrollChangeListener(getHidingScrollListener(5));
        }
    }

    /**
     * The threshold is in dp and converted to pixels, so 5 becomes 5 times the screen density in
     * pixels.
     */
    protected HidingScrollListener getHidingScrollListener(int value) {
        return new HidingScrollListener(ScreenMeasure.dpToPx(value)) {
            @Override
            public void onHide() {
                toolbarAnimateHide();
            }

            @Override
            public void onShow() {
                toolbarAnimateShow();
            }
        };
    }

    protected void toolbarAnimateHide() {
        // A view chosen through setScrollToHideListener takes priority over the app bar.
        View view = viewToHide != null ? viewToHide : appBarLayout;
        if (view == null) {
            return;
        }
        // Moving up by the view's full height places it just above its layout position, out of
        // sight.
        view.animate().translationY(-view.getHeight())
                .setDuration(361L)
                .setInterpolator(new DecelerateInterpolator(1))
                .start();
    }

    protected void toolbarAnimateShow() {
        View view = viewToHide != null ? viewToHide : appBarLayout;
        if (view == null) {
            return;
        }
        view.animate().translationY(0)
                .setDuration(361L)
                .setInterpolator(new DecelerateInterpolator(1))
                .start();
    }

    /**
     * Same spring animation without an end listener.
     */
    protected void toolbarAnimateMenu(View view, int translationX, int delay) {
        toolbarAnimateMenu(view, translationX, delay, null);
    }

    protected void toolbarAnimateMenu(View view, int translationX, int delay,
                                      DynamicAnimation.OnAnimationEndListener
                                              onAnimationEndListener) {
        // The Handler binds to the calling thread's looper, so the spring starts on that thread
        // after delay milliseconds.
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            // Animates translation Y despite the parameter name; the dp value becomes both the
            // target and the spring's final position.
            SpringAnimation anim = new SpringAnimation(view, SpringAnimation.TRANSLATION_Y, ScreenMeasure.dpToPx(translationX));
            anim.setSpring(new SpringForce(ScreenMeasure.dpToPx(translationX))
                    .setStiffness(500.0F)
                    .setDampingRatio(0.5F)
            ).addEndListener(onAnimationEndListener).start();
        }, delay);
    }

    public void sendScreenAnalitics() {
        FirebaseAnalyticsHelper.getSharedInstance().sendScreenEvent(
                this,
                this.getClass(),
                null,
                null
        );
    }

    public void removeListenerRegistiration(ListenerRegistration listenerRegistration) {
        if (listenerRegistration != null) {
            listenerRegistration.remove();
        }
    }

    @Override
    protected void onDestroy() {
        if(EventBus.getDefault() != null
                && EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
