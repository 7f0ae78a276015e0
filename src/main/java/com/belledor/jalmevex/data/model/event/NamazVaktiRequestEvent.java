/*
 * Immutable pair of a city id and a datetime, both kept as plain strings with no parsing or format
 * check.
 */
package com.belledor.jalmevex.data.model.event;

public class NamazVaktiRequestEvent {

    private final String cityId;
    private final String datetime;

    public NamazVaktiRequestEvent(String cityId, String datetime) {
        this.cityId = cityId;
        this.datetime = datetime;
    }

    public String getCityId() {
        return cityId;
    }


    public String getDatetime() {
        return datetime;
    }
}
