// Stand-in for Twitter Kit's DefaultLogger: logs nothing.
package com.twitter.sdk.android.core;

public class DefaultLogger implements Logger {
    public DefaultLogger(int logLevel) {
    }
}
