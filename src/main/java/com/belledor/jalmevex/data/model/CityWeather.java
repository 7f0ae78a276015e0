package com.belledor.jalmevex.data.model;

/**
 * A city of the weather service, keyed by its plate number. The spinner shows its name.
 */
public class CityWeather {
    private int key;
    private String name;

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
