/*
 * Swaps between registered toolbars inside one AppBarLayout and animates the colour change.
 * Callers register ToolbarData through ToolbarBuilder and extra views per tag through
 * ExtraViewBuilder, and all of it is kept in an AppBarManagerData. show(tag) clears the layout,
 * adds the tag's toolbar and its extra views in index order, and makes the toolbar the activity's
 * support action bar. It then plays one AnimatorSet that fades backgrounds and the status bar from
 * the previous toolbar's colour to the new one, and event listeners run once the new views are in
 * place. The title setters act on whichever toolbar show last selected, so show must run first.
 */
package com.belledor.jalmevex.helper.appbarmanager;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

import com.google.android.material.appbar.AppBarLayout;
import com.belledor.pirimobile.android.helper.ScreenMeasure;
import com.belledor.jalmevex.R;

public class AppBarManager {
    private AppBarManagerData data;
    /**
     * Layout id values with special meaning in getToolbarView: 0, which is also the ToolbarData
     * default, builds a plain Toolbar, and -1 adds no toolbar view at all.
     */
    public static final int DEFAULT_TOOLBAR = 0;
    public static final int NO_TOOLBAR = -1;


    /**
     * Inflated toolbar views keyed by layout resource id, so ToolbarData entries that share a
     * layout get the same View instance. Created on first use.
     */
    private SparseArray<View> toolbarList;

    public AppBarManager(AppBarLayout toolbarContainer) {
        this.data = new AppBarManagerData(toolbarContainer);
    }

    /**
     * Adds the builder's ToolbarData object itself, not a copy, so later calls on that builder
     * still change the registered toolbar.
     */
    public AppBarManager addToolbar(ToolbarBuilder toolbarBuilder) {
        data.addToolbar(toolbarBuilder.getToolbarData());
        return this;
    }


    /**
     * Each view in the builder becomes its own entry under the tag, all with the builder's index
     * and flags. The tag does not need to be registered yet.
     */
    public AppBarManager addExtraView(String toolbarTag, ExtraViewBuilder view) {
        for (AppBarManagerExtraView builderView : view.build()) {
            this.data.addExtraView(toolbarTag, builderView);
        }
        return this;
    }

    public void show(String tag) {
        show(tag, null);
    }

