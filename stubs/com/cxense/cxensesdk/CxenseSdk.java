// Stand-in for the Cxense SDK: page views go to the log (tag CxenseSdk), nothing is sent.
package com.cxense.cxensesdk;

import android.util.Log;

import com.cxense.cxensesdk.model.PageViewEvent;

public final class CxenseSdk {
    private static final CxenseSdk INSTANCE = new CxenseSdk();
    private final Configuration configuration = new Configuration();

    public static CxenseSdk getInstance() {
        return INSTANCE;
    }

    public Configuration getConfiguration() {
        return configuration;
    }

    public void pushEvents(PageViewEvent... events) {
        CredentialsProvider c = configuration.credentialsProvider;
        // Each event is only logged, prefixed by the provider's username or "-" when no provider
        // is set; getApiKey() is never called.
        for (PageViewEvent e : events) Log.d("CxenseSdk", (c == null ? "-" : c.getUsername()) + " " + e);
    }

    public static final class Configuration {
        private CredentialsProvider credentialsProvider;

        public void setCredentialsProvider(CredentialsProvider provider) {
            credentialsProvider = provider;
        }
    }
}
