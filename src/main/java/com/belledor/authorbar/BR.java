/*
 * Holds integer ids for the named binding variables, each name with a distinct value from 0 to 28.
 */
package com.belledor.authorbar;

public class BR {
  /**
   * _all sits at 0. The other 28 names take 1 to 28 in the character-code order of their names, so
   * ItemWidth, which starts with a capital, gets 1 and viewPadding gets 28.
   */
  public static final int _all = 0;

  public static final int size = 23;

  public static final int viewPadding = 28;

  public static final int ItemWidth = 1;

  public static final int clickHandler = 3;

  public static final int userCount = 26;

  public static final int itemInfoCount = 9;

  public static final int itemPosition = 13;

  public static final int itemDay = 8;

  public static final int itemWeatherIcon = 18;

  public static final int bg = 2;

  public static final int position = 19;

  public static final int eventListener = 5;

  public static final int itemText = 14;

  public static final int userLike = 27;

  public static final int teamId = 24;

  public static final int topPadding = 25;

  public static final int itemModelWeekly = 12;

  public static final int itemTime = 15;

  public static final int itemUpperDegree = 16;

  public static final int date = 4;

  public static final int itemModel = 11;

  public static final int item = 6;

  public static final int remainigTimeInfo = 22;

  public static final int itemDateMilisecond = 7;

  public static final int itemLowerDegree = 10;

  public static final int positions = 20;

  public static final int remainigTime = 21;

  public static final int itemWeather = 17;
}
