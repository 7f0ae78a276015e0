/*
 * Carries an untyped parent tag, set once in the constructor and returned as given.
 */
package com.belledor.jalmevex.data.model.event;

public class AppBarManagerRequestEvent {

    private final Object parentTag;

    public AppBarManagerRequestEvent(Object parentTag) {
        this.parentTag = parentTag;
    }

    public Object getParentTag() {
        return parentTag;
    }
}
