/*
 * Tests reading and writing comments through CommentProvider. Some tests write Firestore documents
 * directly and check the flattened lists that getComments returns. The others post, like, page
 * through and remove comments as a signed-in user. Each test instance uses its own entity name.
 * read() turns every item into "content@level" or "more N", so the expected order and nesting can
 * be compared as strings.
 */
package com.belledor.piriidcore.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belledor.piriidcore.PiriTestBase;
import com.belledor.piriidcore.Result;
import com.belledor.piriidcore.helper.FirebaseHelper;
import com.belledor.piriidcore.models.comment.Comment;
import com.belledor.piriidcore.models.comment.CommentBase;
import com.belledor.piriidcore.models.comment.CommentItemType;
import com.belledor.piriidcore.models.comment.MoreComment;
import com.belledor.piriidcore.services.models.BaseResponse;
import com.google.firebase.auth.FirebaseAuthException;
import com.google.firebase.firestore.CollectionReference;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommentProviderTest extends PiriTestBase {

    /**
     * nanoTime gives each test instance its own entity, so comments from other tests do not show
     * up in read().
     */
    private final String entity = "a" + System.nanoTime();

    /**
     * Builds a map from alternating keys and values, where a repeated key keeps its last value. An
     * odd argument count throws ArrayIndexOutOfBoundsException, and a key that is not a String
     * throws ClassCastException.
     */
    static Map<String, Object> doc(Object... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    private CollectionReference comments(String collection, String id) {
        return FirebaseHelper.getDB(app).collection(collection).document(id).collection("comments");
    }

    /**
     * Renders an item as "more N" for a MoreComment and as "content@level" otherwise. Any other
     * kind of CommentBase would fail the cast.
     */
    private static String text(CommentBase item) {
        return item instanceof MoreComment ? "more " + ((MoreComment) item).getCount()
                : ((Comment) item).getContent() + "@" + ((Comment) item).getLevel();
    }

    private List<String> read(String commentId) {
        Result<List<CommentBase>> result = new Result<>();
        // With a null id this reads the article's own comments, and with a comment id it reads
        // that comment's thread.
        CommentProvider.getInstance(app).getComments(entity, commentId, result, true);
        List<String> texts = new ArrayList<>();
        for (CommentBase item : result.get()) texts.add(text(item));
        return texts;
    }

    private Comment post(String body, String rid) {
        Result<Comment> result = new Result<>();
        // A null rid posts a top-level comment, and a comment id posts a reply to it.
        CommentProvider.getInstance(app).postComment(body, rid, entity, "1", "Title", "news", "https://news.example/1", result);
        return result.get();
    }

    @Test
    public void articleCommentsListEachWithItsReplyPreviews() {
        // Only the confirmed reply is expected to be shown. The unconfirmed reply is left out,
        // although it is also listed in latests.
        Map<String, Object> reply = doc("id", "r1", "data", doc("body", "reply", "rid", "c1", "confirmed", true, "createdAt", new Date(3000)));
        Map<String, Object> hidden = doc("id", "r2", "data", doc("body", "unconfirmed", "rid", "c1", "confirmed", false, "createdAt", new Date(4000)));
        // Article comments live under "jalmevex--" plus the entity. c1 carries a count of 4 and
        // two latests entries.
        comments("entities", "jalmevex--" + entity).document("c1").set(doc("body", "first", "createdAt", new Date(1000),
                "comments", doc("quantity", 4, "latests", List.of(hidden, reply))));
        comments("entities", "jalmevex--" + entity).document("c2").set(doc("body", "second", "createdAt", new Date(2000)));

        // Comments come oldest first (c1 at 1000 ms, then c2 at 2000 ms). With a quantity of 4 and
        // two latests entries, c1 is followed by a "more 2" marker and then its confirmed reply at
        // level 1.
        assertEquals(List.of("first@0", "more 2", "reply@1", "second@0"), read(null));
    }

    @Test
    public void threadRepliesFollowTheirParentAndOrphansAreLeftOut() {
        CollectionReference thread = comments("allComments", "T");
        thread.document("A").set(doc("body", "A", "pid", "T", "rid", "T", "createdAt", new Date(1)));
        thread.document("B").set(doc("body", "B", "pid", "T", "rid", "T", "createdAt", new Date(2)));
        thread.document("C").set(doc("body", "C", "pid", "T", "rid", "A", "createdAt", new Date(3)));
        thread.document("D").set(doc("body", "D", "pid", "T", "rid", "C", "createdAt", new Date(4)));
        // E replies to X, which has no document, so it is expected to be left out.
        thread.document("E").set(doc("body", "E", "pid", "T", "rid", "X", "createdAt", new Date(5)));

        // The thread is expected depth-first: A (reply to T) at level 0, C (reply to A) at 1, D
        // (reply to C) at 2, then B at 0.
        assertEquals(List.of("A@0", "C@1", "D@2", "B@0"), read("T"));
    }

    @Test
    public void postACommentAndAReplyThatTheArticleThenLists() {
        String uid = signInAnonymously().getUid();
        Comment comment = post("Well written", null);
        assertEquals(CommentItemType.COMMENT, comment.getCommentItemType());
        // The expected default name is "Okur-" plus abs(hashCode % 10000). For example, a hash of
        // -123456 gives -3456 and so "Okur-3456". The remainder keeps the sign, hence abs
        // afterwards.
        assertEquals("Okur-" + Math.abs(uid.hashCode() % 10000), comment.getUser().getName());

        Comment reply = post("Agreed", comment.getId());
        assertEquals(CommentItemType.SUB_COMMENT, reply.getCommentItemType());
        assertEquals(comment.getId(), reply.getParentCommentId());

        // The reply is not expected in the article's list. Read by its parent's id, it appears at
        // level 0.
        assertEquals(List.of("Well written@0"), read(null));
        assertEquals(List.of("Agreed@0"), read(comment.getId()));
    }

    @Test
    public void likesWithinTheDelayStoreOnlyTheLastOne() {
        signUp();
        Result<Boolean> first = new Result<>(), second = new Result<>();
        CommentProvider.getInstance(app).postLike(entity, "c1", false, first);
        CommentProvider.getInstance(app).postLike(entity, "c1", true, second);
        // Only the first like's callback is expected to answer, with true. The check at 566
        // expects the second callback never to be called.
        assertTrue(first.get());

        Result<Boolean> like = new Result<>();
        CommentProvider.getInstance(app).getUserLike(entity, "c1", like, true);
        // The stored like is expected to be the later value, true.
        assertTrue(like.get());
        assertTrue(second.values.isEmpty() && first.values.size() == 1);
    }

    @Test
    public void myCommentsComeNewestFirstByPagesAndOneCanBeRemoved() {
        signUp();
        for (int i = 1; i <= 11; i++) post("comment " + i, null);
        Result<List<Comment>> page1 = new Result<>(), page2 = new Result<>(), after = new Result<>();
        CommentProvider.getInstance(app).getUserComments(null, page1);
        // Pages hold 10 comments, newest first, so 11 posts give 10 and then 1.
        assertEquals(10, page1.get().size());
        assertEquals("comment 11", page1.get().get(0).getContent());
        // The next page is requested with the id of the last comment on the previous page.
        CommentProvider.getInstance(app).getUserComments(page1.get().get(9).getId(), page2);
        assertEquals("comment 1", page2.get().get(0).getContent());
        assertEquals(1, page2.get().size());

        Result<BaseResponse> removed = new Result<>();
        CommentProvider.getInstance(app).postRemoveComment(page1.get().get(0).getId(), removed);
        assertTrue(removed.get().getSuccess());
        CommentProvider.getInstance(app).getUserComments(null, after);
        assertEquals("comment 10", after.get().get(0).getContent());
        // The removed comment must also drop out of the article's list.
        assertFalse(read(null).contains("comment 11@0"));
    }

    @Test
    public void callsNeedASignedInUser() {
        Result<Comment> post = new Result<>();
        CommentProvider.getInstance(app).postComment("text", null, entity, "", "", "", "", post);
        // After the base class sign-out, each of these calls is expected to fail with the message
        // "User not logged in!".
        assertEquals("User not logged in!", post.error().getMessage());
        Result<List<Comment>> mine = new Result<>();
        CommentProvider.getInstance(app).getUserComments(null, mine);
        assertEquals("User not logged in!", mine.error().getMessage());
        Result<Boolean> react = new Result<>();
        CommentProvider.getInstance(app).postReaction(entity, null, "like", true, react);
        assertEquals("User not logged in!", react.error().getMessage());
        Result<HashMap<String, List<String>>> subscriptions = new Result<>();
        PiriIdDataProvider.getInstance(app).getNotificationSubscriptions(subscriptions);
        // Reading subscriptions with no user is expected to fail with a FirebaseAuthException
        // instead.
        assertTrue(subscriptions.error() instanceof FirebaseAuthException);
    }
}
