package com.belledor.pirimobile.android.helper;

import okhttp3.OkHttpClient;

/**
 * The app-wide defaults of the Retrofit clients: the base URL that App sets at start, used where a
 * ServiceBuilder names none, and one OkHttp client that every service shares.
 */
public class ServiceGenerator {

    private static String baseUrl;
    private static OkHttpClient client;

    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    public static String getBaseUrl() {
        return baseUrl;
    }

    static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder().build();
        }
        return client;
    }
}
