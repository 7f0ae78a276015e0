/*
 * Carries a single immutable boolean, set in the constructor and returned by isBookMarkCahged.
 */
package com.belledor.jalmevex.data.model.event;

public class MappedBookMarkChageEvent {

    private final boolean isBookMarkCahged;

    public MappedBookMarkChageEvent(boolean isBookMarkCahged) {
        this.isBookMarkCahged = isBookMarkCahged;
    }

    public boolean isBookMarkCahged() {
        return isBookMarkCahged;
    }
}
