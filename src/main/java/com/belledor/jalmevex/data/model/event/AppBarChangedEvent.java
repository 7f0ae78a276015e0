/*
 * Immutable holder for one AppBarManager reference, fixed at construction and returned unchanged
 * by its getter.
 */
package com.belledor.jalmevex.data.model.event;

import com.belledor.jalmevex.helper.appbarmanager.AppBarManager;

public class AppBarChangedEvent {

    private final AppBarManager appBarManager;


    public AppBarChangedEvent(AppBarManager appBarManager) {
        this.appBarManager = appBarManager;
    }

    public AppBarManager getAppBarManager() {
        return appBarManager;
    }
}
