/*
 * Shows CommentFragment as a dialog over a plain AppCompatActivity and checks three things: it
 * lists a comment posted beforehand, it posts a new one under the reader's derived name, and it
 * keeps a like after the row is bound again.
 */
package com.belledor.piriidui.comment;

import static com.belledor.jalmevex.ui.gallery.UiTestBase.layOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belledor.piriidcore.PiriTestBase;
import com.belledor.piriidcore.Result;
import com.belledor.piriidcore.data.CommentProvider;
import com.belledor.piriidcore.models.comment.Comment;
import com.belledor.piriidui.R;
import com.belledor.pirimobile.commons.recyclerview.base.RecyclerViewBindingHolder;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

public class CommentFragmentTest extends PiriTestBase {

    @Test
    public void theCommentsDialogListsAndPostsUnderTheReadersName() {
        String uid = signUp().getUid();
        String entity = "d" + System.nanoTime();
        Result<Comment> first = new Result<>();
        CommentProvider.getInstance(app).postComment("First", null, entity, "3", "Title", "news", "", first);
        first.get();

        // As the news detail opens it: CommentFragment.newInstance(...).show(fragmentManager, entityKey)
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CommentFragment.newInstance(entity, "3", "Title", "news", "https://news.example/" + entity)
                .showNow(host.getSupportFragmentManager(), entity);
        View root = host.getSupportFragmentManager().findFragmentByTag(entity).getView();
        CommentAdapter adapter = (CommentAdapter) ((RecyclerView) root.findViewById(R.id.comment_recycler)).getAdapter();
        // The earlier comment reaches the adapter later, so the test waits for it.
        Result.await(() -> adapter.getItemCount() == 1);

        ((EditText) root.findViewById(R.id.comment_edit_text)).setText("Second");
        root.findViewById(R.id.comment_send_btn).performClick();
        ShadowLooper.idleMainLooper();
        // A non-empty id on the new item shows it was stored, not only shown.
        Result.await(() -> adapter.getItemCount() == 2 && !adapter.getComment(1).getId().isEmpty());
        assertEquals("Second", adapter.getComment(1).getContent());
        // Same name rule as the profile: "Okur-" followed by the absolute value of the uid hash
        // remainder, from 0 to 9999.
        assertEquals("Okur-" + Math.abs(uid.hashCode() % 10000), adapter.getComment(1).getUser().getName());

        // a liked comment bound again, as after scrolling off and back, still shows the like
        RecyclerView list = root.findViewById(R.id.comment_recycler);
        // Lays the list out so its row views exist before one is looked up by position.
        layOut(list);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.like).performClick();
        ShadowLooper.idleMainLooper();
        // Rebinding the row and laying out again yields the holder whose binding must still show
        // the like.
        adapter.notifyItemChanged(0);
        layOut(list);
        RecyclerViewBindingHolder again = (RecyclerViewBindingHolder) list.findViewHolderForAdapterPosition(0);
        again.getBinding().executePendingBindings();
        assertTrue(again.itemView.findViewById(R.id.like).isSelected());
    }
}
