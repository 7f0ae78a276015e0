/*
 * Pairs an int position with a raw Class object. The class is stored untyped, so any Class value
 * is accepted, not only fragments.
 */
package com.belledor.jalmevex.data.model.event;

public class PageChangeRequestEvent {

    private final int position;
    private final Class fragmentClass;

    public PageChangeRequestEvent(int position, Class fragmentClass) {
        this.position = position;
        this.fragmentClass = fragmentClass;
    }

    public int getPosition() {
        return position;
    }

    public Class getFragmentClass() {
        return fragmentClass;
    }
}
