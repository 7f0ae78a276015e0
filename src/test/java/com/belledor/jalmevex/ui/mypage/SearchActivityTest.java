/*
 * Opens the search activity with a plain intent, types into its search view and checks the results
 * list. One test clicks every result in turn and records which screen each content type starts,
 * also checking that the news screen gets id 101. The other types a two-letter query and expects
 * the list to stay empty.
 */
package com.belledor.jalmevex.ui.mypage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.belledor.jalmevex.R;
import com.belledor.jalmevex.data.model.search.SearchItemModel;
import com.belledor.jalmevex.ui.activities.ArticleDetailNavigationActivity;
import com.belledor.jalmevex.ui.activities.NewsDetailActivity;
import com.belledor.jalmevex.ui.activities.SearchActivity;
import com.belledor.jalmevex.ui.activities.SingleFragmentActivity;
import com.belledor.jalmevex.ui.activities.VideoGalleryActivity;
import com.belledor.pirimobile.commons.recyclerview.base.BaseRecyclerViewAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The search screen as the main toolbar's search icon opens it. */
public class SearchActivityTest extends MyPageTestBase {

    private SearchActivity open() {
        return Robolectric.buildActivity(SearchActivity.class, new Intent(app, SearchActivity.class)).setup().get();
    }

    @Test
    public void findsEachKindByTheTypedTextAndOpensItsScreen() {
        SearchActivity activity = open();
        ((SearchView) activity.findViewById(R.id.search_view)).setQuery("köprü", false);
        // rows comes from MyPageTestBase; the loop below needs a view holder at every hit's
        // position.
        RecyclerView list = rows(activity.findViewById(R.id.search_recycler));
        List<?> hits = ((BaseRecyclerViewAdapter) list.getAdapter()).getData();

        // The map is keyed by content type, so when several hits share a type, the last one
        // clicked decides the recorded screen.
        Map<Integer, String> opened = new HashMap<>();
        for (int i = 0; i < hits.size(); i++) {
            list.findViewHolderForAdapterPosition(i).itemView.performClick();
            // getNextStartedActivity consumes the recorded intent, so each pass sees only the
            // intent its own click started.
            Intent next = shadowOf(activity).getNextStartedActivity();
            opened.put(((SearchItemModel) hits.get(i)).getContentType(), next.getComponent().getClassName());
            if (next.getComponent().getClassName().equals(NewsDetailActivity.class.getName()))
                assertEquals(101, next.getIntExtra(NewsDetailActivity.NEWS_ID, 0));
        }
        // Types 1, 3, 4 and 5 must each map to their own screen; a type absent from the results
        // makes get return null and the assertion fail.
        assertEquals(NewsDetailActivity.class.getName(), opened.get(1));
        assertEquals(SingleFragmentActivity.class.getName(), opened.get(3));
        assertEquals(VideoGalleryActivity.class.getName(), opened.get(4));
        assertEquals(ArticleDetailNavigationActivity.class.getName(), opened.get(5));
    }

    @Test
    public void textOfUpToTwoLettersSearchesNothing() {
        SearchActivity activity = open();
        ((SearchView) activity.findViewById(R.id.search_view)).setQuery("kö", false);
        // Keeps draining the main looper for half a second of wall time, so any search the query
        // set off can post its results before the count is read.
        for (long end = System.currentTimeMillis() + 500; System.currentTimeMillis() < end; ) ShadowLooper.idleMainLooper();
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.search_recycler)).getAdapter().getItemCount());
    }
}
