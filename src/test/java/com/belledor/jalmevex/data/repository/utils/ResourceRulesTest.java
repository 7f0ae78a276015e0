/*
 * Checks how the repositories turn server answers into Resource values; each test routes paths on
 * DataTestBase's server itself. A 500, a null JSON body or an empty body for headlines each end as
 * ERROR. Network-only repos put the HTTP code into their message, and stopping the server gives
 * ERROR. An author cache that is recent and not flagged for update is served from Room with no
 * request. A stored cache date older than the server's sets the update flag.
 */
package com.belledor.jalmevex.data.repository.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belledor.jalmevex.data.DataTestBase;
import com.belledor.jalmevex.data.model.NewsCategory;
import com.belledor.jalmevex.data.model.event.HeadlineRequestEvent;
import com.belledor.jalmevex.data.model.event.NewsRequestEvent;
import com.belledor.jalmevex.data.model.event.NotificationRequestEvent;
import com.belledor.jalmevex.data.model.headline.Headline;
import com.belledor.jalmevex.data.model.headline.HeadlineType;
import com.belledor.jalmevex.data.repository.local.RoomDb;
import com.belledor.jalmevex.data.repository.local.dao.RoomArticleDao;
import com.belledor.jalmevex.data.repository.local.entities.article.ArticleContentEntity;
import com.belledor.jalmevex.data.repository.network.ApiService;
import com.belledor.jalmevex.data.repository.repo.AuthorRepo;
import com.belledor.jalmevex.data.repository.repo.HeadlineRepo;
import com.belledor.jalmevex.data.repository.repo.NewsDetailRepo;
import com.belledor.jalmevex.data.repository.repo.NotificationRepo;
import com.belledor.jalmevex.helper.SharedPreferenceHelper;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import server.LocalServer;

// Counted requests must be the repos' own: a plain Application makes none of App's start-up ones.
@Config(application = android.app.Application.class)
public class ResourceRulesTest extends DataTestBase {

    /**
     * Replaces the headline route with a fixed reply, builds a new repo over the test's Room
     * database, and returns the first value whose status is not LOADING.
     */
    private Resource<List<Headline>> headlinesWhenServerSays(LocalServer.Reply reply) {
        server.route("POST", "/api/v1.0/Headline", r -> reply);
        HeadlineRepo repo = new HeadlineRepo(ApiService.provideNetWorkCamelCaseApi(), RoomDb.getDatabase(app).roomHeadlineEntityDao());
        return await(repo.getHeadlineByCategory(new HeadlineRequestEvent(HeadlineType.TYPE_C.getValue(), NewsCategory.MAIN, 10, false)), r -> r.status != Status.LOADING);
    }

    @Test
    public void aFailedOrEmptyAnswerIsAnErrorThatKeepsTheCachedValue() {
        Resource<List<Headline>> failed = headlinesWhenServerSays(LocalServer.json(500, null));
        assertEquals(Status.ERROR, failed.status);
        // The message carries the HTTP code in brackets: a 500 reply gives "Fail to load [500]".
        assertEquals("Fail to load [500]", failed.message);
        // The data is an empty list rather than null, because nothing was saved before the
        // failure.
        assertTrue(failed.data.isEmpty());

        // A 200 is not enough: a null JSON body and then a zero-byte body must both still end as
        // ERROR.
        assertEquals(Status.ERROR, headlinesWhenServerSays(LocalServer.json(200, null)).status);
        assertEquals(Status.ERROR, headlinesWhenServerSays(new LocalServer.Reply(200, "application/json", new byte[0])).status);
    }

    @Test
    public void networkOnlyLoadsReportTheFailure() {
        // With r -> true the first non-null value is taken, so the repo's first posted value must
        // already be the final one; a LOADING value first would make the message assert fail.
        Resource<?> missing = await(new NewsDetailRepo(ApiService.provideNetWorkCamelCaseApi()).loadNews(new NewsRequestEvent(999, 0, null, null)), r -> true);
        assertEquals("Fail to load infoCard [404]", missing.message);

        // With the server stopped the request cannot connect, and only the status is checked here.
        server.stop();
        Resource<?> down = await(new NotificationRepo(ApiService.provideNetWorkCamelCaseApi()).loadNotifications(new NotificationRequestEvent(0, 10)), r -> true);
        assertEquals(Status.ERROR, down.status);
    }

    @Test
    public void aFreshAuthorCacheIsServedWithoutAsking() throws Exception {
        AtomicInteger calls = new AtomicInteger();
        // The counter lets the test prove that the repo never asked the server.
        server.route("GET", "/api/v1.0/Article/GetAllAuthorsWithLastArticle", r -> {
            calls.incrementAndGet();
            return LocalServer.json(List.of());
        });
        RoomArticleDao dao = RoomDb.getDatabase(app).roomArticleDao();
        ArticleContentEntity cached = new ArticleContentEntity();
        cached.setId(42);
        // Stamping the entry with the current time makes it count as recent.
        cached.setNewsDateInMs(System.currentTimeMillis());
        // Room refuses database work on the main thread, so the save runs on a worker that is
        // joined before going on.
        onWorker(() -> dao.saveArticle(cached));
        // With the flag false the cache is not marked stale, so the repo has no reason to fetch.
        SharedPreferenceHelper.setSharedPreferenceBoolean(app, "author_cached_should_update", false);
        AuthorRepo repo = new AuthorRepo(ApiService.provideNetWorkCamelCaseApi(), dao, app);

        Resource<List<ArticleContentEntity>> authors = await(repo.getAuthorsByCategory(0), r -> r.status != Status.LOADING);

        assertEquals(Status.SUCCESS, authors.status);
        assertEquals(42, authors.data.get(0).getId());
        // Zero calls shows that id 42 came from Room alone.
        assertEquals(0, calls.get());
    }

    @Test
    public void aNewerServerDateMarksTheAuthorCacheStale() {
        // A stored date of 1 ms after the epoch is older than any date the server can send.
        SharedPreferenceHelper.setSharedPreferenceLong(app, "author_cached_updated_date", 1L);
        SharedPreferenceHelper.setSharedPreferenceBoolean(app, "author_cached_should_update", false);

        // The date check answers asynchronously, so waitFor polls the preference for up to 10 s
        // until the flag turns true.
        new AuthorRepo(ApiService.provideNetWorkCamelCaseApi(), RoomDb.getDatabase(app).roomArticleDao(), app).getCacheUpdatedDate(false);

        waitFor(() -> SharedPreferenceHelper.getSharedPreferenceBoolean(app, "author_cached_should_update", false));
    }
}
