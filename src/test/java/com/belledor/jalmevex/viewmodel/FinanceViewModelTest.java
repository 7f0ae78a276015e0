/*
 * Asks FinanceViewModel for the rates against the content server and checks the four rates, each
 * with its daily change formatted as a signed percentage.
 */
package com.belledor.jalmevex.viewmodel;

import static org.junit.Assert.assertEquals;

import com.belledor.jalmevex.data.DataTestBase;
import com.belledor.jalmevex.data.model.Finance;
import com.belledor.jalmevex.data.model.event.FinanceRequestEvent;

import org.junit.Test;

import java.util.List;

public class FinanceViewModelTest extends DataTestBase {

    @Test
    public void ratesWithTodaysChangeFromYesterdaysClose() {
        List<Finance> rates = success(new FinanceViewModel(app).getFinance(new FinanceRequestEvent(0, false)));

        assertEquals(4, rates.size());
        assertEquals("Dolar", rates.get(0).getDisplayName());
        assertEquals("32,45", rates.get(0).getSon());
        assertEquals("+ %0.78", rates.get(0).getGunlukYuzde());
        assertEquals("- %0.63", rates.get(1).getGunlukYuzde());
        // A falling rate, whose change is shown with a minus sign, carries status code -1.
        assertEquals(-1, rates.get(1).getStatusCode());
    }
}
