/*
 * Covers the bookmark and my-comments lists, each opened alone in
 * SingleFragmentWithToolBarActivity, which receives the fragment's class name in an extra. Each
 * test signs up a new user and seeds data through the core providers, blocking on each Result with
 * get before the screen opens. It then deletes rows with the row's delete button and checks both
 * the adapter count and a fresh read from the server. The server reads are repeated through
 * waitFor, so the check does not depend on when the delete call completes.
 */
package com.belledor.jalmevex.ui.mypage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.belledor.jalmevex.R;
import com.belledor.jalmevex.databinding.MyCommentsItemBinding;
import com.belledor.jalmevex.ui.adapters.recycler.AllCommentsAdapter;
import com.belledor.jalmevex.ui.activities.SingleFragmentWithToolBarActivity;
import com.belledor.jalmevex.ui.fragments.MappedBookMarkFragment;
import com.belledor.jalmevex.ui.fragments.MyCommentsFragment;
import com.belledor.piriidcore.Result;
import com.belledor.piriidcore.data.BookMarkProvider;
import com.belledor.piriidcore.data.CommentProvider;
import com.belledor.piriidcore.models.comment.BookmarkEntity;
import com.belledor.piriidcore.models.comment.Comment;
import com.belledor.piriidcore.services.models.BaseResponse;
import com.belledor.piriidcore.models.comment.BookmarkPagination;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** The drawer's bookmarks and my comments, each in SingleFragmentWithToolBarActivity. */
public class DrawerListsTest extends MyPageTestBase {

    private SingleFragmentWithToolBarActivity open(Class<?> fragment) {
        Intent intent = new Intent(app, SingleFragmentWithToolBarActivity.class)
                .putExtra(SingleFragmentWithToolBarActivity.FRAGMENT_NAME, fragment.getName());
        // setup carries the activity to resumed, so its fragment has built its views before
        // findViewById is called on the result.
        return Robolectric.buildActivity(SingleFragmentWithToolBarActivity.class, intent).setup().get();
    }

    /**
     * Blocks on get until the add returns, so each bookmark is stored before the list loads; the
     * key is passed as the first argument and also goes into the entity and its URL.
     */
    private void bookmark(String key, String title) {
        Result<BaseResponse> added = new Result<>();
        BookMarkProvider.getInstance(app).postAddBookMark(key, new BookmarkEntity(List.of(), "1", "News", "", "", key, "1", "News", title, "news", "https://news.example/" + key), added);
        added.get();
    }

    @Test
    public void bookmarksListWhatWasBookmarkedAndRemoveOne() {
        signUp();
        bookmark("101", "Köprü trafiğe açıldı");
        bookmark("102", "Okullarda yeni dönem");
        RecyclerView list = rows(open(MappedBookMarkFragment.class).findViewById(R.id.recycler_mappedbookmark));
        waitFor(() -> list.getAdapter().getItemCount() == 2);

        // Deleting the row at position 0 must bring the list to one row and the user's stored
        // bookmarks to one as well.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        waitFor(() -> {
            Result<BookmarkPagination> page = new Result<>();
            BookMarkProvider.getInstance(app).getUserBookMarks(null, page);
            return page.get().getData().size() == 1;
        });
    }

    @Test
    public void myCommentsListTheUsersCommentsAndRemoveOne() {
        signUp();
        // Three comments on the same item 101, each awaited before the next is sent.
        for (String text : new String[]{"ilk yorum", "ikinci yorum", "üçüncü yorum"}) {
            Result<Comment> posted = new Result<>();
            CommentProvider.getInstance(app).postComment(text, null, "101", "1", "Köprü trafiğe açıldı", "haber", "https://news.example/101", posted);
            posted.get();
        }
        RecyclerView list = rows(open(MyCommentsFragment.class).findViewById(R.id.comments_recycler));
        waitFor(() -> list.getAdapter().getItemCount() >= 3);
        // The deletions below are checked against this count rather than against 3.
        int shown = list.getAdapter().getItemCount();
        // the date reads year, month, day
        MyCommentsItemBinding row = DataBindingUtil.bind(list.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(row.date.getText().toString().startsWith(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date())));
        // The third row's comment id is kept as the one expected to remain once the first two rows
        // are deleted.
        String last = ((Comment) ((AllCommentsAdapter) list.getAdapter()).getData().get(2)).getId();

        // the first row twice: the second click removes the row that moved up, not a later one
        for (int i = 1; i <= 2; i++) {
            list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete).performClick();
            // The adapter shrinks at the click itself: with three rows the count goes 3 - 1 = 2,
            // then 3 - 2 = 1.
            assertEquals(shown - i, list.getAdapter().getItemCount());
        }
        // The server must end with exactly one comment for the user, the one whose id was kept.
        waitFor(() -> {
            Result<List<Comment>> mine = new Result<>();
            CommentProvider.getInstance(app).getUserComments(null, mine);
            return mine.get().size() == 1 && mine.get().get(0).getId().equals(last);
        });
    }
}
