/*
 * Calls AuthorViewModel against the content server and unwraps each answer with the base class's
 * success. The first test loads the all-authors list, then reads one article's content, which
 * comes from the cache the list filled. The second loads the archive and asks for one author's
 * articles in the month of an older archive entry.
 */
package com.belledor.jalmevex.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belledor.jalmevex.data.DataTestBase;
import com.belledor.jalmevex.data.model.AuthorCategory;
import com.belledor.jalmevex.data.model.article.ArticleMonthly;
import com.belledor.jalmevex.data.model.event.article.MonthlyArticlesRequestEvent;
import com.belledor.jalmevex.data.repository.local.entities.article.ArticleContentEntity;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

public class AuthorViewModelTest extends DataTestBase {

    /**
     * Reduces articles to their ids, so order and membership can be compared as one list.
     */
    private static List<Integer> ids(List<ArticleContentEntity> articles) {
        return articles.stream().map(ArticleContentEntity::getId).collect(Collectors.toList());
    }

    @Test
    public void authorsWithTheirLastArticleAreCachedWithTheirPictures() {
        AuthorViewModel viewModel = new AuthorViewModel(app);

        List<ArticleContentEntity> authors = success(viewModel.getAuthorsByCategory(AuthorCategory.ALL.getCategoryId()));

        assertEquals(List.of(501, 503, 505), ids(authors));
        assertEquals("Ayşe", authors.get(0).getName());
        // Only the ends of the picture paths are compared, so any host prefix in the stored values
        // doesn't matter.
        assertTrue(authors.get(0).getAuthor().getImageProfil().endsWith("/img/a7.png"));
        assertTrue(authors.get(0).getAuthor().getImageOval().endsWith("/img/a7o.png"));
        // the article's text comes from the cache the list filled
        ArticleContentEntity article = success(viewModel.getArticleContent(503));
        assertEquals("Derbinin ardından", article.getTitle());
        assertEquals(1, article.getCards().size());
    }

    @Test
    public void theArchiveAndAnAuthorsArticlesOfAMonth() {
        AuthorViewModel viewModel = new AuthorViewModel(app);
        List<ArticleContentEntity> archive = success(viewModel.getAuthorsByCategory(AuthorCategory.ARSIV.getCategoryId()));
        // The archive adds 506, 502 and 504 after the three current articles, in that order.
        assertEquals(List.of(501, 503, 505, 506, 502, 504), ids(archive));

        // Index 4 of the archive is article 502.
        ArticleContentEntity old = archive.get(4);
        // MM-01-yyyy turns the article's date into the first day of its month, the form the
        // monthly request is given.
        String month = new SimpleDateFormat("MM-01-yyyy", Locale.ROOT).format(new Date(old.getNewsDateInMs()));
        List<ArticleMonthly> monthly = success(viewModel.getAllArticlePerMonth(new MonthlyArticlesRequestEvent(7, month)));
        // Only 502 is expected for that request and month.
        assertEquals(List.of(502), monthly.stream().map(ArticleMonthly::getId).collect(Collectors.toList()));
    }
}
