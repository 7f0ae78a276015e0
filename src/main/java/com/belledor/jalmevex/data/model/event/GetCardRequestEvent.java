/*
 * Carries one immutable card position, an int set once in the constructor.
 */
package com.belledor.jalmevex.data.model.event;

public class GetCardRequestEvent {

    private final int position;

    public GetCardRequestEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

}
