/*
 * Fluent setup of one ToolbarData for AppBarManager.addToolbar, which registers the very object
 * this builder holds. A tag is needed for show to find the toolbar.
 */
package com.belledor.jalmevex.helper.appbarmanager;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

public class ToolbarBuilder {
    private ToolbarData toolbarData;

    public ToolbarBuilder() {
        this.toolbarData = new ToolbarData();
    }

    protected ToolbarData getToolbarData() {
        return toolbarData;
    }

    /**
     * Left unset, the layout id is 0, which gives a plain Toolbar; AppBarManager.NO_TOOLBAR gives
     * no toolbar view.
     */
    public ToolbarBuilder setToolbarLayout(@LayoutRes int layout) {
        this.toolbarData.setToolbarLayoutResId(layout);
        return this;
    }

    /**
     * Read only when the layout root is not itself a Toolbar.
     */
    public ToolbarBuilder setToolbarId(@IdRes int toolbarId) {
        this.toolbarData.setToolbarId(toolbarId);
        return this;
    }

    /**
     * With a title id set, titles go into that TextView instead of the action bar title.
     */
    public ToolbarBuilder setTitleId(@IdRes int titleId) {
        this.toolbarData.setTitleId(titleId);
        return this;
    }

    public ToolbarBuilder setBackButtonId(@IdRes int backButtonId) {
        this.toolbarData.setBackButtonId(backButtonId);
        return this;
    }

    public ToolbarBuilder setTitle(@StringRes int title) {
        this.toolbarData.setTitleRes(title);
        return this;
    }


    public ToolbarBuilder setHomeButtonEnabled(boolean isHomeButtonEnabled){
        this.toolbarData.setHomeButtonEnabled(isHomeButtonEnabled);
        return this;
    }

    public ToolbarBuilder setDisplayHomeAsUpEnabled(boolean isDisplayHomeAsUpEnabled){
        this.toolbarData.setDisplayHomeAsUpEnabled(isDisplayHomeAsUpEnabled);
        return this;
    }

    public ToolbarBuilder setDisplayShowHomeEnabled(boolean isDisplayShowHomeEnabled){
        this.toolbarData.setDisplayShowHomeEnabled(isDisplayShowHomeEnabled);
        return this;
    }

    public ToolbarBuilder setTag(String tag) {
        this.toolbarData.setTag(tag);
        return this;
    }

    /**
     * -1, the default, means colorPrimary is used.
     */
    public ToolbarBuilder setToolbarColor(int color) {
        this.toolbarData.setToolbarColor(color);
        return this;
    }

    /**
     * null keeps the status bar following the toolbar colour.
     */
    public ToolbarBuilder setStatusBarColor(Integer color) {
        this.toolbarData.setStatusBarColor(color);
        return this;
    }
}
