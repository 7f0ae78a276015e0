package com.belledor.jalmevex.custom;

import android.app.AlertDialog;
import android.app.Application;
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
 */
public abstract class ControllerBase extends Application {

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
}
