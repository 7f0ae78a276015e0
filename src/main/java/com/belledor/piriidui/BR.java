/*
 * Maps each bindable name to a unique int constant, numbered 0 through 28 with no gaps and no
 * repeats. Code that refers to a property passes the constant rather than the name, so the values
 * must stay distinct.
 */
package com.belledor.piriidui;

public class BR {
    /**
     * Zero belongs to _all, so each named property takes a value from 1 upward.
     */
    public static final int _all = 0;
    public static final int ItemWidth = 1;
    public static final int bg = 2;
    public static final int clickHandler = 3;
    public static final int date = 4;
    public static final int eventListener = 5;
    public static final int item = 6;
    public static final int itemDateMilisecond = 7;
    public static final int itemDay = 8;
    public static final int itemInfoCount = 9;
    public static final int itemLowerDegree = 10;
    public static final int itemModel = 11;
    public static final int itemModelWeekly = 12;
    public static final int itemPosition = 13;
    public static final int itemText = 14;
    public static final int itemTime = 15;
    public static final int itemUpperDegree = 16;
    public static final int itemWeather = 17;
    public static final int itemWeatherIcon = 18;
    public static final int position = 19;
    public static final int positions = 20;
    public static final int remainigTime = 21;
    public static final int remainigTimeInfo = 22;
    public static final int size = 23;
    public static final int teamId = 24;
    public static final int topPadding = 25;
    public static final int userCount = 26;
    public static final int userLike = 27;
    /**
     * The highest id, 28, fixes the count at 29 entries including _all.
     */
    public static final int viewPadding = 28;
}
