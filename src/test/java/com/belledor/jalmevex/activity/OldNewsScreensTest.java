package com.belledor.jalmevex.activity;

import static android.os.Looper.getMainLooper;
import static com.belledor.jalmevex.data.DataTestBase.waitFor;
import static com.belledor.jalmevex.ui.gallery.UiTestBase.layOut;
import static com.belledor.jalmevex.ui.gallery.UiTestBase.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.belledor.jalmevex.R;
import com.belledor.jalmevex.ui.SlidingLayer;
import com.belledor.jalmevex.ui.SlidingMenuListView;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/**
 * The older version's news screens, opened on the intents their callers build, show what the old
 * API stand-in returned from content.json. The tall screen lays out every row.
 */
@Config(qualifiers = "h3000dp")
public class OldNewsScreensTest extends OldApiTestBase {

    /**
     * Main page (as GCMIntentServiceBase opens it): the headline pager and news list, and the D
     * headline, author and video strips, whose rows are N* bindings from jalmevex.com's mapper.
     */
    @Test
    public void mainScreenShowsTheMainPage() {
        Intent intent = new Intent(app, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        Activity main = assertShown(intent, MainActivity.class, "Köprü trafiğe açıldı", "Milli takımın kadrosu belli oldu");
        assertTrue(texts(main.findViewById(R.id.headline_d_recycler)).contains("Maratonda rekor katılım"));
        assertTrue(texts(main.findViewById(R.id.headline_author_recycler)).containsAll(Arrays.asList("Ayşe", "Köprüler ve şehirler")));
        assertTrue(texts(main.findViewById(R.id.headline_video_recycler)).contains("Köprü açılışı"));
    }

    /** A category opened from the drawer (Navigator.viewCategory): its headline and news. */
    @Test
    public void categoryScreenShowsTheCategoryPage() {
        Intent intent = new Intent(app, CategoryActivity.class).putExtra("category", "ekonomi")
                .putExtra("categoryName", "Ekonomi").putExtra("categoryColor", "2e7d32");
        Activity category = assertShown(intent, CategoryActivity.class, "Faiz kararı açıklandı", "Haftanın ekonomi sohbeti");
        // the category menu marks the open category: white on its colour
        ListView menu = category.findViewById(R.id.navigation_menu);
        TextView[] open = new TextView[1];
        waitFor(() -> {
            layOut(menu);
            for (int i = 0; i < menu.getChildCount(); i++)
                if (texts(menu.getChildAt(i)).contains("Ekonomi")) open[0] = menu.getChildAt(i).findViewById(R.id.text);
            return open[0] != null;
        });
        assertEquals(Color.WHITE, open[0].getCurrentTextColor());
    }

    /** The closed category menu, aligned left, moves out to the left and shows its offset width only. */
    @Test
    public void closedCategoryMenuLeavesTheContent() {
        Intent intent = new Intent(app, CategoryActivity.class).putExtra("category", "ekonomi")
                .putExtra("categoryName", "Ekonomi").putExtra("categoryColor", "2e7d32");
        CategoryActivity category = (CategoryActivity) assertShown(intent, CategoryActivity.class, "Faiz kararı açıklandı", "Gündem");
        SlidingLayer menu = category.slidingLayerCategory;
        assertFalse(menu.isOpened());
        assertTrue(menu.getRight() + menu.getTranslationX() <= app.getResources().getDimensionPixelOffset(R.dimen.offset_width));
        assertTrue(category.findViewById(R.id.news_list).getLeft() >= menu.getRight() + menu.getTranslationX());
    }

    /** The detail's open button slides the category's news list in, and a row shows that news in the pager. */
    @Test
    public void newsListOpensFromItsButtonAndMovesThePager() {
        // Navigator.viewNewsDetail(101, "gundem", 0, "Gündem", "c62828")
        Intent intent = new Intent(app, DetailActivity.class).putExtra("category", "gundem")
                .putExtra("categoryColor", "c62828").putExtra("categoryName", "Gündem").putExtra("newsId", "101");
        DetailActivity detail = (DetailActivity) assertShown(intent, DetailActivity.class, "Köprü trafiğe açıldı", "Şehirde yeni metro hattı");
        View list = detail.findViewById(R.id.news_sliding_list);
        assertFalse(list.isShown());
        detail.findViewById(R.id.sliding_menu_open_button).performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(list.isShown());
        ViewPager pager = detail.findViewById(R.id.pager);
        ListView rows = ((SlidingMenuListView) list).getRefreshableView();
        rows.getChildAt(rows.getHeaderViewsCount() + 2).performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, pager.getCurrentItem());
    }

    /** Notifications opened from the main screen's badge (Navigator.notification): the notified news. */
    @Test
    public void notificationScreenShowsTheNotifiedNews() {
        Intent intent = new Intent(app, NotificationActivity.class).putExtra("category", "bildirimler")
                .putExtra("categoryName", app.getString(R.string.notifications)).putExtra("categoryColor", "ffe710");
        assertShown(intent, NotificationActivity.class, "Milli takımın kadrosu belli oldu", "Derbide kazanan çıkmadı");
    }

    /** Newspapers opened from the extras grid (Navigator.viewNewsPaper): today's front pages. */
    @Test
    public void newspaperScreenShowsTodaysNewspapers() {
        Intent intent = new Intent(app, NewspaperActivity.class).putExtra("category", "gazeteler")
                .putExtra("categoryName", "Gazeteler").putExtra("categoryColor", (String) null);
        assertShown(intent, NewspaperActivity.class, "Sabah Postası", "Ekonomi Günlüğü");
    }

    private Activity assertShown(Intent intent, Class<? extends Activity> screen, String... titles) {
        Activity activity = open(screen, intent);
        List<String> expected = Arrays.asList(titles);
        waitFor(() -> texts(activity.getWindow().getDecorView()).containsAll(expected));
        return activity;
    }
}
