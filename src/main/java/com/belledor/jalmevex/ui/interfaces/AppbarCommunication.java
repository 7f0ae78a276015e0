/*
 * Declares one getter that hands back the activity's AppBarManager.
 */
package com.belledor.jalmevex.ui.interfaces;

import com.belledor.jalmevex.helper.appbarmanager.AppBarManager;

public interface AppbarCommunication {
    AppBarManager getActivityAppbarManager();
}
