package com.belledor.jalmevex.ui.authors;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.belledor.jalmevex.R;
import com.belledor.jalmevex.data.model.AuthorCategory;
import com.belledor.jalmevex.data.model.spor.League;
import com.belledor.jalmevex.data.repository.local.entities.article.ArticleContentEntity;
import com.belledor.jalmevex.ui.activities.AuthorSearchActivity;
import com.belledor.jalmevex.ui.adapters.recycler.FilterPopupRecyclerViewAdapter;
import com.belledor.jalmevex.ui.gallery.UiTestBase;
import com.belledor.jalmevex.viewmodel.AuthorViewModel;
import com.belledor.pirimobile.commons.recyclerview.base.BaseRecyclerViewAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

/** J13 (authors): the author search narrows the cached authors by name; the filter popup by name. */
public class AuthorSearchTest extends UiTestBase {

    private static List<String> names(RecyclerView list) {
        return ((BaseRecyclerViewAdapter) list.getAdapter()).getData().stream()
                .map(a -> ((ArticleContentEntity) a).getName()).collect(Collectors.toList());
    }

    /** The search screen over the authors the authors tab cached; the query is typed, and its filter answered. */
    private List<String> search(String query) {
        success(new AuthorViewModel(app).getAuthorsByCategory(AuthorCategory.ALL.getCategoryId()));
        Intent intent = new Intent(app, AuthorSearchActivity.class).putExtra(AuthorSearchActivity.SEARCH_KEY, "");
        AuthorSearchActivity screen = Robolectric.buildActivity(AuthorSearchActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.search_recycler);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        ((SearchView) screen.findViewById(R.id.search_view)).setQuery(query, false);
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
        assertEquals(Collections.emptyList(), search("xyz"));
    }

    @Test
    public void filterPopupNarrowsByNameIgnoringAccents() {
        List<League> leagues = new ArrayList<>();
        for (String name : new String[] {"Süper Lig", "Türkiye Kupası", "Premier Lig"}) {
            League league = new League();
            league.setName(name);
            leagues.add(league);
        }
        FilterPopupRecyclerViewAdapter adapter = new FilterPopupRecyclerViewAdapter(R.layout.filter_popup_item, leagues, null);
        adapter.getFilter().filter("super");
        waitFor(() -> adapter.getItemCount() == 1);
        assertEquals("Süper Lig", adapter.getData(0).getName());
        adapter.getFilter().filter(" ");
        waitFor(() -> adapter.getItemCount() == 3);
    }
}
