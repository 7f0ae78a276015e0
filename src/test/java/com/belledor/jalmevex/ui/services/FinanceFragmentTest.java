/*
 * Opens the finance fragment in the generic host and checks the rates list once the server's four
 * rates arrive: their names, their prices and the arrow showing each rate's direction.
 */
package com.belledor.jalmevex.ui.services;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belledor.jalmevex.R;
import com.belledor.jalmevex.ui.fragments.FinanceFragment;

import org.junit.Test;

public class FinanceFragmentTest extends ServicesTestBase {

    @Test
    public void listsTheRatesWithTheirDirection() {
        FinanceFragment f = open(FinanceFragment.class);
        RecyclerView list = f.binding.recyclerFinace;
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        // Lays the list out on a phone-sized screen so it creates the row views that getChildAt
        // returns.
        layout(list);
        View dollar = list.getChildAt(0), euro = list.getChildAt(1);
        assertEquals("Dolar", ((TextView) dollar.findViewById(R.id.name)).getText().toString());
        assertEquals("32,45", ((TextView) dollar.findViewById(R.id.price)).getText().toString());
        // U+25B2 is the up-pointing triangle and U+25BC the down-pointing one: the first rate rose
        // and the second fell.
        assertEquals("\u25B2", ((TextView) dollar.findViewById(R.id.status)).getText().toString());
        assertEquals("\u25BC", ((TextView) euro.findViewById(R.id.status)).getText().toString());
        // The alert view must be hidden once rates have loaded.
        assertEquals(View.GONE, f.binding.contentLoading.alertView.getVisibility());
    }
}
