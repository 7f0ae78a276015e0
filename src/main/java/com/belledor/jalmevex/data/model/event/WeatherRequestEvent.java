/*
 * Same single city-id holder as WeatherGraphRequestEvent; only the type differs.
 */
package com.belledor.jalmevex.data.model.event;

public class WeatherRequestEvent {
    private final String cityId;

    public WeatherRequestEvent(String cityId) {
        this.cityId = cityId;
    }

    public String getCityId() {
        return cityId;
    }
}
