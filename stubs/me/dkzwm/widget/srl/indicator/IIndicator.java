// Stand-in for SmoothRefreshLayout 1.x (me.dkzwm.widget.srl) IIndicator: how far the header is pulled out.
package me.dkzwm.widget.srl.indicator;

public interface IIndicator {
    /** The header's visible height over its full height: 0 closed, 1 fully out, above 1 when over-pulled. */
    float getCurrentPercentOfHeader();
}
