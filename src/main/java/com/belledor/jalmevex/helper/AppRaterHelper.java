/*
 * Decides when to ask the user to rate the app, shows the rating bottom sheet, and stores the
 * user's answer in the "RateThisApp" shared preferences. onCreate must run first: it seeds the
 * preferences on first start and loads the opt-out flag and ask-later time into static fields.
 * shouldShowRateDialog reads only those static copies and compares the elapsed days with the
 * Config threshold. The three buttons, cancelling and dismissing update the preferences and the
 * static weak reference that stops a second sheet from opening while one is alive.
 */
package com.belledor.jalmevex.helper;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.belledor.jalmevex.R;

import java.lang.ref.WeakReference;

public class AppRaterHelper {

    public static final boolean DEBUG = false;
    private static final String TAG = "AppRaterHelper";
    private static final String PREF_NAME = "RateThisApp";
    private static final String KEY_OPT_OUT = "rta_opt_out";
    private static final String KEY_ASK_LATER_DATE = "rta_ask_later_date";
    private static final String FIRST_START = "rta_first_start";

    /**
     * In-memory copies of the stored preferences, filled by onCreate; mOptOut is also updated by
     * setOptOut.
     */
    private static boolean mOptOut;
    private static long mAskLaterDate;

    private static Config sConfig = new Config();
    /**
     * Points at the sheet currently shown; it is cleared on dismiss so that a later call can show
     * a new one.
     */
    private static WeakReference<BottomSheetDialog> sDialogRef = null;

    public static void init(Config config) {
        sConfig = config;
    }

    /**
     * Call this API when the launcher activity is launched.
     */
    public static void onCreate(Context context) {
        final SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);

        // getBoolean returns false when the key is missing, so the branch runs only until
        // storeFirstStart has written true; this also starts the waiting period from the first
        // launch.
        Boolean firstStart = prefs.getBoolean(FIRST_START, false);
        if (firstStart != null && firstStart == false) {
            storeFirstStart(context);
            storeAskLaterDate(context);
        }

