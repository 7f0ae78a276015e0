/*
 * Shows a notification count on a badge TextView. The badge is hidden for zero or negative counts,
 * and larger counts are shortened with a unit suffix.
 */
package com.belledor.jalmevex.helper;

import android.view.View;
import android.widget.TextView;

public class NotificationCountHelper {

  static final long THOUSAND = 1000;
  static final long MILLION = THOUSAND * 1000;
  static final long BILLION = MILLION * 1000;
  static final long TRILLION = BILLION * 1000;

  public static void updateNotificationCount(TextView textView,int count) {
    if (count > 0) {
      String countString = truncateNumber(count);
      textView.setText(countString);
      textView.setVisibility(View.VISIBLE);
    } else {
      textView.setVisibility(View.GONE);
    }
  }

    /**
     * Integer division drops the remainder: 999 stays "999", 1500 gives "1B" and 2500000 gives
     * "2MN". Negative values fall into the first branch and come back unchanged.
     */
    public static String truncateNumber(final int n) {

        if (n < THOUSAND) {
            return String.valueOf(n);
        }

        if (n >= THOUSAND && n < MILLION) {
            return n / THOUSAND+"B";
        }

        if (n >= MILLION && n < BILLION) {
            return n / MILLION+"MN";
        }

        if (n >= BILLION && n < TRILLION) {
            return n / BILLION+"MİA";
        }

        return n / TRILLION+"T";
    }
}
