/*
 * Checks the following page's two feeds against the local test server: articles by followed
 * authors through the view model, and news from followed categories read straight through the
 * repository. The author feed is paged three items a page, so the four articles of authors 9 and 7
 * come as three on page 0 and one on page 1. The news test then reroutes the category news
 * endpoint to answer 500 and expects the repository to hand back an ERROR resource.
 */
package com.belledor.jalmevex.viewmodel;

import static org.junit.Assert.assertEquals;

import com.belledor.jalmevex.data.DataTestBase;
import com.belledor.jalmevex.data.model.event.article.following.FollowingAuthorRequestEvent;
import com.belledor.jalmevex.data.model.event.news.FollowingNewsRequestEvent;
import com.belledor.jalmevex.data.model.news.FollowingNews;
import com.belledor.jalmevex.data.repository.local.entities.article.ArticleContentEntity;
import com.belledor.jalmevex.data.repository.network.ApiService;
import com.belledor.jalmevex.data.repository.repo.FollowingPageRepo;
import com.belledor.jalmevex.data.repository.utils.Resource;
import com.belledor.jalmevex.data.repository.utils.Status;

import org.junit.Test;

import java.util.List;
import java.util.stream.Collectors;

import server.LocalServer;

public class FollowingPageViewModelTest extends DataTestBase {

    @Test
    public void followedAuthorsArticlesAuthorByAuthorAndPaged() {
        FollowingPageViewModel viewModel = new FollowingPageViewModel(app);

        List<ArticleContentEntity> page0 = success(viewModel.getFollowingAuthors(new FollowingAuthorRequestEvent(List.of("9", "7"), false, 3, 0)));
        List<ArticleContentEntity> page1 = success(viewModel.getFollowingAuthors(new FollowingAuthorRequestEvent(List.of("9", "7"), false, 3, 1)));

        // The four articles split three then one, and page 1 picks up right after page 0's last
        // item.
        assertEquals(List.of(505, 506, 501), page0.stream().map(ArticleContentEntity::getId).collect(Collectors.toList()));
        assertEquals(List.of(502), page1.stream().map(ArticleContentEntity::getId).collect(Collectors.toList()));
    }

    @Test
    public void followedCategoriesNewsNewestFirst() {
        FollowingPageRepo repo = new FollowingPageRepo(ApiService.provideNetWorkCamelCaseApi());

        List<FollowingNews> news = success(repo.loadFollowingNews(new FollowingNewsRequestEvent(List.of("12", "17"), 10, 0)));

        assertEquals(List.of(103, 104, 108, 109), news.stream().map(FollowingNews::getId).collect(Collectors.toList()));
        // The first news item carries its category colour with a leading '#' and a full image URL.
        assertEquals("#1565c0", news.get(0).getCategoryColor());
        assertEquals("https://images.example/img/n103.png", news.get(0).getImage());

        // Replacing the route after the first load means only the second call meets the failure.
        server.route("GET", "/api/v1.0/news/getcategorynewslist", r -> LocalServer.json(500, null));
        // await with an always-true predicate takes the first resource emitted, whatever its
        // status, so the error result itself is returned.
        Resource<List<FollowingNews>> failed = await(repo.loadFollowingNews(new FollowingNewsRequestEvent(List.of("12"), 10, 0)), r -> true);
        assertEquals(Status.ERROR, failed.status);
    }
}
