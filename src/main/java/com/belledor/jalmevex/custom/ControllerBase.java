package com.belledor.jalmevex.custom;

import android.content.Intent;
import com.belledor.jalmevex.activity.base.BaseActivity;
import com.belledor.jalmevex.test.CustomMenuListItem;
import java.util.ArrayList;
import java.util.List;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import com.belledor.jalmevex.common.HistoryManager;
import com.belledor.jalmevex.common.PhoTracker;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import android.app.AlertDialog;
import androidx.multidex.MultiDexApplication;
import android.content.ComponentName;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;

import com.belledor.jalmevex.common.Fonts;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Application of the older version: holds its config and names the service that handles pushes.
 * The app's App extends it through jalmevex.com.Controller, so the older screens run in the app.
 */
public abstract class ControllerBase extends MultiDexApplication {

    private final ConfigBase config;
    private Fonts fonts;

    public ControllerBase(ConfigBase config) {
        this.config = config;
    }

    public ConfigBase getConfig() {
        return config;
    }

    /**
     * Made on first use, once for the whole app.
     */
    public Fonts getFonts() {
        if (fonts == null) fonts = new Fonts(this);
        return fonts;
    }

    /**
     * The intent service GcmBroadcastReceiverBase hands every push to.
     */
    public abstract ComponentName intentService();

    /**
     * The push registration id MainActivity's GCMUtil stored, or "" before the first registration.
     */
    public String getRegId() {
        return getSharedPreferences("GCMUtil", MODE_PRIVATE).getString("registration_id", "");
    }

    /**
     * "token" is the push registration id and "mac" the device's Android id.
     */
    public Map<String, String> getDeviceIdentifications() {
        Map<String, String> ids = new LinkedHashMap<>();
        ids.put("token", getRegId());
        ids.put("mac", Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
        return ids;
    }

    public String getDeviceIdentificationsQueryString() {
        return getDeviceIdentificationsQueryString(getDeviceIdentifications());
    }

    /**
     * "?token=..&mac=..", the values URL-encoded.
     */
    public String getDeviceIdentificationsQueryString(Map<String, String> ids) {
        Uri.Builder builder = new Uri.Builder();
        for (Map.Entry<String, String> id : ids.entrySet()) {
            builder.appendQueryParameter(id.getKey(), id.getValue());
        }
        return "?" + builder.build().getEncodedQuery();
    }

    public boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivity == null ? null : connectivity.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * status picks the icon: true an info sign, false an alert sign.
     */
    public void showAlertDialog(Context context, String title, String message, boolean status) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setIcon(status ? android.R.drawable.ic_dialog_info : android.R.drawable.ic_dialog_alert)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    private HistoryManager historyManager;
    private PhoTracker phoTracker;
    private Tracker tracker;

    /** The back history of the older screens, made on first use. */
    public HistoryManager getHistoryManager() {
        if (historyManager == null) historyManager = new HistoryManager();
        return historyManager;
    }

    /**
     * Made on first use with this build's version; the app type and subscription key of the
     * tracking service are not in the config, so the package name and type 3 (Android) stand for them.
     */
    public PhoTracker getPhoTracker() {
        if (phoTracker == null) {
            int versionCode = 0;
            String versionName = "";
            try {
                PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
                versionCode = info.versionCode;
                versionName = info.versionName;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            phoTracker = new PhoTracker(getPackageName(), 3, versionCode, versionName);
        }
        return phoTracker;
    }

    /** The analytics tracker of the config's track id, made on first use. */
    public synchronized Tracker getDefaultTracker() {
        if (tracker == null) tracker = GoogleAnalytics.getInstance(this).newTracker(config.getAnalyticsTrackId());
        return tracker;
    }

    /** The article text size level of the detail screens' font dialog, 1 to 5; 2 is the normal size. */
    public int getFontSizeLevel() {
        return getSharedPreferences("ControllerBase", MODE_PRIVATE).getInt("fontSizeLevel", 2);
    }

    public void setFontSizeLevel(int fontSizeLevel) {
        getSharedPreferences("ControllerBase", MODE_PRIVATE).edit().putInt("fontSizeLevel", fontSizeLevel).apply();
    }

    /** Each level above or below the normal one changes the text size by an eighth. */
    public double getFontScale() {
        return 1 + (getFontSizeLevel() - 2) * 0.125;
    }

    public int scaleFontSize(int fontSize) {
        return (int) (fontSize * getFontScale());
    }

    /** Stores the unread notification count of a category ("" for all). */
    public void resetNotificationCount(String category, int count) {
        getSharedPreferences("ControllerBase", MODE_PRIVATE).edit().putInt("notificationCount" + category, count).apply();
    }

    /** Menu entries an app adds below the categories of the navigation menu; none here. */
    public List<CustomMenuListItem> getCustomMenuListItems(BaseActivity activity) {
        return new ArrayList<>();
    }

    /** Broadcasts a push message to the screens listening for the config's display action. */
    public void displayMessageOnScreen(Context context, String message) {
        Intent intent = new Intent(config.getDisplayMessageAction());
        intent.putExtra(config.getExtraMessage(), message);
        context.sendBroadcast(intent);
    }
}
