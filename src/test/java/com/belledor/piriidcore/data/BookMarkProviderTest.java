/*
 * Tests bookmarks for a signed-up user. The helpers add, list and fetch a bookmark through
 * BookMarkProvider and wait for each answer with Result. The test adds one key once and another
 * key twice, then checks the listing and its order. It then removes a bookmark by id and expects
 * it to be gone.
 */
package com.belledor.piriidcore.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belledor.piriidcore.PiriTestBase;
import com.belledor.piriidcore.Result;
import com.belledor.piriidcore.models.comment.Bookmark;
import com.belledor.piriidcore.models.comment.BookmarkEntity;
import com.belledor.piriidcore.models.comment.BookmarkPagination;
import com.belledor.piriidcore.services.models.BaseResponse;

import org.junit.Test;

import java.util.List;

public class BookMarkProviderTest extends PiriTestBase {

    private void add(String key, String title) {
        BookmarkEntity entity = new BookmarkEntity(List.of(), "1", "News", "", "", key, "1", "News", title, "news", "https://news.example/" + key);
        Result<BaseResponse> added = new Result<>();
        BookMarkProvider.getInstance(app).postAddBookMark(key, entity, added);
        // Each add must report success, the duplicate add included.
        assertTrue(added.get().getSuccess());
    }

    private BookmarkPagination list() {
        Result<BookmarkPagination> page = new Result<>();
        BookMarkProvider.getInstance(app).getUserBookMarks(null, page);
        return page.get();
    }

    private Bookmark bookmarkOf(String key) {
        Result<Bookmark> bookmark = new Result<>();
        BookMarkProvider.getInstance(app).getBookmark(key, bookmark, true);
        return bookmark.get();
    }

    @Test
    public void addListAndRemoveBookmarks() {
        signUp();
        add("n1", "First");
        add("n2", "Second");
        // Adding "n2" again is expected not to create a second entry, so the listing at 445 holds
        // two bookmarks.
        add("n2", "Second");
        BookmarkPagination page = list();
        assertFalse(page.getHasMore());
        assertEquals(2, page.getData().size());
        // The bookmark added last is expected first.
        assertEquals("Second", page.getData().get(0).getTitle());
        // The stored entity id is expected to be the key with the prefix "jalmevex--".
        assertEquals("jalmevex--n2", page.getData().get(0).getEid());

        Bookmark first = bookmarkOf("n1");
        assertEquals("First", first.getEntity().getTitle());
        Result<BaseResponse> removed = new Result<>();
        // Removal uses the bookmark's own id from getBookmark, not the entity key.
        BookMarkProvider.getInstance(app).postRemoveBookMark(first.getId(), removed);
        assertTrue(removed.get().getSuccess());
        // Once removed, getBookmark is expected to answer null, not to fail.
        assertNull(bookmarkOf("n1"));
        assertEquals(1, list().getData().size());
    }
}
