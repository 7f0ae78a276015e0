/*
 * Immutable holder for a single AppBarManager. It has the same shape as AppBarChangedEvent, so
 * only the type tells the two apart.
 */
package com.belledor.jalmevex.data.model.event;

import com.belledor.jalmevex.helper.appbarmanager.AppBarManager;

public class AppBarManagerResponseEvent {

    private final AppBarManager appBarManager;


    public AppBarManagerResponseEvent(AppBarManager appBarManager) {
        this.appBarManager = appBarManager;
    }

    public AppBarManager getAppBarManager() {
        return appBarManager;
    }
}
