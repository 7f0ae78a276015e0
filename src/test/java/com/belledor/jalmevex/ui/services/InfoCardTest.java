/*
 * Walks info cards from the category list to the detail screen and its card pager, then covers two
 * edge cases: a photo dialog restored after recreation, and a card id the server cannot give. The
 * first test swaps the base class's controller for the detail activity that the list's click
 * starts, so the teardown after each test closes whichever screen is still open.
 */
package com.belledor.jalmevex.ui.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belledor.jalmevex.R;
import com.belledor.jalmevex.data.model.Image;
import com.belledor.jalmevex.ui.activities.SingleFragmentActivity;
import com.belledor.jalmevex.ui.fragments.dialog.GalleryDialogFragment;
import com.belledor.jalmevex.ui.fragments.infocard.InfoCardActivityMainFragment;
import com.belledor.jalmevex.ui.fragments.infocard.InfoCardCategoryFragmentItem;
import com.belledor.jalmevex.ui.fragments.infocard.InfoCardDetailActivityMainFragment;
import com.belledor.jalmevex.ui.fragments.infocard.InfoCardDetailPagerFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

public class InfoCardTest extends ServicesTestBase {

    @Test
    public void cardsListByCategoryAndACardOpensItsDetailPager() {
        InfoCardActivityMainFragment main = open(InfoCardActivityMainFragment.class);
        assertEquals(3, main.firstCategoryTab.getTabCount());
        // The first child fragment is taken as the all-cards page behind the three tabs.
        InfoCardCategoryFragmentItem all = (InfoCardCategoryFragmentItem) main.getChildFragmentManager().getFragments().get(0);
        RecyclerView list = all.binding.loadMoreRecycler;
        waitFor(() -> list.getAdapter().getItemCount() >= 2);
        layout(list);
        // The click only records the detail screen's intent; Robolectric does not launch it.
        list.getChildAt(0).performClick();

        Intent detail = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(InfoCardDetailActivityMainFragment.class.getName(), detail.getStringExtra(SingleFragmentActivity.FRAGMENT_NAME));
        // Closes the list screen before the field is replaced, since closeScreen tears down only
        // the controller it finds at the end.
        controller.pause().stop().destroy();
        // Reuses the started intent, so the detail fragment gets the name and arguments the click
        // put in it.
        controller = Robolectric.buildActivity(SingleFragmentActivity.class, detail).setup();
        InfoCardDetailActivityMainFragment f = (InfoCardDetailActivityMainFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> f.binding.getItem() != null);
        int cards = f.binding.getItem().getCards().size();
        // The list container holds one entry and the pager one page per card, so both counts must
        // equal the card count.
        assertEquals(cards, f.binding.listContainer.getChildCount());
        assertEquals(cards, f.binding.viewpager.getAdapter().getCount());

        f.binding.startCardBtn.performClick();
        // The pager's fragments are children of the detail fragment; waiting for the first one
        // means the pager has created its pages.
        waitFor(() -> f.getChildFragmentManager().getFragments().size() > 0);
        assertEquals(View.VISIBLE, f.binding.viewpager.getVisibility());
        InfoCardDetailPagerFragment page = null;
        // The fragment list is not ordered by page and the pager may hold neighbouring pages, so
        // the page is picked by its POSITION argument of 0.
        for (Fragment p : f.getChildFragmentManager().getFragments()) if (p instanceof InfoCardDetailPagerFragment && p.getArguments().getInt("POSITION") == 0) page = (InfoCardDetailPagerFragment) p;
        assertEquals(f.binding.getItem().getCards().get(0).getTitle(), page.binding.title.getText().toString());
        // trim drops whitespace around the rendered text, so only the content itself is compared.
        assertEquals("Oy verme günü pazar.", ((TextView) page.binding.container.getChildAt(0)).getText().toString().trim());
    }

    /** The photo dialog a card opens, restored by the system after a rotation, closes. */
    @Test
    public void aRestoredPhotoDialogCloses() {
        // A bare AppCompatActivity is the host; the dialog is shown on its own, without a card
        // screen.
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        Image photo = new Image();
        photo.setFilePath("https://images.example/img/n101-2.png");
        GalleryDialogFragment dialog = GalleryDialogFragment.newInstance(0);
        // Sets one photo, its item layout, start index 0 and a title on the dialog instance before
        // it is shown.
        dialog.setSocialAdapterData(List.of(photo), R.layout.new_gallery_fragment_item, 0, "Galeri");
        // showNow commits at once, so the dialog is in the fragment manager under photogallery
        // before recreate runs.
        dialog.showNow(host.get().getSupportFragmentManager(), "photogallery");
        // recreate rebuilds the activity, and the fragment manager restores the dialog into the
        // new one from saved state.
        host.recreate();
        // Runs pending main-thread work so the restored dialog can close before the lookup.
        ShadowLooper.idleMainLooper();
        assertNull(host.get().getSupportFragmentManager().findFragmentByTag("photogallery"));
    }

    /** A card the server can't give shows the error and its retry. */
    @Test
    public void aCardThatFailsToLoadShowsTheErrorAndItsRetry() {
        Bundle args = new Bundle();
        args.putString(InfoCardDetailActivityMainFragment.NEWS_ID, "999");
        InfoCardDetailActivityMainFragment f = open(SingleFragmentActivity.class, InfoCardDetailActivityMainFragment.class, args);
        waitFor(() -> f.binding.contentLoading.errorView.getVisibility() == View.VISIBLE);
        // Once the error shows, the loading placeholder must already be gone, so the two never
        // show together.
        assertEquals(View.GONE, f.binding.contentLoading.placeholder.getVisibility());
    }
}
