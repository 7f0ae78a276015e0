/*
 * Per-toolbar settings read by AppBarManager.show: which layout to build, which ids to look up
 * inside it, the action bar flags, title, tag and colours. toolbarView starts as null, is filled
 * on the first show, and is reused on every later show of this toolbar.
 */
package com.belledor.jalmevex.helper.appbarmanager;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

public class ToolbarData {
    /**
     * 0 and -1 are the special values AppBarManager.DEFAULT_TOOLBAR and NO_TOOLBAR.
     */
    @LayoutRes
    private int toolbarLayoutResId;
    @IdRes
    private int toolbarId;
    /**
     * 0 means there is no title TextView, so the title goes to the action bar.
     */
    @IdRes
    private int titleId;
    @IdRes
    private int backButtonId;
    private View toolbarView;
    /**
     * Updated by AppBarManager.setTitle(int), so the last title resource set survives switching
     * away and back.
     */
    @StringRes
    private int titleRes;
    private boolean homeButtonEnabled;
    private boolean displayHomeAsUpEnabled;
    private boolean displayShowHomeEnabled;
    private String tag;
    /**
     * Boxed so that null can mean no status bar colour of its own.
     */
    private Integer statusBarColor;
    private int toolbarColor;

    public ToolbarData() {
        // -1 marks no colour, and show then uses colorPrimary.
        this.toolbarColor = -1;
    }

    public int getToolbarLayoutResId() {
        return toolbarLayoutResId;
    }

    public void setToolbarLayoutResId(int toolbarLayoutResId) {
        this.toolbarLayoutResId = toolbarLayoutResId;
    }

    public int getToolbarId() {
        return toolbarId;
    }

    public void setToolbarId(int toolbarId) {
        this.toolbarId = toolbarId;
    }

    public int getTitleId() {
        return titleId;
    }

    public void setTitleId(int titleId) {
        this.titleId = titleId;
    }

    public int getBackButtonId() {
        return backButtonId;
    }

    public void setBackButtonId(int backButtonId) {
        this.backButtonId = backButtonId;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public void setTitleRes(int titleRes) {
        this.titleRes = titleRes;
    }

    public View getToolbarView() {
        return toolbarView;
    }

    public void setToolbarView(View toolbarView) {
        this.toolbarView = toolbarView;
    }

    public boolean isHomeButtonEnabled() {
        return homeButtonEnabled;
    }

    public void setHomeButtonEnabled(boolean homeButtonEnabled) {
        this.homeButtonEnabled = homeButtonEnabled;
    }

    public boolean isDisplayHomeAsUpEnabled() {
        return displayHomeAsUpEnabled;
    }

    public void setDisplayHomeAsUpEnabled(boolean displayHomeAsUpEnabled) {
        this.displayHomeAsUpEnabled = displayHomeAsUpEnabled;
    }

    public boolean isDisplayShowHomeEnabled() {
        return displayShowHomeEnabled;
    }

    public void setDisplayShowHomeEnabled(boolean displayShowHomeEnabled) {
        this.displayShowHomeEnabled = displayShowHomeEnabled;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getToolbarColor() {
        return toolbarColor;
    }

    public void setToolbarColor(int toolbarColor) {
        this.toolbarColor = toolbarColor;
    }

    public Integer getStatusBarColor() {
        return statusBarColor;
    }

    public void setStatusBarColor(Integer statusBarColor) {
        this.statusBarColor = statusBarColor;
    }
}
