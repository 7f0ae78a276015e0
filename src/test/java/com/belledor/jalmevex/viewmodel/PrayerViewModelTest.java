/*
 * Reads the city list, a seven-day prayer timetable for city key 34 from a given start date, and
 * the list of religious days through PrayerViewModel.
 */
package com.belledor.jalmevex.viewmodel;

import static org.junit.Assert.assertEquals;

import com.belledor.jalmevex.data.DataTestBase;
import com.belledor.jalmevex.data.model.City;
import com.belledor.jalmevex.data.model.PrayerTime;
import com.belledor.jalmevex.data.model.Religiousday;
import com.belledor.jalmevex.data.model.event.NamazVaktiRequestEvent;

import org.junit.Test;

import java.util.List;

public class PrayerViewModelTest extends DataTestBase {

    @Test
    public void aCitysWeekFromADateAndTheReligiousDays() {
        PrayerViewModel viewModel = new PrayerViewModel(app);

        List<City> cities = success(viewModel.getPrayerCityList());
        assertEquals("34", cities.get(1).getKey());

        // The week begins on the requested day and its seventh entry is six days later; the date
        // string uses the day.month.year form.
        List<PrayerTime> week = success(viewModel.getPrayerWeekly(new NamazVaktiRequestEvent("34", "01.05.2025")));
        assertEquals(7, week.size());
        assertEquals("01.05.2025", week.get(0).getGun());
        assertEquals("04:55", week.get(0).getImsak());
        assertEquals("04:54", week.get(1).getImsak());
        assertEquals("07.05.2025", week.get(6).getGun());
        assertEquals("3 Zilkade 1446", week.get(0).getHicriGun());

        List<Religiousday> days = success(viewModel.getReligiousdays());
        assertEquals("Kurban Bayramı", days.get(1).getName());
        assertEquals("06.06.2025", days.get(1).getGun());
    }
}
