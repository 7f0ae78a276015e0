/*
 * Carries one target id, fixed at construction and never changed.
 */
package com.belledor.jalmevex.data.model.spor;

public class LeagueRequestEvent {

    private final int targetId;

    public LeagueRequestEvent(int targetId) {
        this.targetId = targetId;
    }

    public int getTargetId() {
        return targetId;
    }
}
