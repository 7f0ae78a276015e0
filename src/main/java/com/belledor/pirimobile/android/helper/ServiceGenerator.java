package com.belledor.pirimobile.android.helper;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * The app-wide defaults of the Retrofit clients: the base URL that App sets at start, used where a
 * ServiceBuilder names none, and one OkHttp client that every service shares.
 * <p>
 * The setting (system property) {@value #SERVER_PROPERTY}, e.g. "http://127.0.0.1:8080", sends
 * every request of that client to the one server it names, whatever host the service was built
 * with; the path and query stay. Without it the app calls its own hosts as written. The app's Glide
 * module builds its client on this one, so images follow the setting too.
 */
public class ServiceGenerator {

    public static final String SERVER_PROPERTY = "jalmevex.server.url";

    private static String baseUrl;
    private static OkHttpClient client;

    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    public static String getBaseUrl() {
        return baseUrl;
    }

    public static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        HttpUrl server = HttpUrl.parse(System.getProperty(SERVER_PROPERTY, ""));
                        if (server == null) {
                            return chain.proceed(chain.request());
                        }
                        HttpUrl url = chain.request().url().newBuilder()
                                .scheme(server.scheme()).host(server.host()).port(server.port()).build();
                        return chain.proceed(chain.request().newBuilder().url(url).build());
                    })
                    .build();
        }
        return client;
    }
}
