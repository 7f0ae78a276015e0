/*
 * Opens MainActivity, switches the bottom bar to the user page and inspects its two nested lists.
 * FollowingNewsFragment mixes FollowingNews rows with ArticleContentEntity rows, and
 * FollowingAuthorsFragment lists authors' articles. For the signed-up user, subscriptions are
 * stored on the server before the page opens, and the lists are checked against them. A signed-out
 * user must see the empty-content note instead.
 */
package com.belledor.jalmevex.ui.mypage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belledor.jalmevex.R;
import com.belledor.jalmevex.data.model.news.FollowingNews;
import com.belledor.jalmevex.data.repository.local.entities.article.ArticleContentEntity;
import com.belledor.jalmevex.ui.activities.MainActivity;
import com.belledor.jalmevex.ui.fragments.special.FollowingAuthorsFragment;
import com.belledor.jalmevex.ui.fragments.special.FollowingNewsFragment;
import com.belledor.pirimobile.commons.recyclerview.base.BaseRecyclerViewAdapter;
import com.belledor.piriidcore.Result;
import com.belledor.piriidcore.data.PiriIdDataProvider;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/** The bottom bar's user page with its followed news and followed authors tabs. */
public class MyPageTest extends MyPageTestBase {

    /**
     * first_start is written before setup as in the home tests. Selecting user_page and idling the
     * looper commits that tab, so its child fragments exist when find searches for them.
     */
    private MainActivity openMyPage() {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("first_start", true).commit();
        MainActivity a = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        ((BottomNavigationView) a.findViewById(R.id.bottom_navigation_bar)).setSelectedItemId(R.id.user_page);
        ShadowLooper.idleMainLooper();
        return a;
    }

    /**
     * Depth-first search through a manager and the child managers of its added fragments. A
     * fragment that is not added is not searched for children, since getChildFragmentManager
     * throws IllegalStateException on one not yet attached. The unchecked cast is guarded by
     * isInstance.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return (T) f;
            T child = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (child != null) return child;
        }
        return null;
    }

    @Test
    public void showsFollowedNewsAndFollowedAuthorsArticles() {
        signUp();
        Result<Boolean> saved = new Result<>();
        // Two subscriptions, Author-7 and News-1, each with the value All; 7 is the author id the
        // article rows are checked against below.
        PiriIdDataProvider.getInstance(app).addNotificationSubscription(saved, Pair.create("Author-7", "All"), Pair.create("News-1", "All"));
        saved.get();
        MainActivity a = openMyPage();

        RecyclerView mixed = rows(find(a.getSupportFragmentManager(), FollowingNewsFragment.class).binding.recycler);
        List<?> feed = ((BaseRecyclerViewAdapter) mixed.getAdapter()).getData();
        assertTrue(feed.stream().anyMatch(r -> r instanceof FollowingNews));
        // The mixed feed must hold at least one news row and at least one article by author 7.
        assertTrue(feed.stream().anyMatch(r -> r instanceof ArticleContentEntity && ((ArticleContentEntity) r).getAuthorId() == 7));

        RecyclerView authors = rows(find(a.getSupportFragmentManager(), FollowingAuthorsFragment.class).binding.recycler);
        // Every row of the authors tab must be an ArticleContentEntity by author 7; a row of any
        // other type fails the cast.
        for (Object row : ((BaseRecyclerViewAdapter) authors.getAdapter()).getData())
            assertEquals(7, ((ArticleContentEntity) row).getAuthorId());
    }

    @Test
    public void aSignedOutUserSeesTheEmptyNote() {
        MainActivity a = openMyPage();
        FollowingNewsFragment news = find(a.getSupportFragmentManager(), FollowingNewsFragment.class);
        TextView note = news.binding.contentLoading.errorText;
        waitFor(() -> a.getString(R.string.empty_content).contentEquals(note.getText()));
    }
}
