/*
 * Holds app-wide settings that subclasses change through the protected setters and other code
 * reads through the getters. The defaults are the Turkish language, a day-month-year date pattern
 * and the Istanbul time zone. It also fixes the push display action, the message extra key and the
 * push server endpoints.
 */
package com.belledor.jalmevex.custom;

import java.util.Locale;
import java.util.TimeZone;

public abstract class ConfigBase  {


    private String language = "tr";
    private String dateFormat = "dd MMMM yyyy";
    /**
     * Starts null and only setLanguage or setLocale assigns it, so getLocale returns null while
     * the default language tr is still in use.
     */
    private Locale locale;
    private String gcmTag = "GCM Example";
    private String googleSenderId = "YOUR_GCM_SENDER_ID";
    private String analyticsTrackId = "YOUR_ANALYTICS_TRACK_ID";
    
    /**
     * TimeZone.getTimeZone returns GMT for an ID it does not know, so this ID must stay one that
     * the runtime knows.
     */
    private TimeZone timeZone = TimeZone.getTimeZone("Europe/Istanbul");

    String getDisplayMessageAction() {
        return "jalmevex.com.gcm.DISPLAY_MESSAGE";
    }
    String getExtraMessage() {
        return "message";
    }
    public String getPhoRegistrationUrl() {
            return " http://push.example/RegisterDevice/Android";
    }
    String getPhoBadgeUrl() {
        return "http://push.example/ReadBadge/Android";
    }
    
    
        public String getLanguage() {
        return language;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    public String getGoogleSenderId() {
        return googleSenderId;
    }

    public String getGcmTag() {
        return gcmTag;
    }

    String getAnalyticsTrackId() {
        return analyticsTrackId;
    }

    public Locale getLocale() {
        return locale;
    }

    public TimeZone getTimeZone() {
        return timeZone;
    }

    /**
     * Keeps locale in step with language by building a Locale from the same code.
     */
    protected void setLanguage(String language) {
        this.language = language;
        setLocale(new Locale(language));
    }

    protected void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    protected void setLocale(Locale locale) {
        this.locale = locale;
    }

    protected void setGoogleSenderId(String googleSenderId) {
        this.googleSenderId = googleSenderId;
    }

    protected void setGcmTag(String gcmTag) {
        this.gcmTag = gcmTag;
    }

    protected void setAnalyticsTrackId(String analyticsTrackId) {
        this.analyticsTrackId = analyticsTrackId;
    }

    /**
     * Stand-alone check that no method of the class calls: it prints every time zone ID, sending
     * those containing stanb to standard error, then prints the count and the zone used as the
     * default here.
     */
    public static void main(String[] args) {
        String[] availableIDs = TimeZone.getAvailableIDs();
        for (String id : availableIDs) {
            if (id.contains("stanb")) {
                System.err.println(id);
            } else {
                System.out.println(id);
            }
        }
        System.out.println("total: " + availableIDs.length);
        TimeZone istanbul = TimeZone.getTimeZone("Europe/Istanbul");
        System.out.println(istanbul);
    }
    
    
}
