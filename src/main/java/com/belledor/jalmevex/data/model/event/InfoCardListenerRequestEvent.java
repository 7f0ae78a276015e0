/*
 * Carries one int position, set in the constructor. No setter exists, so it never changes.
 */
package com.belledor.jalmevex.data.model.event;

public class InfoCardListenerRequestEvent {

    private int position;

    public InfoCardListenerRequestEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
