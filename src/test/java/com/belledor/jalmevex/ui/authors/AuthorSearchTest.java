/*
 * Covers author search on three screens and a league filter popup, always reading the results from
 * the adapter of the shown list. Before each search-screen test, AuthorViewModel fills the author
 * cache, so the screen has three cached authors to narrow down. Queries are typed with
 * SearchView.setQuery without submitting, and waitFor polls until the adapter's count changes. The
 * authors-tab test follows the search icon into the search screen and then a result row into the
 * author's articles. The popup test checks that a query without accents still matches.
 */
package com.belledor.jalmevex.ui.authors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belledor.jalmevex.R;
import com.belledor.jalmevex.data.model.AuthorCategory;
import com.belledor.jalmevex.data.model.spor.League;
import com.belledor.jalmevex.data.repository.local.entities.article.ArticleContentEntity;
import com.belledor.jalmevex.data.repository.local.entities.author.AuthorSmallEntity;
import com.belledor.jalmevex.ui.activities.ArticleDetailNavigationActivity;
import com.belledor.jalmevex.ui.activities.AuthorSearchActivity;
import com.belledor.jalmevex.ui.activities.MainActivity;
import com.belledor.jalmevex.ui.adapters.recycler.FilterPopupRecyclerViewAdapter;
import com.belledor.jalmevex.ui.fragments.onboarding.OnBoardingActivity;
import com.belledor.jalmevex.ui.gallery.UiTestBase;
import com.belledor.jalmevex.viewmodel.AuthorViewModel;
import com.belledor.pirimobile.commons.recyclerview.base.BaseRecyclerViewAdapter;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

/** The author search narrows the cached authors by name; the filter popup by name. */
public class AuthorSearchTest extends UiTestBase {

    /**
     * Each row is cast to ArticleContentEntity, so this helper only works for the search screen's
     * adapter.
     */
    private static List<String> names(RecyclerView list) {
        return ((BaseRecyclerViewAdapter) list.getAdapter()).getData().stream()
                .map(a -> ((ArticleContentEntity) a).getName()).collect(Collectors.toList());
    }

    /** The search screen over the authors the authors tab cached; the query is typed, and its filter answered. */
    private List<String> search(String query) {
        // success blocks until the first non-loading answer and fails unless it is SUCCESS, so the
        // cache is full before the screen opens.
        success(new AuthorViewModel(app).getAuthorsByCategory(AuthorCategory.ALL.getCategoryId()));
        // An empty SEARCH_KEY opens the screen with no query, so all cached authors are listed.
        Intent intent = new Intent(app, AuthorSearchActivity.class).putExtra(AuthorSearchActivity.SEARCH_KEY, "");
        AuthorSearchActivity screen = Robolectric.buildActivity(AuthorSearchActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.search_recycler);
        // Waiting for three rows makes sure the list is loaded before typing; a filter run on a
        // list that is still empty would say nothing.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        ((SearchView) screen.findViewById(R.id.search_view)).setQuery(query, false);
        // For "meh" the wait ends when the count drops from 3 to 1. An empty query leaves the
        // count at 3, so query.isEmpty() ends the wait at once instead of timing out after 10 s.
        waitFor(() -> list.getAdapter().getItemCount() != 3 || query.isEmpty());
        return names(list);
    }

    @Test
    public void searchKeepsTheAuthorsWhoseNameStartsWithTheTypedText() {
        assertEquals(Arrays.asList("Mehmet"), search("meh"));
    }

    @Test
    public void anEmptyQueryKeepsEveryAuthorAndNoMatchKeepsNone() {
        assertEquals(3, search("").size());
        // "xyz" matches no one, so the count goes from 3 to 0 and the wait ends.
        assertEquals(Collections.emptyList(), search("xyz"));
    }

    @Test
    public void theAuthorsTabsSearchIconFindsAnAuthorAndOpensTheirArticles() {
        success(new AuthorViewModel(app).getAuthorsByCategory(AuthorCategory.ALL.getCategoryId()));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation_bar)).setSelectedItemId(R.id.authors);
        // Idling commits the tab switch, so the search icon exists before it is clicked.
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.search_icon).performClick();
        // The shadow only records the started intent; the search screen is built from it on the
        // next lines.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(AuthorSearchActivity.class.getName(), started.getComponent().getClassName());

        AuthorSearchActivity screen = Robolectric.buildActivity(AuthorSearchActivity.class, started).setup().get();
        RecyclerView list = screen.findViewById(R.id.search_recycler);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        // isShown also requires every parent to be visible, so a hidden list fails here.
        assertTrue(list.isShown());
        ((SearchView) screen.findViewById(R.id.search_view)).setQuery("ayş", false);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("Ayşe"), names(list));
        // A RecyclerView that has not been laid out has no child views, so getChildAt(0) needs
        // this step first.
        layOut(list);
        list.getChildAt(0).performClick();
        // The clicked row must open the author's articles with author id 7.
        assertEquals(7, shadowOf(screen).getNextStartedActivity().getIntExtra(ArticleDetailNavigationActivity.AUTHOR_ID, -1));
    }

    @Test
    public void theOnboardingsAuthorSearchKeepsTheAuthorsWhoseNameHoldsTheTypedText() {
        OnBoardingActivity activity = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        activity.findViewById(R.id.continue_button).performClick();
        ViewPager pager = activity.findViewById(R.id.pager);
        RecyclerView list = pager.findViewById(R.id.recycler);
        // The onboarding list holds AuthorSmallEntity rows, not the search screen's
        // ArticleContentEntity, hence the different cast below.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        ((SearchView) pager.findViewById(R.id.search_view)).setQuery("kaya", false);
        waitFor(() -> list.getAdapter().getItemCount() != 3);
        assertEquals(Arrays.asList("Mehmet"), ((BaseRecyclerViewAdapter) list.getAdapter()).getData().stream()
                .map(a -> ((AuthorSmallEntity) a).getName()).collect(Collectors.toList()));
    }

    @Test
    public void filterPopupNarrowsByNameIgnoringAccents() {
        List<League> leagues = new ArrayList<>();
        for (String name : new String[] {"Süper Lig", "Türkiye Kupası", "Premier Lig"}) {
            League league = new League();
            league.setName(name);
            leagues.add(league);
        }
        // No click handling is needed, so the last argument is null.
        FilterPopupRecyclerViewAdapter adapter = new FilterPopupRecyclerViewAdapter(R.layout.filter_popup_item, leagues, null);
        // Filter.filter works asynchronously, so the count is polled. "super" without the accent
        // must still match "Süper Lig".
        adapter.getFilter().filter("super");
        waitFor(() -> adapter.getItemCount() == 1);
        assertEquals("Süper Lig", adapter.getData(0).getName());
        // A query of one space counts as empty, so all three leagues come back.
        adapter.getFilter().filter(" ");
        waitFor(() -> adapter.getItemCount() == 3);
    }
}
