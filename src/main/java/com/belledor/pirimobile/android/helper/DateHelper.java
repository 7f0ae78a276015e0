package com.belledor.pirimobile.android.helper;

import android.content.Context;
import android.text.format.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts of the news and sport lists, in Turkish whatever the device locale is.
 */
public class DateHelper {

    private static final Locale TURKISH = new Locale("tr", "tr");

    /**
     * The service's "yyyy-MM-dd'T'HH:mm:ss" time as a relative text ("5 dakika önce"); a time
     * that does not parse is shown as it came.
     */
    public static String getDeliveryTime(String startTime, Context context) {
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", TURKISH).parse(startTime);
            return DateUtils.getRelativeTimeSpanString(date.getTime(), System.currentTimeMillis(),
                    DateUtils.MINUTE_IN_MILLIS).toString();
        } catch (ParseException e) {
            return startTime;
        }
    }

    /**
     * The day of a time in milliseconds with its weekday, e.g. "16 Aralık 2026 Çarşamba": equal
     * texts mean the same day.
     */
    public static String getLongDeliveryDateWithDay(long timeInMillis) {
        return new SimpleDateFormat("dd MMMM yyyy EEEE", TURKISH).format(new Date(timeInMillis));
    }
}
