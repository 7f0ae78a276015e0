/*
 * Saves and reads one boolean notification switch in the default shared preferences of the given
 * activity, under the key IS_ON; reading returns true when no value was ever saved.
 */
package com.belledor.jalmevex.model;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class Sharedhelper {

    public static final String NOTIFICATION_PREFERENCES = "notification";
    public static final String IS_ON = "notification_is_on";

    public static void saveData(Activity act, boolean value) {
        SharedPreferences sharedpreferences = PreferenceManager.getDefaultSharedPreferences(act);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putBoolean(IS_ON, value);
        // commit writes synchronously before returning; its success result is not checked.
        editor.commit();
    }
    public static boolean getNotificationMode (Activity act) {
        SharedPreferences sharedpreferences = PreferenceManager.getDefaultSharedPreferences(act);
        return sharedpreferences.getBoolean(IS_ON, true);
    }
}
