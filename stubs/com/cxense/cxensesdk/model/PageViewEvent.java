// Stand-in for the Cxense SDK's PageViewEvent: one page view of a site, with its address and custom parameters.
package com.cxense.cxensesdk.model;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PageViewEvent {
    private final String siteId, location;
    private final Map<String, String> customParameters;

    private PageViewEvent(Builder b) {
        siteId = b.siteId;
        location = b.location;
        customParameters = new LinkedHashMap<>(b.customParameters);
    }

    @Override
    public String toString() {
        return "PageViewEvent{site=" + siteId + ", location=" + location + ", custom=" + customParameters + "}";
    }

    public static final class Builder {
        private final String siteId;
        private String location;
        private final Map<String, String> customParameters = new LinkedHashMap<>();

        public Builder(String siteId) {
            this.siteId = siteId;
        }

        public Builder setLocation(String location) {
            this.location = location;
            return this;
        }

        public Builder addCustomParameter(String key, String value) {
            customParameters.put(key, value);
            return this;
        }

        public PageViewEvent build() {
            return new PageViewEvent(this);
        }
    }
}
