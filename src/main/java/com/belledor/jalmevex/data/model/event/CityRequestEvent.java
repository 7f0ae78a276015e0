/*
 * Carries one fixed reload flag, set at construction and read through isReload.
 */
package com.belledor.jalmevex.data.model.event;

public class CityRequestEvent {

    private final boolean isReload;

    public CityRequestEvent(boolean isReload) {
        this.isReload = isReload;
    }

    public boolean isReload() {
        return isReload;
    }
}