    /**
     * Does nothing when no toolbar has been added or the tag is unknown. A given title goes into
     * the titleId TextView and wins over the stored title resource, because it is applied last.
     */
    public void show(String tag, String title) {
        if (data.getToolbarDataList() != null && data.getToolbarDataList().size() > 0) {
            ToolbarData newData = findDataByTag(tag);
            if (newData == null) {
                return;
            }
            ToolbarData lastToolbarData = data.getCurrentToolbarData();
            // The position changes before any title is set, since setTitle reads the current
            // toolbar. lastToolbarData was captured first so its colours can start the animation.
            data.setCurrentToolbarPosition(data.getToolbarDataList().indexOf(newData));
            // The view is built once per ToolbarData and then reused on later shows.
            if (newData.getToolbarView() == null) {
                newData.setToolbarView(getToolbarView(newData.getToolbarLayoutResId()));
            }

            AppCompatActivity activity = getActivity(data.getAppbar().getContext());


            if (newData.getToolbarView() != null && activity != null) {
                // A layout whose root is a Toolbar is used as it is; otherwise the Toolbar is
                // looked up inside it by toolbarId.
                activity.setSupportActionBar((Toolbar) (newData.getToolbarView() instanceof Toolbar ? newData.getToolbarView() : newData.getToolbarView().findViewById(newData.getToolbarId())));
                activity.getSupportActionBar().setDisplayHomeAsUpEnabled(newData.isDisplayHomeAsUpEnabled());
                activity.getSupportActionBar().setDisplayShowHomeEnabled(newData.isDisplayShowHomeEnabled());
                activity.getSupportActionBar().setHomeButtonEnabled(newData.isHomeButtonEnabled());
                // The action bar shows its own title only when there is no custom title TextView
                // (titleId 0) and a title resource was set.
                activity.getSupportActionBar().setDisplayShowTitleEnabled((newData.getTitleId() == 0) && (newData.getTitleRes() != 0));
                if ((newData.getTitleId() == 0) && (newData.getTitleRes() != 0)) {
                    activity.getSupportActionBar().setTitle(newData.getTitleRes());
                }


            }

            if (newData.getTitleId() != 0 && newData.getTitleRes() != 0) {
                setTitle(newData.getTitleRes());
            }

            if (newData.getTitleId() != 0 && title != null) {
                setTitle(title);
            }


            // -1 marks an unset colour and falls back to colorPrimary, both for the previous
            // toolbar (or none, on the first show) and for the new one. Example: the first show of
            // a toolbar coloured red animates from colorPrimary to red.
            int oldColor = lastToolbarData != null ? lastToolbarData.getToolbarColor() : -1;
            int newColor = newData.getToolbarColor();
            if (oldColor == -1) {
                oldColor = ContextCompat.getColor(data.getAppbar().getContext(), R.color.colorPrimary);
            }

            if (newColor == -1) {
                newColor = ContextCompat.getColor(data.getAppbar().getContext(), R.color.colorPrimary);
            }

            //remove all children from the container before adding the new layout
            data.getAppbar().removeAllViews();
            // A view can have only one parent, and addView would throw if the cached toolbar were
            // still attached elsewhere.
            if (newData.getToolbarView() != null && newData.getToolbarView().getParent() != null) {
                ((ViewGroup) newData.getToolbarView().getParent()).removeView(newData.getToolbarView());
            }
            AnimatorSet animatorSet = new AnimatorSet();
            // The first animator goes in with play() and every later one with with(), so all
            // colour changes run at the same time.
            AnimatorSet.Builder builder = null;
            if (newData.getToolbarView() != null) {
                data.getAppbar().addView(newData.getToolbarView());
            }
            // Ends up as the last view added, which is used below to post the listener callback.
            View shadowView = newData.getToolbarView();


            if (data.getExtraViews(tag) != null) {
                for (AppBarManagerExtraView extraView : data.getExtraViews(tag)) {
                    // An extra view takes its own background colour unless it has none (-1) or
                    // overrideViewColors is on; in those cases it follows the toolbar colour.
                    int selectedColor = newColor;

                    if (extraView.getBackgroundColor() != -1 && !data.isOverrideViewColors()) {
                        selectedColor = extraView.getBackgroundColor();
                    }

                    // When the colour does not change, the colour animation shows nothing, so an
                    // animated view fades in from alpha 0 instead.
                    if (extraView.isAnimated() && oldColor == selectedColor) {
                        extraView.getView().setAlpha(0f);
                    }
                    // Colour-locked views keep their background and get no colour animator. The
                    // rest start at the old colour so the animation does not jump.
                    if (!extraView.isColorLock()) {
                        setBackgroundColor(extraView.getView(), oldColor);
                    }

                    data.getAppbar().addView(extraView.getView());
                    if (extraView.isAnimated() && oldColor == selectedColor) {
                        extraView.getView().animate().alpha(1f).start();
                    }
                    if (!extraView.isColorLock()) {
                        if (builder == null) {
                            builder = animatorSet.play(changeColor(extraView.getView(), oldColor, selectedColor));
                        } else {
                            builder.with(changeColor(extraView.getView(), oldColor, selectedColor));
                        }
                    }
                    shadowView = extraView.getView();
                }

            }


            // The toolbar's own background animates only when the colour actually changes.
            if (newData.getToolbarView() != null && newColor != -1 && oldColor != -1) {
                if (newColor != oldColor) {
                    if (builder == null) {
                        builder = animatorSet.play(changeColor(newData.getToolbarView(), oldColor, newColor));
                    } else {
                        builder.with(changeColor(newData.getToolbarView(), oldColor, newColor));
                    }
                }
            }


            // A null status bar colour follows the toolbar colour. The old value comes from the
            // previous toolbar's status bar colour, else its toolbar colour. Example: previous
            // toolbar blue with no status colour, new toolbar with status colour dark green: the
            // status bar goes from blue to dark green.
            int newColorStatusBar = newData.getStatusBarColor() != null ? newData.getStatusBarColor() : newColor;
            int oldColorStatusBar = 0;
            if (lastToolbarData != null && lastToolbarData.getStatusBarColor() != null) {
                oldColorStatusBar = lastToolbarData.getStatusBarColor();
            } else {
                oldColorStatusBar = oldColor;
            }

            ValueAnimator changeStatusBarColorAnimator = changeStatusBarColor(oldColorStatusBar, newColorStatusBar);
            if (changeStatusBarColorAnimator != null) {
                if (builder == null) {
                    animatorSet.play(changeStatusBarColorAnimator);
                } else {
                    builder.with(changeStatusBarColorAnimator);
                }
            }


            // The listener from setAnimatorListener is attached only when something will animate,
            // so it is not called when nothing changes.
            if (animatorSet.getChildAnimations() != null && animatorSet.getChildAnimations().size() > 0) {
                if (data.getAnimatorListener() != null) {
                    animatorSet.addListener(data.getAnimatorListener());
                }
                animatorSet.start();
            }

            // Posting to the last added view delays the listeners until that view's message queue
            // runs the callback, after show has returned. With no view at all, they run at once.
            if (shadowView != null) {
                shadowView.post(this::triggerListeners);
            } else {
                triggerListeners();
            }
        }

    }

