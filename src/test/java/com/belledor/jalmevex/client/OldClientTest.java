/*
 * Runs the older client's services against the inherited server and checks what they return. The
 * category service turns the "yazarlar" menu entry into subcategory links. The author service
 * reads an author page, then reads it again on the same instance after the server is stopped, so
 * the second answer can only come from what the first call stored. For an unknown draft id, the
 * author service gives back an object whose content is null.
 */
package com.belledor.jalmevex.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.belledor.jalmevex.activity.OldApiTestBase;
import com.belledor.jalmevex.client.entity.Authors;
import com.belledor.jalmevex.client.entity.SubCategory;
import com.belledor.jalmevex.client.service.impl.AuthorServiceImpl;
import com.belledor.jalmevex.client.service.impl.CategoryServiceImpl;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The older version's client (services, providers, JSON processes, file cache) against the old API stand-in. */
public class OldClientTest extends OldApiTestBase {

    @Test
    public void authorsSubCategoriesAreBuiltFromTheMenu() {
        List<String> links = new ArrayList<>();
        // assertEquals on lists compares order as well, so these links must come out in menu order
        // and not just as the same set.
        for (SubCategory c : new CategoryServiceImpl(app).getSubCategoryPage("yazarlar").getSubCategoryList()) links.add(c.getLinkName());
        assertEquals(Arrays.asList("gundem", "ekonomi", "spor"), links);
    }

    @Test
    public void authorPageIsReadFromTheFileCacheOffline() {
        AuthorServiceImpl service = new AuthorServiceImpl(app);
        Authors first = service.getAuthorPage(0).getCategoryNewsList().get(0);
        assertEquals("Ayşe Demir", first.getAuthor());
        assertEquals("Köprüler ve şehirler", first.getTitle());

        // Once the server is stopped, no network answer is possible, so the next read must come
        // from the file cache written by the first call.
        server.stop();
        List<Authors> cached = service.getAuthorPage(0).getCategoryNewsList();
        assertEquals(first.getTitle(), cached.get(0).getTitle());
    }

    @Test
    public void authorContentOfAnUnknownDraftIsEmptyNotNull() {
        AuthorServiceImpl service = new AuthorServiceImpl(app);
        assertEquals("Şehirler köprülerle büyür.", service.getAuthorContent(501).getContent());
        // 9999 is an id the server has no draft for; the result must still be an object rather
        // than null.
        assertNotNull(service.getAuthorContent(9999));
        assertNull(service.getAuthorContent(9999).getContent());
    }
}
