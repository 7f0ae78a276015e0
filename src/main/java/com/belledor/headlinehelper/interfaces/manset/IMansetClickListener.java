/*
 * Callback that receives the headline item whose row was clicked.
 */
package com.belledor.headlinehelper.interfaces.manset;

public interface IMansetClickListener {
    void mansetOnClicked(IMansetNewsItem currentModel);
}