    private void triggerListeners() {
        if (this.data.getAppBarManagerEventListeners() != null && this.data.getAppBarManagerEventListeners().size() > 0) {
            for (AppBarManagerEventListener listener : this.data.getAppBarManagerEventListeners()) {
                listener.onChange();
            }
        }
    }


    /**
     * Returns the first toolbar whose tag equals the given one, so a duplicate tag resolves to the
     * one added earliest; returns null when none matches.
     */
    private ToolbarData findDataByTag(String tag) {
        if (data != null && data.getToolbarDataList() != null) {
            for (ToolbarData toolbarData : data.getToolbarDataList()) {
                if (toolbarData.getTag().equals(tag)) {
                    return toolbarData;
                }
            }
        }
        return null;
    }


    /**
     * Maps a layout id to a toolbar view. DEFAULT_TOOLBAR gives a new Toolbar on each call and is
     * not cached. Other ids are inflated against the app bar without attaching, so the layout
     * params fit the AppBarLayout, and are kept in toolbarList.
     */
    private View getToolbarView(int toolbarLayout) {
        if (toolbarList == null) {
            toolbarList = new SparseArray<>();
        }

        View toolbarView = null;

        if (toolbarLayout == NO_TOOLBAR) {
            toolbarView = null;
        } else if (toolbarLayout == DEFAULT_TOOLBAR) {
            toolbarView = new Toolbar(data.getAppbar().getContext());
        } else {
            toolbarView = toolbarList.get(toolbarLayout);
            if (toolbarView == null) {
                toolbarView = LayoutInflater.from(data.getAppbar().getContext()).inflate(toolbarLayout, data.getAppbar(), false);
                toolbarList.put(toolbarLayout, toolbarView);
            }
        }
        return toolbarView;
    }

    @Nullable
    private AppCompatActivity getActivity(Context context) {
        if (context instanceof AppCompatActivity) return (AppCompatActivity) context;
        if (context instanceof ContextThemeWrapper)
            return getActivity(((ContextThemeWrapper) context).getBaseContext());
        if (context instanceof android.view.ContextThemeWrapper)
            return getActivity(((android.view.ContextThemeWrapper) context).getBaseContext());

        return null;
    }

    public AppBarLayout getAppBar() {
        return this.data.getAppbar();
    }

    public View getCurrentToolbar() {
        ToolbarData currentData = this.data.getCurrentToolbarData();
        return currentData != null ? currentData.getToolbarView() : null;
    }

    public Object getCurrentToolbarTag() {
        ToolbarData currentData = this.data.getCurrentToolbarData();
        return currentData != null ? currentData.getTag() : null;
    }

    /**
     * Can return -1 when the current toolbar has no colour set; returns TRANSPARENT only when
     * nothing has been shown.
     */
    public int getCurrentToolbarColor() {
        ToolbarData toolbarData = this.data.getCurrentToolbarData();
        return toolbarData != null ? toolbarData.getToolbarColor() : Color.TRANSPARENT;
    }

    /**
     * Needs a current toolbar from show. The title is stored, so later shows apply it again, and
     * the text goes to the view found by titleId.
     */
    public AppBarManager setTitle(@StringRes int title) {
        ToolbarData currentToolbar = data.getCurrentToolbarData();
        currentToolbar.setTitleRes(title);
        if (currentToolbar.getToolbarView() != null) {
            TextView textView = currentToolbar.getToolbarView().findViewById(currentToolbar.getTitleId());
            textView.setText(title);
        }
        return this;
    }

    /**
     * Unlike the resource overload, this does not store the text in ToolbarData, so the next show
     * of this toolbar does not restore it.
     */
    public AppBarManager setTitle(String title) {
        ToolbarData currentToolbar = data.getCurrentToolbarData();
        if (currentToolbar.getToolbarView() != null) {
            TextView textView = currentToolbar.getToolbarView().findViewById(currentToolbar.getTitleId());
            textView.setText(title);
        }
        return this;
    }

