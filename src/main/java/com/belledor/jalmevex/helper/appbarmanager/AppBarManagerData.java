/*
 * Holds the state one AppBarManager works on: the app bar, the registered toolbars in add order,
 * extra views per toolbar tag, the index of the shown toolbar, event listeners and the two colour
 * flags. Lists and maps are created lazily on first add, so getters can return null before then.
 */
package com.belledor.jalmevex.helper.appbarmanager;

import android.animation.Animator;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

class AppBarManagerData {
    private final AppBarLayout appbar;
    private List<ToolbarData> toolbarDataList;
    private HashMap<String, List<AppBarManagerExtraView>> extraViews;
    private Animator.AnimatorListener animatorListener;
    /**
     * Index into toolbarDataList of the toolbar shown last; null until the first show.
     */
    private Integer currentToolbarPosition;
    /**
     * Status bar animation stays on unless it is turned off.
     */
    private boolean changeStatusBarColor = true;
    private List<AppBarManager.AppBarManagerEventListener> listeners;
    private boolean overrideViewColors = false;

    public AppBarManagerData(@NonNull AppBarLayout appbar) {
        this.appbar = appbar;
    }

    public AppBarLayout getAppbar() {
        return appbar;
    }

    public void addToolbar(ToolbarData toolbarData) {
        if (this.toolbarDataList == null) {
            this.toolbarDataList = new ArrayList<>();
        }
        this.toolbarDataList.add(toolbarData);
    }

    /**
     * After each add, the tag's list is sorted again by index, ascending. Collections.sort is
     * stable, so views with equal index keep their add order. Example: indexes added as 100, 5,
     * 100 end up as 5, 100, 100.
     */
    public void addExtraView(String toolbarTag, AppBarManagerExtraView view) {
        if (this.extraViews == null) {
            this.extraViews = new HashMap<>();
        }
        List<AppBarManagerExtraView> extraViewList = this.extraViews.get(toolbarTag);
        if (extraViewList == null) {
            extraViewList = new ArrayList<>();
        }
        extraViewList.add(view);
        Collections.sort(extraViewList, (view1, view2) -> view1.getIndex() - view2.getIndex());
        this.extraViews.put(toolbarTag, extraViewList);
    }

    public List<ToolbarData> getToolbarDataList() {
        return toolbarDataList;
    }

    /**
     * Returns null when the tag has no extra views.
     */
    public List<AppBarManagerExtraView> getExtraViews(String toolbarTag) {
        if (this.extraViews == null) {
            this.extraViews = new HashMap<>();
        }
        return this.extraViews.get(toolbarTag);
    }

    public ToolbarData getCurrentToolbarData() {
        // Null when nothing has been shown or the stored position lies beyond the list.
        return currentToolbarPosition != null && toolbarDataList != null && toolbarDataList.size() > currentToolbarPosition ? toolbarDataList.get(currentToolbarPosition) : null;
    }

    public void setCurrentToolbarPosition(Integer currentToolbarPosition) {
        this.currentToolbarPosition = currentToolbarPosition;
    }

    public Animator.AnimatorListener getAnimatorListener() {
        return animatorListener;
    }

    public void setAnimatorListener(Animator.AnimatorListener animatorListener) {
        this.animatorListener = animatorListener;
    }

    public boolean canChangeStatusBarColor() {
        return changeStatusBarColor;
    }

    public void setChangeStatusBarColor(boolean changeStatusBarColor) {
        this.changeStatusBarColor = changeStatusBarColor;
    }

    /**
     * Removes the first equal listener, so a listener added twice stays registered once.
     */
    public void removeAppBarManagerEventListener(AppBarManager.AppBarManagerEventListener listener) {
        if (this.listeners == null) {
            return;
        }
        this.listeners.remove(listener);
    }

    public void addAppBarManagerEventListener(AppBarManager.AppBarManagerEventListener listener) {
        if (this.listeners == null) {
            this.listeners = new ArrayList<>();
        }
        this.listeners.add(listener);
    }

    public List<AppBarManager.AppBarManagerEventListener> getAppBarManagerEventListeners() {
        return this.listeners;
    }

    public boolean isOverrideViewColors() {
        return overrideViewColors;
    }

    public void setOverrideViewColors(boolean overrideViewColor) {
        this.overrideViewColors = overrideViewColor;
    }
}
