/*
 * Binds a list of IAuthorItem entries to RecyclerView rows that are all inflated from one layout
 * resource, and hands each item to the row's data binding as the BR.item variable. Clicks are
 * forwarded to one shared IAuthorClickListener with values read from the item. This covers the
 * whole row, plus the audio and follow views when the layout has them. The listener can be set
 * after construction, and clicks are ignored while it is null. setData swaps the list but calls no
 * notify method, so the caller has to refresh the view.
 */
package com.belledor.authorbar.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belledor.authorbar.BR;
import com.belledor.authorbar.R;
import com.belledor.authorbar.interfaces.IAuthorClickListener;
import com.belledor.authorbar.interfaces.IAuthorItem;
import com.belledor.authorbar.model.ViewHolderBinding;

import java.util.List;

public class HolderRecyclerAdapter extends RecyclerView.Adapter<ViewHolderBinding> {

    /**
     * Held by reference, not copied. getItemCount calls size() on it, so it must not be null once
     * the layout manager asks for the count.
     */
    private List<? extends IAuthorItem> itemsData;
    /**
     * Public so the filtering subclass can set it too. Every row of this adapter uses this one
     * layout.
     */
    public int viewResourceId;
    /**
     * Stays null until setiAuthorClickListener is called. Each handler reads it at click time, so
     * a listener set later also covers rows that are already bound.
     */
    public IAuthorClickListener iAuthorClickListener;


    public HolderRecyclerAdapter(List<? extends IAuthorItem> itemsData, int viewResourceId) {
        this.itemsData = itemsData;
        this.viewResourceId = viewResourceId;
    }


    /**
     * Inflates without attaching, because RecyclerView adds the row itself. Passing parent lets
     * the layout params resolve against it. ViewHolderBinding wraps the view so onBindViewHolder
     * can reach its binding.
     */
    @Override
    public ViewHolderBinding onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(this.viewResourceId, parent, false);

        return new ViewHolderBinding(itemView);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolderBinding holder, final int position) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element
        holder.getBinding().setVariable(BR.item, itemsData.get(position));
        // The handler is replaced on every bind because holders are recycled across positions.
        // Each handler keeps the position it was bound with.
        holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iAuthorClickListener != null)
                    iAuthorClickListener.onClick(itemsData.get(position).getAuthorId());
            }
        });

        // findViewById returns null when the inflated layout has no such view, so the audio and
        // follow hooks are skipped for those layouts.
        if(holder.getBinding().getRoot().findViewById(R.id.audio_background)  != null) {
            holder.getBinding().getRoot().findViewById(R.id.audio_background).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iAuthorClickListener != null)
                        iAuthorClickListener.onAudioClick(itemsData.get(position).getAuthorId(),itemsData.get(position).getVideoId(),itemsData.get(position).getAudioUrl());
                }
            });

        }

        if(holder.getBinding().getRoot().findViewById(R.id.author_notification_follow_btn)  != null) {
            holder.getBinding().getRoot().findViewById(R.id.author_notification_follow_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the button's current selected state. This class never sets that
                    // state; the filter subclass sets it from its subscription list.
                    if (iAuthorClickListener != null)
                        iAuthorClickListener.onAuthorFolllowClick(itemsData.get(position).getAuthorId(),v.isSelected(), position);
                }
            });

        }


    }

    /**
     * Replaces only the reference. The RecyclerView shows the new list only after the caller
     * notifies it.
     */
    public void setData(List<? extends IAuthorItem> itemsData) {
        this.itemsData = itemsData;
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return itemsData.size();
    }


    /**
     * Passing null turns off click forwarding for all rows.
     */
    public void setiAuthorClickListener(IAuthorClickListener listener){
        iAuthorClickListener = listener;
    }

}
