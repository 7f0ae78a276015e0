/*
 * Gives the shared base its settings: the Turkish language code, a day-month-year date pattern, a
 * messaging sender ID, notification tag and analytics ID.
 */
package jalmevex.com;

import com.belledor.jalmevex.custom.ConfigBase;

public class Config extends ConfigBase
  {
    Config() {
        setLanguage("tr");
        
        setDateFormat("dd MMMM yyyy");
        
        setGoogleSenderId("YOUR_GOOGLE_SENDER_ID");
        
        setGcmTag("GCM Newsdesk");
        
		setAnalyticsTrackId("YOUR_ANALYTICS_TRACK_ID");
    }
  }
