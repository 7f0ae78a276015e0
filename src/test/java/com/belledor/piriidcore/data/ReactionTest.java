/*
 * Tests reaction sets and a user's reactions. It writes two reaction sets, one marked as default,
 * under the application's document. It expects an unknown set name to return the default set, with
 * its reactions in sort order. It then adds two reactions to a fresh article, takes one back, and
 * checks what the user has left.
 */
package com.belledor.piriidcore.data;

import static com.belledor.piriidcore.data.CommentProviderTest.doc;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belledor.piriidcore.PiriTestBase;
import com.belledor.piriidcore.Result;
import com.belledor.piriidcore.helper.FirebaseHelper;
import com.belledor.piriidcore.models.comment.ReactionGroup;
import com.google.firebase.firestore.CollectionReference;

import org.junit.Test;

import java.util.List;

public class ReactionTest extends PiriTestBase {

    @Test
    public void reactionSetFallsBackToTheDefaultAndReactionsCanBeTakenBack() {
        // The reaction sets live under applications/jalmevex/reactionSets.
        CollectionReference sets = FirebaseHelper.getDB(app).collection("applications").document("jalmevex").collection("reactionSets");
        sets.document("compact").set(doc("isDefault", false, "title", "Compact"));
        // Only "responsive" is marked isDefault.
        sets.document("responsive").set(doc("isDefault", true, "title", "Responsive", "maxReactionQuantity", 1));
        sets.document("responsive").collection("reactions").document("like").set(doc("key", "like", "sort", 1));
        sets.document("responsive").collection("reactions").document("sad").set(doc("key", "sad", "sort", 2));
        signInAnonymously();

        Result<ReactionGroup> set = new Result<>();
        CommentProvider.getInstance(app).getReactionSet("unknown", set);
        // There is no set named "unknown", so the default set is expected.
        assertEquals("responsive", set.get().getId());
        // Reactions are expected ordered by sort: like (sort 1) at index 0, sad (sort 2) at index
        // 1.
        assertEquals("sad", set.get().getReactionSet().get(1).getId());

        // A new article id per run keeps reactions from earlier runs out of the list.
        String article = "n" + System.nanoTime();
        Result<Boolean> liked = new Result<>(), sad = new Result<>(), unliked = new Result<>();
        CommentProvider.getInstance(app).postReaction(article, null, "like", true, liked);
        CommentProvider.getInstance(app).postReaction(article, null, "sad", true, sad);
        // Both reactions on the same article are expected to be accepted.
        assertTrue(liked.get() && sad.get());
        Result<List<String>> mine = new Result<>();
        CommentProvider.getInstance(app).getUserReactions(article, null, mine, true);
        // The list is sorted first because its order is not asserted.
        assertEquals(List.of("like", "sad"), mine.get().stream().sorted().toList());

        CommentProvider.getInstance(app).postReaction(article, null, "like", false, unliked);
        assertTrue(unliked.get());
        Result<List<String>> after = new Result<>();
        CommentProvider.getInstance(app).getUserReactions(article, null, after, true);
        // Taking back "like" is expected to leave only "sad".
        assertEquals(List.of("sad"), after.get());
    }
}
