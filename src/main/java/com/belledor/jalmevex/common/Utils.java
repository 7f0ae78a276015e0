/*
 * Static helpers for copying a byte stream and for turning epoch milliseconds into display text.
 * That text is relative "N units ago" wording, a zero-padded hour and minute, or "day month year"
 * using the app's month name strings.
 */
package com.belledor.jalmevex.common;

import android.annotation.SuppressLint;
import android.content.Context;

import com.belledor.jalmevex.R;

import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class Utils {
	
       
    /**
     * Copies in 1024-byte chunks until read returns -1. Neither stream is closed, and an exception
     * is printed and swallowed, so the caller cannot tell a partial copy from a full one.
     */
    static void CopyStream(InputStream is, OutputStream os)
    {
        final int buffer_size=1024;
        try
        {
            byte[] bytes=new byte[buffer_size];
            for(;;)
            {
                int count=is.read(bytes, 0, buffer_size);
                if(count==-1)
                    break;
                os.write(bytes, 0, count);
            }
        }
        catch(Exception ex){ex.printStackTrace(); }
    }
    
    
    /**
     * Picks the largest unit with a count above zero, using 365-day years and 30-day months.
     * Example: 90,061,000 ms is 90,061 s, which gives 0 years, 0 months and 1 day, so the result
     * is "1 " followed by the days_ago string.
     */
    public static String getElapsedTime(Long timeMillis,Context context)
	{
    	
    	// "HH" is the 24-hour clock.
    	@SuppressLint("SimpleDateFormat") SimpleDateFormat formatter = new SimpleDateFormat("dd.MM.yyyy HH:mm");

		String dateString = formatter.format(new Date(timeMillis));
		System.out.print("dateString --> ");
		// A time in the future gives a negative span, so every unit count is at most zero and the
		// method falls through to the formatted date.
		long timeRangeMiliSec = new Date().getTime() - timeMillis;

		int yearRange = (int) (timeRangeMiliSec / (365L * 24 * 60 * 60 * 1000L));
		if (yearRange > 0) {
			return yearRange +" "+ context.getString(R.string.years_ago);
		}

		// Every earlier unit is 0 whenever this point is reached, so the subtractions here and
		// below remove nothing; for example, 45 days divided by 30 gives 1 month.
		int monthRange = (int) ((timeRangeMiliSec - yearRange * 365 * 24 * 60 * 60 * 1000L) / (30 * 24 * 60 * 60 * 1000L));
		if (monthRange > 0) {
			return monthRange +" "+ context.getString(R.string.monts_ago);
		}

		int dayRange = (int) ((timeRangeMiliSec - yearRange * 365 * 24 * 60 * 60 * 1000l - monthRange * 30 * 24 * 60 * 60 * 1000l) / (24 * 60 * 60 * 1000l));
		if (dayRange > 0) {
			return dayRange +" "+ context.getString(R.string.days_ago);
		}

		int hourRange = (int) ((timeRangeMiliSec - yearRange * 365 * 24 * 60 * 60 * 1000l - monthRange * 30 * 24 * 60 * 60 * 1000l - dayRange * 24 * 60 * 60 * 1000l) / (60 * 60 * 1000l));
		if (hourRange > 0) {
			System.out.print(hourRange + " Saat Önce");
			return hourRange +" "+ context.getString(R.string.hours_ago);
		}

		int minuteRange = (int) ((timeRangeMiliSec- yearRange * 365 * 24 * 60 * 60 * 1000l - monthRange * 30 * 24 * 60 * 60 * 1000l - dayRange * 24 * 60 * 60 * 1000l - hourRange * 60 * 60 * 1000l) / (60 * 1000l));
		if (minuteRange > 0) {
			System.out.print(minuteRange + " Dakika Önce");
			return minuteRange +" "+ context.getString(R.string.minutes_ago);
		}

		int secondRange = (int) ((timeRangeMiliSec - yearRange * 365 * 24 * 60 * 60 * 1000l - monthRange * 30 * 24 * 60 * 60 * 1000l - dayRange * 24 * 60 * 60 * 1000l - hourRange * 60 * 60 * 1000l - minuteRange * 60 * 1000l) / (1000));
		if (secondRange > 0) {
			System.out.print(secondRange + " Saniye Önce");
			return secondRange +" "+ context.getString(R.string.second_ago);

		}

		// Reached only for spans under one second or in the future; it returns the "dd.MM.yyyy
		// HH:mm" form.
		dateString = formatter.format(new Date(timeMillis));

		return dateString;

	}

    
    /**
     * A null timeMillis throws NullPointerException on unboxing. The result is 24-hour with zero padding
     * in the device time zone, e.g. 9:05 gives "09:05".
     */
    public static String getNewsHour(Long timeMillis) {
		java.util.Date d = new Date(timeMillis);
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(d);
		String response = "";

		int hour = calendar.get(Calendar.HOUR_OF_DAY);
		int minute = calendar.get(Calendar.MINUTE);

		response = hour < 10 ? "0" + hour : "" + hour;
		response = response + ":";

		response = response + (minute < 10 ? "0" + minute : "" + minute);

		return response;
	}


	/**
	 * Calendar uses the device time zone. The day is not zero-padded, e.g. day 5 and month index 2
	 * give "5 ", the march string, and the year.
	 */
	public static String getYsDate(Long timeMillis, Context context) {
		java.util.Date d = new Date(timeMillis);
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(d);

		// Calendar.MONTH is zero-based, which matches getMonth's 0 to 11 cases.
		int month = calendar.get(Calendar.MONTH);
		int day = calendar.get(Calendar.DAY_OF_MONTH); // gets the day of the month
		int year = calendar.get(Calendar.YEAR);

		return day+" "+context.getString(getMonth(month))+" "+year;
	}


    public static String getNPDate(Long timeMillis, Context context) {
		java.util.Date d = new Date(timeMillis);
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(d);

		int month = calendar.get(Calendar.MONTH);
		int day = calendar.get(Calendar.DAY_OF_MONTH); // gets the day of the month
		int year = calendar.get(Calendar.YEAR);
		return day + " " + context.getString(getMonth(month)) + " " + year;
	}



    /**
     * Returns a string resource id, not text; any value outside 0 to 11 maps to R.string.notfound.
     */
    private static int getMonth( int month){
    	int res = R.string.notfound;
		switch (month){
		case 0:
			res = R.string.january;
			break;
		case 1:
			res = R.string.february;
			break;
		case 2:
			res = R.string.march;
			break;
		case 3:
			res = R.string.april;
			break;
		case 4:
			res = R.string.may;
			break;
		case 5:
			res = R.string.june;
			break;
		case 6:
			res = R.string.july;
			break;
		case 7:
			res = R.string.august;
			break;
		case 8:
			res = R.string.september;
			break;
		case 9:
			res = R.string.october;
			break;
		case 10:
			res = R.string.november;
			break;
		case 11:
			res = R.string.december;
			break;
		default:
			res = R.string.notfound;
			break;
		}
    	return res;
    }

}
