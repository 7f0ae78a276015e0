// Stand-in for Play services location's LocationServices: the fused client answers from the platform's LocationManager.
package com.google.android.gms.location;

import android.app.Activity;
import android.content.Context;

public class LocationServices {
    /**
     * An empty marker that addApi ignores, unlike Play services, which enables location through
     * it.
     */
    public static final com.google.android.gms.common.api.GoogleApiClient.Api API = new com.google.android.gms.common.api.GoogleApiClient.Api();
    public static final FusedLocationProviderApi FusedLocationApi = new FusedLocationProviderApi();

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient(activity);
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
