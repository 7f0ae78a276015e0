/*
 * Typed get and set helpers over a single private SharedPreferences file, plus key names for
 * notification and cached-data bookkeeping. Every call opens the file through the given context.
 * Setters save with apply, so later reads in the same process see the value at once while the disk
 * write happens in the background. Getters return the supplied default when the key is absent.
 */
package com.belledor.jalmevex.helper;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferenceHelper {
  public static final String NOTIFICATION_ID = "notification_id";

  public static final String CACHED_AUTHORS_SHOULD_UPDATE = "author_cached_should_update";

  public static final String CACHED_AUTHORS_UPDATED_DATE = "author_cached_updated_date";

  public static final String CACHED_LEAGUE_UPDATED_DATE = "league_cached_updated_date";

  public static final String CACHED_LEAGUE_SHOULD_UPDATE = "league_cached_should_update";




  /**
   * All keys live in this one file, both the constants above and any id a caller passes, so two
   * features using the same id overwrite each other.
   */
  private static final  String PREF_FILE = "PREF";

  public static void setSharedPreferenceLong(Context context,String id, long value) {
    SharedPreferences mySharedPreferences = context.getSharedPreferences(PREF_FILE,
        Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = mySharedPreferences.edit();
    editor.putLong(id, value);
    editor.apply();
  }

  public static void setSharedPreferenceBoolean(Context context,String id, boolean value) {
    SharedPreferences mySharedPreferences = context.getSharedPreferences(PREF_FILE,
        Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = mySharedPreferences.edit();
    editor.putBoolean(id, value);
    editor.apply();
  }
  public static void setSharedPreferenceInt(Context context,String id, int value) {
    SharedPreferences mySharedPreferences = context.getSharedPreferences(PREF_FILE,
        Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = mySharedPreferences.edit();
    editor.putInt(id, value);
    editor.apply();
  }

  /**
   * A key stored with another type, for example by setSharedPreferenceInt, makes this getter throw
   * ClassCastException instead of returning the default. The same holds for the boolean and int
   * getters.
   */
  public static long getSharedPreferenceLong(Context context,String id, long defaultValue) {
    SharedPreferences mySharedPreferences = context.getSharedPreferences(PREF_FILE,
        Context.MODE_PRIVATE);
    return mySharedPreferences.getLong(id, defaultValue);
  }

  public static boolean getSharedPreferenceBoolean(Context context, String id, boolean defaultValue) {
    SharedPreferences mySharedPreferences = context.getSharedPreferences(PREF_FILE,
        Context.MODE_PRIVATE);
    return mySharedPreferences.getBoolean(id, defaultValue);
  }


  public static int getSharedPreferenceInt(Context context,String id, int defaultValue) {
    SharedPreferences mySharedPreferences = context.getSharedPreferences(PREF_FILE,
        Context.MODE_PRIVATE);
    return mySharedPreferences.getInt(id, defaultValue);
  }

}
