package com.belledor.headlinehelper.interfaces;

/**
 * Told the settled page position each time the dots of a pager recycler are updated.
 */
public interface DotViewCallback {
    void dotViewUpdated(int position);
}
