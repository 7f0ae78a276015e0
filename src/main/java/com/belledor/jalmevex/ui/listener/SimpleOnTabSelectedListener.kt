package com.belledor.jalmevex.ui.listener

import com.google.android.material.tabs.TabLayout

/**
 * Base [TabLayout.OnTabSelectedListener] which stubs out the unselected and reselected
 * callbacks, so only the methods of interest need to be overridden.
 */
abstract class SimpleOnTabSelectedListener : TabLayout.OnTabSelectedListener {
    /**
     * Left empty so that subclasses only need to implement onTabSelected.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }
    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
