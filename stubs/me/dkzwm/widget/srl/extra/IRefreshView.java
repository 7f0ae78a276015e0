// Stand-in for SmoothRefreshLayout 1.x (me.dkzwm.widget.srl) IRefreshView: the header view a SmoothRefreshLayout drives.
package me.dkzwm.widget.srl.extra;

import android.view.View;

import me.dkzwm.widget.srl.SmoothRefreshLayout;
import me.dkzwm.widget.srl.indicator.IIndicator;

public interface IRefreshView {
    int getType();

    int getStyle();

    View getView();

    /** A height in px to use instead of the view's measured height; 0 or less for the measured one. */
    int getCustomHeight();

    void onFingerUp(SmoothRefreshLayout layout, IIndicator indicator);

    void onReset(SmoothRefreshLayout layout);

    void onRefreshPrepare(SmoothRefreshLayout layout);

    void onRefreshBegin(SmoothRefreshLayout layout, IIndicator indicator);

    void onRefreshComplete(SmoothRefreshLayout layout, boolean isSuccessful);

    /** status is one of SmoothRefreshLayout.SR_STATUS_*. */
    void onRefreshPositionChanged(SmoothRefreshLayout layout, byte status, IIndicator indicator);
}
