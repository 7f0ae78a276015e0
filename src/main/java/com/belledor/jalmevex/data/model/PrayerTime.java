/*
 * Read-only holder for one day's prayer-time strings. It has no setters, and its getters hand back
 * the stored strings unparsed.
 */
package com.belledor.jalmevex.data.model;

/**
 * One day's prayer times of a city, each as "HH:mm"; gun is the date, hicriGun the Hijri date.
 */
public class PrayerTime {
    /**
     * All eleven fields are plain strings. Nothing here checks their format, and a value the
     * source left out reads as null.
     */
    private String gun;
    private String hicriGun;
    private String imsak;
    private String gunes;
    private String israk;
    private String kusluk;
    private String ogle;
    private String ikindi;
    private String aksam;
    private String yatsi;
    private String evvabin;

    public String getGun() {
        return gun;
    }

    public String getHicriGun() {
        return hicriGun;
    }

    /**
     * A caller must parse a time such as "05:12" before any comparison or arithmetic.
     */
    public String getImsak() {
        return imsak;
    }

    public String getGunes() {
        return gunes;
    }

    public String getIsrak() {
        return israk;
    }

    public String getKusluk() {
        return kusluk;
    }

    public String getOgle() {
        return ogle;
    }

    public String getIkindi() {
        return ikindi;
    }

    public String getAksam() {
        return aksam;
    }

    public String getYatsi() {
        return yatsi;
    }

    public String getEvvabin() {
        return evvabin;
    }
}
