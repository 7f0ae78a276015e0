/*
 * Starts ArticleDetailNavigationActivity through its start helper for article 501 and waits until
 * its pager holds two articles. It then checks the toolbar's author name and the text of the
 * current page and the next one. A catch-all route on "/" records each k[] parameter and answers
 * an empty JSON object, so the test can wait for a reading-analytics request that names the
 * author.
 */
package com.belledor.jalmevex.ui.detail;

import static com.belledor.jalmevex.ui.gallery.UiTestBase.layOut;
import static com.belledor.jalmevex.ui.gallery.UiTestBase.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.belledor.jalmevex.R;
import com.belledor.jalmevex.ui.activities.ArticleDetailNavigationActivity;
import com.belledor.jalmevex.ui.mypage.MyPageTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import server.LocalServer;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/** An article opened from a headline, in the pager of its author's articles. */
public class ArticleDetailTest extends MyPageTestBase {

    /**
     * Three rounds of layout and idling let work posted during one layout, such as an adapter
     * filling, show up before the page's texts are read.
     */
    private static List<String> page(Activity activity, ViewPager pager) {
        for (int pass = 0; pass < 3; pass++) {
            layOut(activity.getWindow().getDecorView());
            ShadowLooper.idleMainLooper();
        }
        return texts(((Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem())).getView());
    }

    @Test
    public void anArticleOpensAmongItsAuthorsArticles() {
        // CopyOnWriteArrayList lets the route add entries from the thread that answers requests
        // while waitFor streams over the list on the test thread.
        List<String> analytics = new CopyOnWriteArrayList<>();
        server.route("GET", "/", r -> {
            analytics.add(r.query.get("k[]"));
            return LocalServer.json(Map.of());
        });
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // start is called on a plain activity only to build the intent; the real screen is built
        // from the intent that the shadow recorded.
        ArticleDetailNavigationActivity.start(from, -1, -1, 501);
        ArticleDetailNavigationActivity activity = Robolectric.buildActivity(ArticleDetailNavigationActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        ViewPager pager = activity.findViewById(R.id.pager);
        // Two pages means the list of the author's articles has loaded, not only the opened one.
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);

        assertEquals("Ayşe Demir", ((TextView) activity.findViewById(R.id.article_detail_toolbar_main_title)).getText().toString());
        assertTrue(page(activity, pager).contains("Köprüler ve şehirler"));
        pager.setCurrentItem(1);
        List<String> next = page(activity, pager);
        assertTrue(next.toString(), next.contains("Eski bir seçim hikâyesi"));
        // the reading analytics name the article's author
        waitFor(() -> analytics.stream().anyMatch(k -> k.contains("\"author\":\"Ayşe Demir\"")));
    }
}
