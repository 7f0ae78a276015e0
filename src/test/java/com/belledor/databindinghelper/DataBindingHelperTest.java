/*
 * Checks that the helper turns hex texts into colour drawables with a black fallback, and writes
 * formatted dates and HTML into a TextView.
 */
package com.belledor.databindinghelper;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBindingHelperTest {

    @Test
    public void hexTextsBecomeColorsAndAnythingElseBlack() {
        assertEquals(Color.parseColor("#ffaa00"), DataBindingHelper.getColorDrawable("ffaa00").getColor());
        assertEquals(Color.parseColor("#80ffaa00"), DataBindingHelper.getColorDrawable("#80ffaa00").getColor());
        // Uppercase hex, null and a colour name all give black, though Color.parseColor would read
        // uppercase and "red", so the helper checks on its own.
        assertEquals(Color.BLACK, DataBindingHelper.getColorDrawable("#FFAA00").getColor());
        assertEquals(Color.BLACK, DataBindingHelper.getColorDrawable(null).getColor());
        assertEquals(Color.BLACK, DataBindingHelper.getColorDrawable("red").getColor());
    }

    @Test
    public void datesAndHtmlAreShownAndBadInputKeepsTheText() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.set(2026, java.util.Calendar.DECEMBER, 16, 9, 30);
        DataBindingHelper.setDateText(view, day.getTimeInMillis(), "dd MMMM yyyy HH:mm");
        // The expected month name is Turkish, so this assertion depends on the locale the helper
        // formats with.
        assertEquals("16 Aralık 2026 09:30", view.getText().toString());

        // An illegal pattern letter and an empty pattern must both leave the earlier text
        // unchanged.
        DataBindingHelper.setDateText(view, 0L, "not a pattern q");
        DataBindingHelper.setDateText(view, 0L, "");
        assertEquals("16 Aralık 2026 09:30", view.getText().toString());

        DataBindingHelper.setHtmlText(view, "<b>Son</b> dakika");
        assertEquals("Son dakika", view.getText().toString());
    }
}
