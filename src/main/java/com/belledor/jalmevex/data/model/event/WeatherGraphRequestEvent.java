/*
 * Carries one immutable city id string, set in the constructor and returned unchanged.
 */
package com.belledor.jalmevex.data.model.event;

public class WeatherGraphRequestEvent {

    private final String cityId;

    public WeatherGraphRequestEvent(String cityId) {
        this.cityId = cityId;
    }

    public String getCityId() {
        return cityId;
    }
}
