package com.belledor.jalmevex.ui.services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belledor.jalmevex.R;
import com.belledor.jalmevex.ui.activities.SingleFragmentActivity;
import com.belledor.jalmevex.ui.fragments.infocard.InfoCardActivityMainFragment;
import com.belledor.jalmevex.ui.fragments.infocard.InfoCardCategoryFragmentItem;
import com.belledor.jalmevex.ui.fragments.infocard.InfoCardDetailActivityMainFragment;
import com.belledor.jalmevex.ui.fragments.infocard.InfoCardDetailPagerFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

public class InfoCardTest extends ServicesTestBase {

    @Test
    public void cardsListByCategoryAndACardOpensItsDetailPager() {
        InfoCardActivityMainFragment main = open(InfoCardActivityMainFragment.class);
        assertEquals(3, main.firstCategoryTab.getTabCount());
        InfoCardCategoryFragmentItem all = (InfoCardCategoryFragmentItem) main.getChildFragmentManager().getFragments().get(0);
        RecyclerView list = all.binding.loadMoreRecycler;
        waitFor(() -> list.getAdapter().getItemCount() >= 2);
        layout(list);
        list.getChildAt(0).performClick();

        Intent detail = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(InfoCardDetailActivityMainFragment.class.getName(), detail.getStringExtra(SingleFragmentActivity.FRAGMENT_NAME));
        controller.pause().stop().destroy();
        controller = Robolectric.buildActivity(SingleFragmentActivity.class, detail).setup();
        InfoCardDetailActivityMainFragment f = (InfoCardDetailActivityMainFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> f.binding.getItem() != null);
        int cards = f.binding.getItem().getCards().size();
        assertEquals(cards, f.binding.listContainer.getChildCount());
        assertEquals(cards, f.binding.viewpager.getAdapter().getCount());

        f.binding.startCardBtn.performClick();
        waitFor(() -> f.getChildFragmentManager().getFragments().size() > 0);
        assertEquals(View.VISIBLE, f.binding.viewpager.getVisibility());
        InfoCardDetailPagerFragment page = null;
        for (Fragment p : f.getChildFragmentManager().getFragments()) if (p instanceof InfoCardDetailPagerFragment && p.getArguments().getInt("POSITION") == 0) page = (InfoCardDetailPagerFragment) p;
        assertEquals(f.binding.getItem().getCards().get(0).getTitle(), page.binding.title.getText().toString());
        assertEquals("Oy verme günü pazar.", ((TextView) page.binding.container.getChildAt(0)).getText().toString().trim());
    }
}
