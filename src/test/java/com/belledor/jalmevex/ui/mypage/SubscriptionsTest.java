/*
 * Signs up, then opens the subscriptions fragment in the generic host by class name. It moves the
 * fragment's pager to the second page and follows the first category listed there. It then waits
 * until the saved subscriptions hold a key built as News- plus that category's id.
 */
package com.belledor.jalmevex.ui.mypage;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belledor.jalmevex.R;
import com.belledor.jalmevex.data.model.notifications.NotificationCategory;
import com.belledor.jalmevex.ui.activities.SingleFragmentActivity;
import com.belledor.jalmevex.ui.adapters.recycler.AuthorSubscriptionAdapter;
import com.belledor.jalmevex.ui.fragments.subscriptions.MainSubscriptionsFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;


/** The subscriptions screen my page's settings link opens; following a category saves it. */
public class SubscriptionsTest extends MyPageTestBase {

    @Test
    public void followingACategorySavesItsSubscription() {
        signUp();
        Intent intent = new Intent(app, SingleFragmentActivity.class)
                .putExtra(SingleFragmentActivity.FRAGMENT_NAME, MainSubscriptionsFragment.class.getName());
        SingleFragmentActivity activity = Robolectric.buildActivity(SingleFragmentActivity.class, intent).setup().get();
        ViewPager pager = activity.findViewById(R.id.subscription_pager);
        // Page 1 is the category page; idling the looper lets the pager attach that page's view
        // before its children are searched.
        pager.setCurrentItem(1);
        ShadowLooper.idleMainLooper();

        RecyclerView categories = null;
        // The pager keeps more than one page as children, and they can share the adapter class, so
        // the first item's type tells the category list apart; the loop stops at the first match.
        for (int i = 0; i < pager.getChildCount() && categories == null; i++) {
            RecyclerView r = pager.getChildAt(i).findViewById(R.id.recycler);
            if (r != null && r.getAdapter() != null) {
                waitFor(() -> r.getAdapter().getItemCount() > 0);
                if (((AuthorSubscriptionAdapter) r.getAdapter()).getData().get(0) instanceof NotificationCategory) categories = r;
            }
        }
        // If no page held categories, categories is still null here and the test fails.
        rows(categories).findViewHolderForAdapterPosition(0).itemView.performClick();
        int id = ((NotificationCategory) ((AuthorSubscriptionAdapter) categories.getAdapter()).getData().get(0)).getId();
        waitFor(() -> subscriptions().containsKey("News-" + id));
    }
}
