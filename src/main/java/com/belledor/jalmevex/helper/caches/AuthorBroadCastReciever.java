package com.belledor.jalmevex.helper.caches;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives AlarmHelper's daily alarm and refreshes the author cache.
 */
public class AuthorBroadCastReciever extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        AlarmHelper.getAuthorsDataForCache(context, true);
    }
}
