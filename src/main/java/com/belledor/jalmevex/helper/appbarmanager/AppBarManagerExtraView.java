/*
 * Settings for one view placed under a toolbar: its sort index, whether it fades in, whether its
 * background is left alone, and its own colour.
 */
package com.belledor.jalmevex.helper.appbarmanager;

import android.view.View;

class AppBarManagerExtraView {
    /**
     * Default position 100; lower values are added to the app bar first.
     */
    private int index = 100;
    private View view;
    private boolean animated;
    private boolean colorLock;
    /**
     * -1 means no colour of its own, so the view follows the toolbar colour.
     */
    private int backgroundColor = -1;

    AppBarManagerExtraView() {

    }

    int getIndex() {
        return index;
    }

    AppBarManagerExtraView setIndex(int index) {
        this.index = index;
        return this;
    }

    View getView() {
        return view;
    }

    AppBarManagerExtraView setView(View view) {
        this.view = view;
        return this;
    }

    boolean isAnimated() {
        return animated;
    }

    AppBarManagerExtraView setAnimated(boolean animated) {
        this.animated = animated;
        return this;
    }

    boolean isColorLock() {
        return colorLock;
    }

    AppBarManagerExtraView setColorLock(boolean colorLock) {
        this.colorLock = colorLock;
        return this;
    }

    int getBackgroundColor() {
        return backgroundColor;
    }

    AppBarManagerExtraView setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }
}
