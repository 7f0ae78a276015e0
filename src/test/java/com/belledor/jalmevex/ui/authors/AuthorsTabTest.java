/*
 * Opens MainActivity, switches the bottom navigation to the authors tab, and reads the lists on
 * the tab's pager pages. The page helper selects a page and idles the main looper. It then takes
 * the page's fragment through instantiateItem, waits until the list has rows, and lays it out so
 * row views exist to click. The main field keeps the activity from the latest openTab, so openTab
 * must run before started activities are read from it or the tab is switched. Tests cover the
 * lists by category, opening an author's article and its monthly history, following an author, and
 * reading the list from the start-up cache.
 */
package com.belledor.jalmevex.ui.authors;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belledor.authorbar.AuthorBarRecView;
import com.belledor.authorbar.adapter.HolderRecyclerFilterAdapter;
import com.belledor.piriidcore.helper.FirebaseHelper;
import com.belledor.jalmevex.R;
import com.belledor.jalmevex.data.model.article.ArticleMonthly;
import com.belledor.jalmevex.data.repository.local.entities.article.ArticleContentEntity;
import com.belledor.jalmevex.helper.SharedPreferenceHelper;
import com.belledor.jalmevex.helper.caches.AlarmHelper;
import com.belledor.jalmevex.ui.activities.ArticleDetailNavigationActivity;
import com.belledor.jalmevex.ui.activities.MainActivity;
import com.belledor.jalmevex.ui.fragments.author.ArticleDetailFragment;
import com.belledor.jalmevex.ui.fragments.author.AuthorListFragment;
import com.belledor.jalmevex.ui.fragments.author.AuthorsFragment;
import com.belledor.jalmevex.ui.fragments.special.FollowingAuthorsFragment;
import com.belledor.jalmevex.ui.gallery.UiTestBase;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/** The authors tab, an author's articles by month, an article, following an author. */
public class AuthorsTabTest extends UiTestBase {

    private MainActivity main;

