/*
 * Carries one immutable int position, fixed at construction and read back unchanged.
 */
package com.belledor.jalmevex.data.model.event;

public class InfoCardPageChangeRequestEvent {

    private final int position;

    public InfoCardPageChangeRequestEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

}
