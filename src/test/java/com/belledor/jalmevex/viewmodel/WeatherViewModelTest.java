/*
 * Loads the weather city list, a seven-day forecast for the second city and a twelve-month graph
 * for city key 35 through WeatherViewModel. The forecast event takes the key as a string, so the
 * city's key is converted.
 */
package com.belledor.jalmevex.viewmodel;

import static org.junit.Assert.assertEquals;

import com.belledor.jalmevex.data.DataTestBase;
import com.belledor.jalmevex.data.model.CityWeather;
import com.belledor.jalmevex.data.model.Weather;
import com.belledor.jalmevex.data.model.WeatherGraphModel;
import com.belledor.jalmevex.data.model.event.CityWeatherRequestEvent;
import com.belledor.jalmevex.data.model.event.WeatherGraphRequestEvent;
import com.belledor.jalmevex.data.model.event.WeatherRequestEvent;

import org.junit.Test;

import java.util.List;

public class WeatherViewModelTest extends DataTestBase {

    @Test
    public void aCitysWeekAndYear() {
        WeatherViewModel viewModel = new WeatherViewModel(app);

        List<CityWeather> cities = success(viewModel.getWeatherCityList(new CityWeatherRequestEvent(false)));
        assertEquals("İstanbul", cities.get(1).toString());

        // The key comes from the list entry rather than a literal, so the forecast uses whatever
        // key the city list gave.
        List<Weather> week = success(viewModel.getWeather(new WeatherRequestEvent(String.valueOf(cities.get(1).getKey()))));
        assertEquals(7, week.size());
        assertEquals(22, week.get(0).getHighTemperature());
        assertEquals(8, week.get(3).getLowTemperature());
        assertEquals("yagmurlu", week.get(3).getIcon());

        List<WeatherGraphModel> year = success(viewModel.getWeatherGraph(new WeatherGraphRequestEvent("35")));
        assertEquals(12, year.size());
        // Index 6 is the seventh of the twelve months, and its high is an Integer object, hence
        // Integer.valueOf.
        assertEquals(Integer.valueOf(37), year.get(6).getHighTemperature());
    }
}
