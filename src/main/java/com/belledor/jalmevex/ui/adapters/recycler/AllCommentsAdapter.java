/*
 * Lists comments in my_comments_item rows, with binding done by the base adapter and click
 * handlers added per row. A row tap opens that comment's detail screen. The delete button asks
 * CommentProvider to remove the comment and drops it from the local list at once.
 */
package com.belledor.jalmevex.ui.adapters.recycler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belledor.piriidcore.data.CommentProvider;
import com.belledor.piriidcore.models.comment.Comment;
import com.belledor.pirimobile.commons.recyclerview.base.BaseRecyclerViewAdapter;
import com.belledor.pirimobile.commons.recyclerview.base.RecyclerViewBindingHolder;
import com.belledor.jalmevex.R;
import com.belledor.jalmevex.databinding.MyCommentsItemBinding;
import com.belledor.jalmevex.helper.CommentNavigationKt;

import java.util.List;

public class AllCommentsAdapter extends BaseRecyclerViewAdapter {

    public AllCommentsAdapter(int variableId, List<?> data) {
        super(variableId, data);
    }

    @Override
    public RecyclerViewBindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.my_comments_item, parent, false);
        return new RecyclerViewBindingHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewBindingHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        final int pos = position;
        ((MyCommentsItemBinding)holder.getBinding())
                .delete
                .setOnClickListener(view -> {
                    // The position is read at click time, not taken from the bind-time value,
                    // because earlier deletions shift rows without rebinding them. NO_POSITION
                    // means the row is being removed or not laid out yet, so the click is ignored.
                    int adapterPos = holder.getAdapterPosition();
                    if (adapterPos == RecyclerView.NO_POSITION) return;
                    // The comment id is read before the local remove; removing first would make
                    // this index point at the next comment.
                    CommentProvider.getInstance(view.getContext()).postRemoveComment(((Comment)getData().get(adapterPos)).getId());
                    getData().remove(adapterPos);
                    notifyItemRemoved(adapterPos);
                });
        // Set again on every bind because holders are recycled; the item is looked up at click
        // time so a reused row opens the comment it shows now.
        holder.getBinding().getRoot().setOnClickListener(view -> {
            int adapterPos = holder.getAdapterPosition();
            if (adapterPos == RecyclerView.NO_POSITION) return;
            Comment item = (Comment)getData().get(adapterPos);
            CommentNavigationKt.navigateToDetail(view.getContext(), item);
        });
    }


    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

}
