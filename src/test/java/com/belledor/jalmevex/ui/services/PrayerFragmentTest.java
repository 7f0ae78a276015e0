/*
 * Opens the prayer-times fragment against the content server, then feeds it hand-built days
 * through setNamazvakti to check which prayer the remaining-time line names. Each set of days
 * replaces the previous one. The expected next prayer follows from where the current time of day
 * falls among the six times.
 */
package com.belledor.jalmevex.ui.services;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.ColorDrawable;

import com.belledor.jalmevex.data.model.PrayerTime;
import com.belledor.jalmevex.data.repository.utils.Resource;
import com.belledor.jalmevex.ui.fragments.PrayerFragment;
import com.google.gson.Gson;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

public class PrayerFragmentTest extends ServicesTestBase {

    @Test
    public void showsTodayAndTheWeekForTheCityThenReligiousDays() {
        PrayerFragment f = open(PrayerFragment.class);
        // no location fix: Istanbul (34)
        waitFor(() -> f.binding.listContainer.getChildCount() == 8);
        // The day shown must be today's, formatted as day.month.year with the root locale.
        assertEquals(new SimpleDateFormat("dd.MM.yyyy", Locale.ROOT).format(new Date()), f.binding.getItemModel().getGun());
        assertEquals("04:55", f.binding.getItemModel().getImsak());

        // Selecting the second tab switches the list to the religious days, four in the server's
        // data.
        f.binding.tabLayout.getTabAt(1).select();
        waitFor(() -> f.binding.listContainer.getChildCount() == 4);
    }

    /** The next prayer comes from the first time still ahead; its cell in the day's grid is marked. */
    @Test
    public void remainingTimeNamesTheNextPrayer() {
        PrayerFragment f = open(PrayerFragment.class);
        // The server's week is awaited first, so its answer is already applied before the
        // hand-built days replace it.
        waitFor(() -> f.binding.listContainer.getChildCount() == 8);

        // At any time between 00:00 and 23:59, the first three times have passed and the fourth,
        // İkindi, is the first still ahead.
        f.setNamazvakti(day("00:00", "00:00", "00:00", "23:59", "23:59", "23:59"));
        assertEquals("İkindi'ye kalan süre", f.binding.getRemainigTimeInfo());
        // Grid cell 2 is expected to be the marked one, carrying the 0x33000000 background colour.
        assertEquals(0x33000000, ((ColorDrawable) f.binding.gridNamazVakti.getChildAt(2).getBackground()).getColor());

        // With every time still ahead, the first one, İmsak, is next.
        f.setNamazvakti(day("23:59", "23:59", "23:59", "23:59", "23:59", "23:59"));
        assertEquals("İmsak'a kalan süre", f.binding.getRemainigTimeInfo());

        // With every time already passed, no prayer is named and the line is empty.
        f.setNamazvakti(day("00:00", "00:00", "00:00", "00:00", "00:00", "00:00"));
        assertEquals("", f.binding.getRemainigTimeInfo());
    }

    /**
     * Wraps one day in a successful Resource, the form setNamazvakti takes; Gson reads the
     * unquoted names and single-quoted values.
     */
    private static Resource<java.util.List<PrayerTime>> day(String imsak, String gunes, String ogle, String ikindi, String aksam, String yatsi) {
        PrayerTime t = new Gson().fromJson(String.format("{gun:'01.01.2025',imsak:'%s',gunes:'%s',ogle:'%s',ikindi:'%s',aksam:'%s',yatsi:'%s'}",
                imsak, gunes, ogle, ikindi, aksam, yatsi), PrayerTime.class);
        return Resource.success(Collections.singletonList(t));
    }
}
