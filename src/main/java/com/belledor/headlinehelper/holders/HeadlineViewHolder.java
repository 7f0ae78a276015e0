/*
 * Base holder for headline rows. createViewHolder inflates the given layout and picks the video
 * subclass or this plain holder by view type, and throws for any other type. bind does nothing
 * here, and setClickListener puts the click handler on the whole row.
 */
package com.belledor.headlinehelper.holders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belledor.headlinehelper.adapters.HeadlineToroAdapter;
import com.belledor.headlinehelper.interfaces.manset.IMansetNewsItem;
import com.belledor.pirimobile.commons.recyclerview.base.RecyclerViewBindingHolder;

public class HeadlineViewHolder extends RecyclerViewBindingHolder {

    /**
     * The view is inflated with attachToRoot false before the type check, so an unsupported type
     * throws only after inflation.
     */
    public static HeadlineViewHolder createViewHolder(int layoutId, ViewGroup parent, int view_type){
        View view = LayoutInflater.from(parent.getContext())
                .inflate(layoutId, parent, false);

        switch (view_type) {
            case HeadlineToroAdapter.TYPE_VIDEO: {
                return new HeadlineVideoViewHolder(view);
            }
            case HeadlineToroAdapter.TYPE_OTHER: {
                return new HeadlineViewHolder(view);
            }
            default: {
                throw new IllegalArgumentException("Non supported view type: " + view_type);
            }
        }
    }

    public HeadlineViewHolder(View view) {
        super(view);
    }

    public void bind(IMansetNewsItem item) {
        // See subclasses
    }

    public void setClickListener(View.OnClickListener listener) {
        itemView.setOnClickListener(listener);
    }
}