        mOptOut = prefs.getBoolean(KEY_OPT_OUT, false);
        mAskLaterDate = prefs.getLong(KEY_ASK_LATER_DATE, 0);
    }

    /**
     * onStart was deprecated. onCreate is the new method to be used
     */
    @Deprecated
    public static void onStart(Context context) {
        onCreate(context);
    }

    /**
     * Show the rate dialog if the criteria is satisfied
     *
     * @param context
     * @return true if shown, false otherwise
     */
    public static boolean showRateDialogIfNeeded(Context context) {
        if (shouldShowRateDialog()) {
            showRateDialog(context);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Check if the rate dialog should be shown or not
     */
    public static boolean shouldShowRateDialog() {
        if (mOptOut) {
            return false;
        } else {
            // Whole days since the stored time, truncated by integer division: 5.9 days counts as
            // 5, so the default threshold of 5 is met only once 5 full days have passed. Math.abs
            // makes a stored time in the future count as elapsed as well.
            if (Math.abs(System.currentTimeMillis() - mAskLaterDate) / DateUtils.DAY_IN_MILLIS >= sConfig.mCriteriaInstallDays) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stop the rate dialog from showing up again once called
     *
     * @param context context
     */
    public static void stopRateDialog(Context context) {
        setOptOut(context, true);
    }


    private static void showRateDialog(final Context context) {
        // Returns early while an earlier sheet is still referenced, so repeated calls never stack
        // dialogs.
        if (sDialogRef != null && sDialogRef.get() != null) {
            return;
        }

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.app_rate_bottom_sheet, null);
        final BottomSheetDialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(v);

        switch (sConfig.mCancelMode) {
            case Config.CANCEL_MODE_BACK_KEY_OR_TOUCH_OUTSIDE:
                dialog.setCancelable(true);
                break;
            case Config.CANCEL_MODE_BACK_KEY:
                // Not cancelable blocks both back and touches outside; the key listener below then
                // cancels on the back key alone, so only back closes the sheet.
                dialog.setCancelable(false);
                dialog.setOnKeyListener((di, keyCode, event) -> {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        di.cancel();
                        return true;
                    }
                    return false;
                });
                break;
            case Config.CANCEL_MODE_NONE:
                dialog.setCancelable(false);
                break;
        }

        // The click handlers run after show() has returned and sDialogRef has been assigned below,
        // so sDialogRef.get() refers to this dialog by then.
        v.findViewById(R.id.setRate).setOnClickListener(view -> {
            final String appPackageName = context.getPackageName(); // getPackageName() from Context or Activity object
            String url = "market://details?id=" + appPackageName;

            // A non-empty Config URL replaces the market link.
            if (!TextUtils.isEmpty(sConfig.mUrl)) {
                url = sConfig.mUrl;
            }

            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException anfe) {
                // Fallback used when no installed app handles the market or configured URL: the
                // web store page for the same package.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
            }

            setOptOut(context, true);
            sDialogRef.get().dismiss();
        });

        v.findViewById(R.id.remindmeLater).setOnClickListener(view -> {
            storeAskLaterDate(context);
            sDialogRef.get().dismiss();
        });

        v.findViewById(R.id.neverShow).setOnClickListener(view -> {
            setOptOut(context, true);
            sDialogRef.get().dismiss();
        });

        // Back key or outside touch counts as "later" and restarts the waiting period.
        dialog.setOnCancelListener(di -> storeAskLaterDate(context));
        dialog.setOnDismissListener(di -> sDialogRef.clear());

        dialog.show();

        sDialogRef = new WeakReference<>(dialog);
    }

    private static void setOptOut(final Context context, boolean optOut) {
        final SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(KEY_OPT_OUT, optOut);
        editor.apply();

        mOptOut = optOut;
    }

    /**
     * Stores the date at which the user asked to be asked later
     */
    public static void storeAskLaterDate(Context context) {
        // Only the preference is written here; the static mAskLaterDate that shouldShowRateDialog
        // reads is refreshed the next time onCreate runs.
        final SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(KEY_ASK_LATER_DATE, System.currentTimeMillis());
        editor.apply();
    }

    public static void storeFirstStart(Context context) {
        final SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(FIRST_START, true);
        editor.apply();
    }

    /**
     * Configuration for the App Rater
     */
    public static class Config {

        /**
         * Back key and touches outside the sheet both cancel it.
         */
        public static final int CANCEL_MODE_BACK_KEY_OR_TOUCH_OUTSIDE = 0;

        public static final int CANCEL_MODE_BACK_KEY = 1;

        public static final int CANCEL_MODE_NONE = 2;

        private String mUrl = null;

        private int mCancelMode = CANCEL_MODE_BACK_KEY_OR_TOUCH_OUTSIDE;

        /**
         * Days that must pass after the stored ask-later time before the sheet is offered.
         */
        private int mCriteriaInstallDays;

        public Config(int criteriaInstallDays) {
            this.mCriteriaInstallDays = criteriaInstallDays;
        }

        public Config() {
            // The default threshold is 5 days.
            this(5);
        }

        public void setUrl(String url) {
            this.mUrl = url;
        }

        /**
         * Set the dialog's cancel mode
         *
         * @param cancelMode (must be one of {@link #CANCEL_MODE_BACK_KEY_OR_TOUCH_OUTSIDE}, {@link #CANCEL_MODE_BACK_KEY} or {@link #CANCEL_MODE_NONE})
         */
        public void setCancelMode(int cancelMode) {
            // A value outside the three constants matches no case in showRateDialog, so the sheet
            // keeps its default cancel behaviour.
            this.mCancelMode = cancelMode;
        }
    }



    private static void log(String message) {
        // DEBUG is a compile-time false, so messages are logged only if it is changed.
        if (DEBUG) {
            Log.d(TAG, message);
        }
    }
}
