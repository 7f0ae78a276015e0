/*
 * Immutable holder for one boolean network-connected state, taken in the constructor and returned
 * by isNetworkConnected.
 */
package com.belledor.jalmevex.data.model.event;

public class ConnectionStatusChangedEvent {

    private final boolean isNetworkConnected;


    public ConnectionStatusChangedEvent(boolean isNetworkConnected) {
        this.isNetworkConnected = isNetworkConnected;
    }

    public boolean isNetworkConnected() {
        return isNetworkConnected;
    }
}
