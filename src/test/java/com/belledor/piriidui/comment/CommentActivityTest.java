/*
 * Opens CommentActivity for a fresh article id and checks that comments load, are posted, nest as
 * replies and toggle likes. It compares the adapter's items with what CommentProvider reads back
 * and with the like documents in Firestore. The open helper stores the activity and its
 * RecyclerView in fields that row, shown, send and adapter all use, so every test calls open
 * before them. Comments posted before open go through CommentProvider directly instead of the
 * screen.
 */
package com.belledor.piriidui.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belledor.piriidcore.PiriTestBase;
import com.belledor.piriidcore.Result;
import com.belledor.piriidcore.data.CommentProvider;
import com.belledor.piriidcore.helper.FirebaseHelper;
import com.belledor.piriidcore.models.comment.Comment;
import com.belledor.piriidcore.models.comment.CommentBase;
import com.belledor.piriidcore.models.comment.CommentItemType;
import com.belledor.piriidui.R;
import com.belledor.piriidui.databinding.CommentItemBinding;
import com.belledor.piriidui.databinding.CommentSubItemBinding;
import com.belledor.pirimobile.commons.recyclerview.base.RecyclerViewBindingHolder;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

public class CommentActivityTest extends PiriTestBase {

    /**
     * JUnit makes a new instance for each test, so each test gets its own article id and sees no
     * other test's comments.
     */
    private final String entity = "n" + System.nanoTime();
    private CommentActivity activity;
    private RecyclerView list;

    /** Opens the article's comments as the news detail does (CommentActivity.start). */
    private void open() {
        Intent intent = new Intent(app, CommentActivity.class).putExtra("entity_id", entity).putExtra("category_id", "3")
                .putExtra("title", "Title").putExtra("type", "news").putExtra("share_url", "https://news.example/" + entity);
        activity = Robolectric.buildActivity(CommentActivity.class, intent).setup().get();
        list = activity.findViewById(R.id.comment_recycler);
    }

    private CommentAdapter adapter() {
        return (CommentAdapter) list.getAdapter();
    }

    private List<String> shown() {
        List<String> texts = new ArrayList<>();
        // Reads the adapter at call time, so inside Result.await the list is rebuilt on every
        // check.
        for (int i = 0; i < adapter().getItemCount(); i++) texts.add(adapter().getComment(i).getContent());
        return texts;
    }

    /** The row's binding, laid out as on screen. */
    private CommentItemBinding row(int position) {
        // A RecyclerView creates view holders during layout, so measuring and laying it out at
        // 1080×1920 makes the row at this position exist.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        Object binding = ((RecyclerViewBindingHolder) list.findViewHolderForAdapterPosition(position)).getBinding();
        // Reply rows wrap the normal comment binding, so both kinds yield a CommentItemBinding
        // with its reply and like views.
        return binding instanceof CommentSubItemBinding ? ((CommentSubItemBinding) binding).commentLayout : (CommentItemBinding) binding;
    }

    private void send(String text) {
        EditText box = activity.findViewById(R.id.comment_edit_text);
        box.setText(text);
        activity.findViewById(R.id.comment_send_btn).performClick();
        ShadowLooper.idleMainLooper();
    }

    private Comment post(String text) {
        Result<Comment> result = new Result<>();
        // A null parent posts a top-level comment, with the same category, title and type that
        // open puts in the intent.
        CommentProvider.getInstance(app).postComment(text, null, entity, "3", "Title", "news", "", result);
        return result.get();
    }

    private List<String> stored(String commentId) {
        Result<List<CommentBase>> result = new Result<>();
        // A null commentId reads the article's top-level comments, and a comment's id reads the
        // replies under it.
        CommentProvider.getInstance(app).getComments(entity, commentId, result, true);
        List<String> texts = new ArrayList<>();
        // Every stored item is cast to Comment, so any other CommentBase subtype here would throw.
        for (CommentBase item : result.get()) texts.add(((Comment) item).getContent());
        return texts;
    }

    @Test
    public void listsTheArticlesComments() {
        signUp();
        post("First");
        post("Second");
        open();
        Result.await(() -> shown().size() == 2);
        // Comments are listed in the order they were posted.
        assertEquals(List.of("First", "Second"), shown());
        assertEquals(View.VISIBLE, list.getVisibility());
        // The row's text ends with a space and the content, so something is shown before the
        // comment itself.
        assertTrue(row(1).comment.getText().toString().endsWith(" Second"));
    }

    @Test
    public void postsACommentThatTheArticleThenKeeps() {
        signUp();
        open();
        send("Well written");
        assertEquals("", ((TextView) activity.findViewById(R.id.comment_edit_text)).getText().toString());
        // The comment shows before it is stored; waiting for a non-empty id waits for the stored
        // copy.
        Result.await(() -> shown().equals(List.of("Well written")) && !adapter().getComment(0).getId().isEmpty());
        assertEquals(List.of("Well written"), stored(null));
    }

    @Test
    public void repliesUnderTheCommentTapped() {
        signUp();
        Comment comment = post("Question");
        open();
        Result.await(() -> shown().size() == 1);
        row(0).reply.performClick();
        // Tapping reply returns the input container to a translation of zero.
        assertEquals(0f, activity.findViewById(R.id.comment_container).getTranslationY(), 0);

        send("Answer");
        Result.await(() -> shown().size() == 2);
        // The answer is inserted after the comment it replies to and is typed as a sub-comment.
        assertEquals(CommentItemType.SUB_COMMENT, adapter().getComment(1).getCommentItemType());
        // Replying to the new reply opens the thread of the comment it answers.
        row(1).reply.performClick();
        assertEquals(comment.getId(), shadowOf(activity).getNextStartedActivity().getStringExtra("comment_id"));
        // The reply reaches the store after it appears, so the test waits for it under the
        // parent's id.
        Result.await(() -> !stored(comment.getId()).isEmpty());
        assertEquals(List.of("Answer"), stored(comment.getId()));
    }

    @Test
    public void likesAComment() {
        String uid = signUp().getUid();
        Comment comment = post("Liked");
        open();
        Result.await(() -> shown().size() == 1);
        View like = row(0).like;
        like.performClick();
        // The like view changes at once, before the write to the database.
        assertTrue(like.isSelected());
        // A like is stored as a document keyed by the user's uid under the comment, with a boolean
        // "like" field; the read is repeated until it holds true.
        Result.await(() -> Boolean.TRUE.equals(FirebaseHelper.getDB(app).collection("allComments").document(comment.getId())
                .collection("likes").document(uid).get().getResult().get("like")));
        // a second tap takes the like back
        like.performClick();
        assertFalse(like.isSelected());
        Result.await(() -> Boolean.FALSE.equals(FirebaseHelper.getDB(app).collection("allComments").document(comment.getId())
                .collection("likes").document(uid).get().getResult().get("like")));
        // liked again and bound again, as after scrolling off and back, the row still shows the like
        like.performClick();
        // notifyItemChanged rebinds the row, and executePendingBindings applies the binding at
        // once, so the selected state must come from the bound data.
        adapter().notifyItemChanged(0);
        CommentItemBinding again = row(0);
        again.executePendingBindings();
        assertTrue(again.like.isSelected());
    }

    @Test
    public void blankTextIsNotSent() {
        signUp();
        open();
        send("   ");
        // Text of only spaces keeps the send button hidden, and nothing is listed or stored.
        assertEquals(View.GONE, activity.findViewById(R.id.comment_send_btn).getVisibility());
        assertEquals(0, adapter().getItemCount());
        assertTrue(stored(null).isEmpty());
    }
}