    public void toolbarAnimateMenu(View menuToolbar, int y, int delay) {
        toolbarAnimateMenu(menuToolbar, y, delay, null);
    }

    public void toolbarAnimateMenu(View menuToolbar, int y, int delay, DynamicAnimation.OnAnimationEndListener onAnimationEndListener) {
        // Runs after delay milliseconds on the calling thread's looper, so that thread needs a
        // Looper. Stiffness 500 lies between the library's low (200) and medium (1500) presets.
        // Medium bouncy damping gives a visible bounce.
        Handler handler = new Handler();
        // The view springs from its current translationY to y dp, converted with
        // ScreenMeasure.dpToPx, and the end listener fires when it settles.
        handler.postDelayed(() -> new SpringAnimation(menuToolbar, DynamicAnimation.TRANSLATION_Y, ScreenMeasure.dpToPx(y))
                .setSpring(new SpringForce(ScreenMeasure.dpToPx(y)).setStiffness(500f).setDampingRatio(SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY))
                .addEndListener(onAnimationEndListener)
                .start(), delay);
    }

    public void toolbarAnimateHide() {
        // Slides the whole app bar up by its current height over 361 ms; toolbarAnimateShow
        // returns it to 0. The height is read at call time, so a bar not yet laid out (height 0)
        // does not move.
        getAppBar().animate().translationY(-getAppBar().getHeight()).setDuration(361).setInterpolator(new DecelerateInterpolator(1)).start();
    }

    public void toolbarAnimateShow() {
        getAppBar().animate().translationY(0).setDuration(361).setInterpolator(new DecelerateInterpolator(1)).start();
    }

    public boolean isManagerHasToolbar(String tag) {
        return findDataByTag(tag) != null;
    }

    //COLOR ANIMATIONS
    private ValueAnimator changeColor(View view, int from, int to) {
        // ArgbEvaluator interpolates each colour channel. Each frame sets the background through
        // setBackgroundColor, so CardViews are handled too.
        ValueAnimator viewAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), from, to);
        viewAnimator.setDuration(200);
        viewAnimator.addUpdateListener(animation -> setBackgroundColor(view, (int) animation.getAnimatedValue()));
        return viewAnimator;
    }

    /**
     * Returns null when status bar changes are off or the device is below Lollipop, where
     * Window.setStatusBarColor does not exist; show skips a null animator. The activity is looked
     * up on every frame, and frames without one are skipped.
     */
    private ValueAnimator changeStatusBarColor(int from, int to) {
        ValueAnimator statusBarAnimator = null;
        if (data.canChangeStatusBarColor() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            statusBarAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), from, to);
            statusBarAnimator.setDuration(200);
            statusBarAnimator.addUpdateListener(animation -> {
                Activity activity = getActivity(data.getAppbar().getContext());
                if (activity != null) {
                    activity.getWindow().setStatusBarColor((int) animation.getAnimatedValue());
                }
            });
        }
        return statusBarAnimator;
    }

    private void setBackgroundColor(View view, int color) {
        // CardView draws its own background, so its card colour is set instead. A transparent card
        // also loses its elevation so no shadow shows, and nothing here raises it again.
        if (view instanceof CardView) {
            CardView cardView = (CardView) view;
            cardView.setCardBackgroundColor(color);
            if (color == Color.TRANSPARENT) {
                cardView.setCardElevation(0);
            }
        } else {
            view.setBackgroundColor(color);
        }
    }

    //SETTERS

    public AppBarManager setAnimatorListener(Animator.AnimatorListener animatorListener) {
        this.data.setAnimatorListener(animatorListener);
        return this;
    }

    public AppBarManager canStatusBarColorChange(boolean change) {
        data.setChangeStatusBarColor(change);
        return this;
    }

    /**
     * When true, extra views ignore their own background colour and take the toolbar colour.
     */
    public AppBarManager overrideViewColors(boolean isViewColorOverrided) {
        data.setOverrideViewColors(isViewColorOverrided);
        return this;
    }

    public void removeAppbarEventListener(AppBarManagerEventListener listener) {
        this.data.removeAppBarManagerEventListener(listener);
    }

    /**
     * Registered listeners get onChange, in the order they were added, after each show that finds
     * its tag.
     */
    public void addAppbarEventListener(AppBarManagerEventListener listener) {
        this.data.addAppBarManagerEventListener(listener);
    }

    public interface AppBarManagerEventListener {
        void onChange();
    }
}
