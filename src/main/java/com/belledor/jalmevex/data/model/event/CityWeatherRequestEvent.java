/*
 * Carries a single immutable reload flag; apart from its type it matches CityRequestEvent.
 */
package com.belledor.jalmevex.data.model.event;

public class CityWeatherRequestEvent {
    private final boolean isReload;

    public CityWeatherRequestEvent(boolean isReload) {
        this.isReload = isReload;
    }

    public boolean isReload() {
        return isReload;
    }
}
