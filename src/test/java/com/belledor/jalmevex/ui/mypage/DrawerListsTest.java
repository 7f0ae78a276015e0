package com.belledor.jalmevex.ui.mypage;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.belledor.jalmevex.R;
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

import java.util.List;

/** J6 and J24: the drawer's bookmarks and my comments, each in SingleFragmentWithToolBarActivity. */
public class DrawerListsTest extends MyPageTestBase {

    private SingleFragmentWithToolBarActivity open(Class<?> fragment) {
        Intent intent = new Intent(app, SingleFragmentWithToolBarActivity.class)
                .putExtra(SingleFragmentWithToolBarActivity.FRAGMENT_NAME, fragment.getName());
        return Robolectric.buildActivity(SingleFragmentWithToolBarActivity.class, intent).setup().get();
    }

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
        for (String text : new String[]{"ilk yorum", "ikinci yorum"}) {
            Result<Comment> posted = new Result<>();
            CommentProvider.getInstance(app).postComment(text, null, "101", "1", "Köprü trafiğe açıldı", "haber", "https://news.example/101", posted);
            posted.get();
        }
        RecyclerView list = rows(open(MyCommentsFragment.class).findViewById(R.id.comments_recycler));
        waitFor(() -> list.getAdapter().getItemCount() >= 2);
        int shown = list.getAdapter().getItemCount();

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete).performClick();
        assertEquals(shown - 1, list.getAdapter().getItemCount());
        waitFor(() -> {
            Result<List<Comment>> mine = new Result<>();
            CommentProvider.getInstance(app).getUserComments(null, mine);
            return mine.get().size() == 1;
        });
    }
}
