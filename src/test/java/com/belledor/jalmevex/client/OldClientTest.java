package com.belledor.jalmevex.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.ComponentName;
import android.content.Context;

import com.belledor.jalmevex.client.entity.Authors;
import com.belledor.jalmevex.client.entity.SubCategory;
import com.belledor.jalmevex.client.service.impl.AuthorServiceImpl;
import com.belledor.jalmevex.client.service.impl.CategoryServiceImpl;
import com.belledor.jalmevex.custom.ConfigBase;
import com.belledor.jalmevex.custom.ControllerBase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.LocalServer;
import server.OldApiService;

/** The older version's client (services, providers, JSON processes, file cache) against the old API stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = OldClientTest.OldApp.class)
public class OldClientTest {

    public static class OldApp extends ControllerBase {
        public OldApp() {
            super(new ConfigBase() { });
        }

        @Override
        public ComponentName intentService() {
            return null;
        }
    }

    private LocalServer server;
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        server = new LocalServer();
        new OldApiService().register(server);
        server.start();
        // json_url names a host that does not resolve: the JVM's HTTP proxy sends it to the stand-in.
        System.setProperty("http.proxyHost", "127.0.0.1");
        String url = server.url();
        System.setProperty("http.proxyPort", url.substring(url.lastIndexOf(':') + 1, url.length() - 1));
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    @Test
    public void authorsSubCategoriesAreBuiltFromTheMenu() {
        List<String> links = new ArrayList<>();
        for (SubCategory c : new CategoryServiceImpl(app).getSubCategoryPage("yazarlar").getSubCategoryList()) links.add(c.getLinkName());
        assertEquals(Arrays.asList("gundem", "ekonomi", "spor"), links);
    }

    @Test
    public void authorPageIsReadFromTheFileCacheOffline() {
        AuthorServiceImpl service = new AuthorServiceImpl(app);
        Authors first = service.getAuthorPage(0).getCategoryNewsList().get(0);
        assertEquals("Ayşe Demir", first.getAuthor());
        assertEquals("Köprüler ve şehirler", first.getTitle());

        server.stop();
        List<Authors> cached = service.getAuthorPage(0).getCategoryNewsList();
        assertEquals(first.getTitle(), cached.get(0).getTitle());
    }

    @Test
    public void authorContentOfAnUnknownDraftIsEmptyNotNull() {
        AuthorServiceImpl service = new AuthorServiceImpl(app);
        assertEquals("Şehirler köprülerle büyür.", service.getAuthorContent(501).getContent());
        assertNotNull(service.getAuthorContent(9999));
        assertNull(service.getAuthorContent(9999).getContent());
    }
}
