/*
 * Searches for an upper-case word through SearchViewModel and checks that matches come from
 * several content kinds, each with its content type code, in the order the service returns them.
 */
package com.belledor.jalmevex.viewmodel;

import static org.junit.Assert.assertEquals;

import com.belledor.jalmevex.data.DataTestBase;
import com.belledor.jalmevex.data.model.event.search.SearchRequestEvent;
import com.belledor.jalmevex.data.model.search.SearchItemModel;
import com.belledor.jalmevex.data.model.search.SearchModel;

import org.junit.Test;

import java.util.List;
import java.util.stream.Collectors;

public class SearchViewModelTest extends DataTestBase {

    @Test
    public void findsNewsArticlesGalleriesAndVideosHoldingTheWordNewestFirst() {
        // The query is in upper case while the titles found are mixed case, so matching does not
        // depend on letter case.
        SearchModel result = success(new SearchViewModel(app).getSearch(new SearchRequestEvent("KÖPRÜ", 0, true)));

        List<SearchItemModel> items = result.getSearchResult();
        assertEquals(List.of("Köprü trafiğe açıldı", "Köprü açılışı", "Köprüler ve şehirler", "Köprüden ilk kareler"),
                items.stream().map(SearchItemModel::getTitle).collect(Collectors.toList()));
        assertEquals(List.of(1, 4, 5, 3), items.stream().map(SearchItemModel::getContentType).collect(Collectors.toList()));
        assertEquals("Ayşe Demir", items.get(2).getAuthorName());
    }
}
