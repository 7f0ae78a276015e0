/*
 * Opens each detail screen on the intent extras its navigation passes. It waits until text served
 * by the local server shows in the window's views or web view, then checks that text, the page
 * dots, or the activity a tap starts. Requests reach the server through the HTTP proxy properties
 * that OldApiTestBase sets before each test.
 */
package com.belledor.jalmevex.activity;

import static com.belledor.jalmevex.data.DataTestBase.waitFor;
import static com.belledor.jalmevex.ui.gallery.UiTestBase.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.belledor.jalmevex.R;

import org.junit.Test;

/** The older version's detail screens, opened on the intents its Navigator builds. */
public class OldDetailScreensTest extends OldApiTestBase {

    /**
     * Returns the HTML last given to loadDataWithBaseURL on that WebView, or an empty string when
     * the view is absent or nothing has loaded yet. The conditions below can then call contains()
     * without a null check.
     */
    private static String loaded(View root, int webViewId) {
        WebView webView = root.findViewById(webViewId);
        return webView == null || shadowOf(webView).getLastLoadDataWithBaseURL() == null ? "" : shadowOf(webView).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void detailShowsTheNewsAndItsContent() {
        // Navigator.viewNewsDetail(102, "gundem", 0, "Gündem", "c62828")
        DetailActivity detail = open(DetailActivity.class, new Intent().putExtra("category", "gundem")
                .putExtra("categoryColor", "c62828").putExtra("categoryName", "Gündem").putExtra("newsId", "102").putExtra("contentType", 1));
        // The decor view holds every view in the window, so texts() sees the whole screen.
        View root = detail.getWindow().getDecorView();
        waitFor(() -> texts(root).contains("Okullarda yeni dönem") && loaded(root, R.id.news_content).contains("derse başlıyor"));
        assertTrue(texts(root).contains("Ders yılı pazartesi başlıyor."));
        // one dot per page of the first batch, not a full window of MaxDot
        assertTrue(detail.NUM_PAGES < DetailActivity.MaxDot);
        // The dot row must hold exactly one child per page.
        assertEquals(detail.NUM_PAGES, ((ViewGroup) root.findViewById(R.id.dotLayoutContainer).findViewById(R.id.dotLayout)).getChildCount());
    }

    @Test
    public void videoDetailPlaysTheVideoWhenItsImageIsTapped() {
        // VideoLayoutStream: viewNewsDetail(402, "gundem", 1, "Gündem", "c62828", 4)
        DetailActivity detail = open(DetailActivity.class, new Intent().putExtra("category", "gundem")
                .putExtra("categoryColor", "c62828").putExtra("categoryName", "Gündem").putExtra("newsId", "402").putExtra("contentType", 4));
        View root = detail.getWindow().getDecorView();
        waitFor(() -> texts(root).contains("Köprü açılışı"));
        root.findViewById(R.id.pager).findViewById(R.id.newsImage).performClick();
        // Robolectric records instead of starting the activity, so getNextStartedActivity returns
        // the intent the tap sent, and its extra must carry the video's address.
        Intent played = shadowOf(detail).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), played.getComponent().getClassName());
        assertEquals("https://video.example/v402.mp4", played.getStringExtra("videoUrl"));
    }

    @Test
    public void authorsListsTodaysColumns() {
        // Navigator.viewAuthorCategory(yazarlar, null, null)
        AuthorsActivity authors = open(AuthorsActivity.class, new Intent().putExtra("category", "yazarlar")
                .putExtra("categoryName", "Yazarlar").putExtra("subCategory", "bugunyazanlar"));
        View root = authors.getWindow().getDecorView();
        // Both columns of the day must be listed.
        waitFor(() -> texts(root).contains("Derbinin ardından"));
        assertTrue(texts(root).contains("Köprüler ve şehirler"));
    }

    @Test
    public void authorsDetailShowsTheColumnAndItsText() {
        // Navigator.viewAuthorDetail(authors) for column 503 of author 8, from today's writers
        AuthorsDetailActivity column = open(AuthorsDetailActivity.class, new Intent().putExtra("category", "yazarlar")
                .putExtra("categoryName", "Köşe Yazıları").putExtra("categoryColor", "a99f91").putExtra("subCategory", "bugunyazanlar")
                .putExtra("columnId", "503").putExtra("authorId", "8"));
        View root = column.getWindow().getDecorView();
        // The column screen must show its title in a text view and the column's text in its web
        // view.
        waitFor(() -> texts(root).contains("Derbinin ardından") && loaded(root, R.id.news_content).contains("Orta saha maçı belirledi."));
        assertTrue(texts(root).contains("MEHMET KAYA"));
    }
}
