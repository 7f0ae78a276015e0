/*
 * Declares one call taking a checked id and a pager position.
 */
package com.belledor.jalmevex.ui.interfaces;

public interface NavigationCommunication {
    void setActivityNavigationDrawerPosition(int checkedId, int pagerPosition);
}
