/*
 * Read-only forecast row: eight fields with getters and no setters or logic.
 */
package com.belledor.jalmevex.data.model;

/**
 * One day of a city's weekly forecast; temperatures in °C, wind in km/h, humidity in percent.
 */
public class Weather {
    /**
     * Returned exactly as stored; nothing here maps it to a weekday.
     */
    private String dayCode;
    private String icon;
    private String text;
    /**
     * The int fields default to 0, so a forecast missing a value cannot be told apart from a real
     * reading of 0.
     */
    private int lowTemperature;
    private int highTemperature;
    private int hummudity;
    private int windSpeed;
    private int webIconId;

    public String getDayCode() {
        return dayCode;
    }

    public String getIcon() {
        return icon;
    }

    public String getText() {
        return text;
    }

    public int getLowTemperature() {
        return lowTemperature;
    }

    public int getHighTemperature() {
        return highTemperature;
    }

    public int getHummudity() {
        return hummudity;
    }

    public int getWindSpeed() {
        return windSpeed;
    }

    public int getWebIconId() {
        return webIconId;
    }
}
