// Stand-in for Firebase core's FirebaseOptions: nothing here reads the values, so none are kept.
package com.google.firebase;

public final class FirebaseOptions {
    private FirebaseOptions() {
    }

    public static final class Builder {
        public Builder setApplicationId(String v) { return this; }

        public Builder setProjectId(String v) { return this; }

        public Builder setApiKey(String v) { return this; }

        public Builder setDatabaseUrl(String v) { return this; }

        public Builder setStorageBucket(String v) { return this; }

        public FirebaseOptions build() { return new FirebaseOptions(); }
    }
}
