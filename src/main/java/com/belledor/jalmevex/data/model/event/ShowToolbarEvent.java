/*
 * Pairs a String tag with an AppBarManager, both fixed at construction and returned unchanged.
 * AppBarManagerRequestEvent, by contrast, uses an untyped Object tag.
 */
package com.belledor.jalmevex.data.model.event;

import com.belledor.jalmevex.helper.appbarmanager.AppBarManager;

public class ShowToolbarEvent {

    private final String tag;
    private final AppBarManager appBarManager;


    public ShowToolbarEvent(String tag, AppBarManager appBarManager) {
        this.tag = tag;
        this.appBarManager = appBarManager;
    }

    public String getTag() {
        return tag;
    }

    public AppBarManager getAppBarManager() {
        return appBarManager;
    }
}