    private AuthorsFragment openTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation_bar)).setSelectedItemId(R.id.authors);
        ShadowLooper.idleMainLooper();
        // The authors fragment is found only after the idle above has committed the tab switch.
        return find(main.getSupportFragmentManager(), AuthorsFragment.class);
    }

    /** The list of the tab's page (0 today, 1 all, 2 news, 3 sport, 4 archive), once it shows authors. */
    private static AuthorBarRecView page(AuthorsFragment tab, int position) {
        tab.getPager().setCurrentItem(position);
        ShadowLooper.idleMainLooper();
        // The page is selected and the looper idled first, so the fragment returned here already
        // has a view for getView.
        AuthorListFragment page = (AuthorListFragment) tab.getPager().getAdapter().instantiateItem(tab.getPager(), position);
        AuthorBarRecView list = page.getView().findViewById(R.id.authors);
        // The rows arrive asynchronously, so this waits until the adapter has at least one.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        layOut(list);
        return list;
    }

    private static List<String> shown(AuthorBarRecView list) {
        HolderRecyclerFilterAdapter adapter = (HolderRecyclerFilterAdapter) list.getAdapter();
        List<String> out = new ArrayList<>();
        // Each row becomes "name: title", the format the expected lists are written in.
        for (int i = 0; i < adapter.getItemCount(); i++) out.add(adapter.getData(i).getName() + ": " + adapter.getData(i).getTitle());
        return out;
    }

    @Test
    public void authorsTabListsAuthorsWithTheirLastArticlesAndPagesBetweenCategories() {
        AuthorsFragment tab = openTab();
        assertEquals(Arrays.asList("Ayşe: Köprüler ve şehirler", "Mehmet: Derbinin ardından", "Zeynep: Faiz sabit, ya sonra?"),
                shown(page(tab, 1)));
        // Page 3 has only the one sport author. Page 2 below has the other two, so pages 2 and 3
        // together equal page 1.
        assertEquals(Arrays.asList("Mehmet: Derbinin ardından"), shown(page(tab, 3)));
        assertEquals(Arrays.asList("Ayşe: Köprüler ve şehirler", "Zeynep: Faiz sabit, ya sonra?"), shown(page(tab, 2)));
    }

    @Test
    public void openingAnAuthorShowsTheArticleAndTheAuthorsArticlesByMonth() {
        AuthorBarRecView list = page(openTab(), 1);
        // Clicking the first row of page 1 must start the detail activity for that author, id 7.
        list.getChildAt(0).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(ArticleDetailNavigationActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(7, started.getIntExtra(ArticleDetailNavigationActivity.AUTHOR_ID, -1));

        ArticleDetailNavigationActivity detail = Robolectric.buildActivity(ArticleDetailNavigationActivity.class, started).setup().get();
        ArticleDetailFragment article = find(detail.getSupportFragmentManager(), ArticleDetailFragment.class);
        TextView title = article.getView().findViewById(R.id.article_title);
        // The title and the article body are filled asynchronously, so each is polled.
        waitFor(() -> "Köprüler ve şehirler".equals(title.getText().toString()));
        waitFor(() -> texts(article.getView().findViewById(R.id.card_container)).contains("Şehirler köprülerle büyür."));

        ((TabLayout) article.getView().findViewById(R.id.article_detail_category_tab)).getTabAt(1).select();
        RecyclerView months = article.getView().findViewById(R.id.article_history_tab_recycler);
        // Tab 1 of the detail lists the author's articles by month, and each row is an
        // ArticleMonthly.
        List<String> titles = rows(months).stream().map(r -> ((ArticleMonthly) r).getTitle()).collect(Collectors.toList());
        assertEquals(Arrays.asList("Köprüler ve şehirler"), titles);
    }

    @Test
    public void aFollowedAuthorShowsUpInMyPage() {
        // nanoTime makes the address different on every run, because creating a user fails for an
        // address that already exists.
        String email = "reader-" + System.nanoTime() + "@mail.example";
        FirebaseHelper.getAuth(app).createUserWithEmailAndPassword(email, "secret12");
        // Idling runs the main-looper work posted by the sign-up before the tab opens.
        ShadowLooper.idleMainLooper();
        AuthorsFragment tab = openTab();
        AuthorBarRecView list = page(tab, 1);
        // This follows the first author on page 1, whose article is the one expected in my page.
        list.getChildAt(0).findViewById(R.id.author_notification_follow_btn).performClick();
        ShadowLooper.idleMainLooper();

        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation_bar)).setSelectedItemId(R.id.user_page);
        ShadowLooper.idleMainLooper();
        FollowingAuthorsFragment following = find(main.getSupportFragmentManager(), FollowingAuthorsFragment.class);
        List<?> rows = rows(following.getView().findViewById(R.id.recycler));
        assertEquals(Arrays.asList("Köprüler ve şehirler"),
                rows.stream().map(r -> ((ArticleContentEntity) r).getTitle()).collect(Collectors.toList()));
    }

    @Test
    public void afterTheStartUpCacheFillTheTabListsTheAuthorsFromTheCache() {
        // App.onCreate's fill, now that the server is up; it marks the cache fresh, so the tab reads Room only
        AlarmHelper.getAuthorsDataForCache(app, true);
        // The fill clears author_cached_should_update when it is done. Passing true as the default
        // means a preference that was never set does not end the wait.
        waitFor(() -> !SharedPreferenceHelper.getSharedPreferenceBoolean(app, "author_cached_should_update", true));
        AuthorsFragment tab = openTab();
        // After the fill, the tab must show the same three rows that a network load gives.
        assertEquals(Arrays.asList("Ayşe: Köprüler ve şehirler", "Mehmet: Derbinin ardından", "Zeynep: Faiz sabit, ya sonra?"),
                shown(page(tab, 1)));
    }
}
