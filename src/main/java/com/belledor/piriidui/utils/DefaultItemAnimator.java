package com.belledor.piriidui.utils;

/**
 * The RecyclerView animator of the comment lists: adds, moves and removals animate, but a row
 * rebound in place (a like or a vote) does not cross-fade.
 */
public class DefaultItemAnimator extends androidx.recyclerview.widget.DefaultItemAnimator {

    public DefaultItemAnimator() {
        setSupportsChangeAnimations(false);
    }
}
