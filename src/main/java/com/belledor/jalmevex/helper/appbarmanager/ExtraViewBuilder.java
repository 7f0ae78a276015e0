/*
 * Collects views that share one set of extra-view settings and turns each into its own
 * AppBarManagerExtraView when AppBarManager.addExtraView calls build. The settings are read only
 * at build time, so the order of calls on the builder does not matter. Every view gets the same
 * index and therefore keeps its add order after sorting.
 */
package com.belledor.jalmevex.helper.appbarmanager;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ExtraViewBuilder {
    private List<View> views;
    /**
     * Template that holds the shared settings; it is never handed out itself.
     */
    private AppBarManagerExtraView extraView;

    public ExtraViewBuilder() {
        views = new ArrayList<>();
        this.extraView = new AppBarManagerExtraView();
    }

    public ExtraViewBuilder index(int index) {
        this.extraView.setIndex(index);
        return this;
    }


    public ExtraViewBuilder view(View view) {
        views.add(view);
        return this;
    }

    public ExtraViewBuilder animated(boolean animated) {
        this.extraView.setAnimated(animated);
        return this;
    }


    public ExtraViewBuilder colorLock(boolean colorLock) {
        this.extraView.setColorLock(colorLock);
        return this;
    }


    public ExtraViewBuilder backgroundColor(int backgroundColor) {
        this.extraView.setBackgroundColor(backgroundColor);
        return this;
    }


    /**
     * Returns an empty list when no view was added.
     */
    protected List<AppBarManagerExtraView> build() {
        List<AppBarManagerExtraView> views = new ArrayList<>();
        for (View view : this.views) {
            views.add(new AppBarManagerExtraView()
                    .setIndex(this.extraView.getIndex())
                    .setView(view)
                    .setAnimated(this.extraView.isAnimated())
                    .setColorLock(this.extraView.isColorLock())
                    .setBackgroundColor(this.extraView.getBackgroundColor())
            );
        }
        return views;
    }

}
