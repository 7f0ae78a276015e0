/*
 * Walks OnBoardingActivity page by page. continue_button moves from page 0 to 1 and shows the
 * bottom bar, and a tap on the first author row stores a subscription for that author. next moves
 * to page 2, and finish closes the activity. signUp comes first so the subscription is saved under
 * a user.
 */
package com.belledor.jalmevex.ui.mypage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belledor.jalmevex.R;
import com.belledor.jalmevex.data.repository.local.entities.author.AuthorSmallEntity;
import com.belledor.jalmevex.ui.adapters.recycler.AuthorSubscriptionAdapter;
import com.belledor.jalmevex.ui.fragments.onboarding.OnBoardingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;


/** First-start onboarding, as MainActivity starts it through OnBoardingActivity.showDialog. */
public class OnBoardingTest extends MyPageTestBase {

    @Test
    public void walksItsPagesAndSavesTheChosenAuthorAsASubscription() {
        signUp();
        OnBoardingActivity activity = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        View bottom = activity.findViewById(R.id.bottom_container);
        ViewPager pager = activity.findViewById(R.id.pager);
        assertEquals(View.GONE, bottom.getVisibility());

        activity.findViewById(R.id.continue_button).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.VISIBLE, bottom.getVisibility());

        // The author list is found inside the pager and laid out by rows so the first view holder
        // exists. The stored key is Author- plus the id, so id 7 gives Author-7.
        RecyclerView authors = rows(pager.findViewById(R.id.recycler));
        AuthorSmallEntity first = (AuthorSmallEntity) ((AuthorSubscriptionAdapter) authors.getAdapter()).getData().get(0);
        authors.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> subscriptions().containsKey("Author-" + first.getId()));

        activity.findViewById(R.id.next).performClick();
        assertEquals(2, pager.getCurrentItem());
        activity.findViewById(R.id.finish).performClick();
        assertTrue(activity.isFinishing());
    }
}
