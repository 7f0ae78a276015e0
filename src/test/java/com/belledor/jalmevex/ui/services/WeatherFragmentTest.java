/*
 * Opens the weather fragment with no location fix, so the default city shows, and waits for its
 * week and both graphs. It then picks another city from the toolbar spinner and waits for that
 * city's data to replace the first.
 */
package com.belledor.jalmevex.ui.services;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.Spinner;

import com.belledor.jalmevex.R;
import com.belledor.jalmevex.ui.fragments.WeatherFragment;

import org.junit.Test;

public class WeatherFragmentTest extends ServicesTestBase {

    @Test
    public void showsTheChosenCitysWeekAndGraphAndReloadsForAnotherCity() {
        WeatherFragment f = open(WeatherFragment.class);
        // no location fix: Istanbul (34), the default city, among every city the server sends
        waitFor(() -> f.binding.weeklyWeatherContainer.getChildCount() == 6 && f.binding.plotBar.getVisibility() == View.VISIBLE);
        assertEquals("22°", f.binding.currentDegree.getText().toString());
        assertEquals(View.VISIBLE, f.binding.plotLine.getVisibility());

        Spinner cities = f.appBarManager.getCurrentToolbar().findViewById(R.id.city_spinner);
        // The spinner holds three cities with Ankara first, so the default city shown above is not
        // at position 0.
        assertEquals(3, cities.getCount());
        assertEquals("Ankara", cities.getItemAtPosition(0).toString());
        // Index 2 is İzmir; choosing it reloads the current degree and the city name, while the
        // week keeps six days.
        cities.setSelection(2);
        waitFor(() -> "27°".equals(f.binding.currentDegree.getText().toString()));
        assertEquals("İzmir", f.binding.cityName.getText().toString());
        assertEquals(6, f.binding.weeklyWeatherContainer.getChildCount());
    }
}
