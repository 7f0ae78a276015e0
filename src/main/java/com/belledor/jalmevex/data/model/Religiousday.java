package com.belledor.jalmevex.data.model;

/**
 * A religious day or night of the year: its name with the Gregorian and Hijri dates.
 */
public class Religiousday {
    private String name;
    private String gun;
    private String hicriGun;

    public String getName() {
        return name;
    }

    public String getGun() {
        return gun;
    }

    public String getHicriGun() {
        return hicriGun;
    }
}
