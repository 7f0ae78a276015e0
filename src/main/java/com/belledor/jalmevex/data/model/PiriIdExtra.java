/*
 * Holds two notification preferences, an int frequency and a boolean flag, set together by the
 * constructor and changeable afterwards through setters.
 */
package com.belledor.jalmevex.data.model;

public class PiriIdExtra {

    private int notificationFrequency;
    private boolean summaryOfDay;

    /**
     * There is no no-argument constructor, so both values must be supplied at creation.
     */
    public PiriIdExtra(int notificationFrequency, boolean summaryOfDay) {
        this.notificationFrequency = notificationFrequency;
        this.summaryOfDay = summaryOfDay;
    }

    public int getNotificationFrequency() {
        return notificationFrequency;
    }

    public void setNotificationFrequency(int notificationFrequency) {
        this.notificationFrequency = notificationFrequency;
    }

    public boolean isSummaryOfDay() {
        return summaryOfDay;
    }

    public void setSummaryOfDay(boolean summaryOfDay) {
        this.summaryOfDay = summaryOfDay;
    }
}
