/*
 * Holds a humidity value, a high temperature and a month name, exposed through getters and setters
 * with no other logic. The numbers are boxed Integers, so an unset value reads back as null rather
 * than zero.
 */
package com.belledor.jalmevex.data.model;

public class WeatherGraphModel {
    private Integer hummudity;
    private Integer highTemperature;
    private String monthName;

    public Integer getHummudity() {
        return hummudity;
    }

    public void setHummudity(Integer hummudity) {
        this.hummudity = hummudity;
    }

    public Integer getHighTemperature() {
        return highTemperature;
    }

    public void setHighTemperature(Integer highTemperature) {
        this.highTemperature = highTemperature;
    }

    public String getMonthName() {
        return monthName;
    }

    public void setMonthName(String monthName) {
        this.monthName = monthName;
    }
}
