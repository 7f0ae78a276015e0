package com.belledor.jalmevex.data.model;

/**
 * A city of the prayer-times service. The spinner shows its name.
 */
public class City {
    private String key;
    private String name;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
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
