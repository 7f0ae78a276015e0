/*
 * Turns a list of IMansetNewsItem objects into headline rows, creating every holder through
 * HeadlineViewHolder from the headline_item layout. It also acts as the Toro CacheManager, mapping
 * list positions to keys and back. The view type of each row depends only on whether its item has
 * a video file path, and item ids are the positions themselves.
 */
package com.belledor.headlinehelper.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belledor.headlinehelper.R;
import com.belledor.headlinehelper.holders.HeadlineViewHolder;
import com.belledor.headlinehelper.interfaces.manset.IMansetNewsItem;
import com.belledor.pirimobile.commons.recyclerview.base.BaseRecyclerViewAdapter;
import com.belledor.pirimobile.commons.recyclerview.base.RecyclerViewBindingHolder;

import im.ene.toro.CacheManager;

import java.util.List;

public class HeadlineToroAdapter extends BaseRecyclerViewAdapter implements CacheManager {

    public static final int TYPE_OTHER = 1;
    public static final int TYPE_VIDEO = 2;

    public HeadlineToroAdapter(List<?> dataList) {
        super(R.layout.headline_item, dataList);
        setHasStableIds(true);
    }

    @NonNull
    @Override
    public RecyclerViewBindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return HeadlineViewHolder.createViewHolder(R.layout.headline_item, parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewBindingHolder holder, int position) {
        // The base binding runs first, then the holder's own bind gets the same element cast to
        // IMansetNewsItem; an element of any other type throws ClassCastException here.
        super.onBindViewHolder(holder, position);

        HeadlineViewHolder headlineViewHolder = (HeadlineViewHolder) holder;
        IMansetNewsItem itemModel = (IMansetNewsItem) getData().get(position);

        headlineViewHolder.bind(itemModel);
    }

    @Override
    public int getItemViewType(int position) {
        IMansetNewsItem itemModel = (IMansetNewsItem) getData().get(position);
        String videoPath = itemModel.getVideoFilePath();

        // A null path and an empty path both count as no video, so "" gives TYPE_OTHER.
        if (videoPath != null && !videoPath.isEmpty())
            return TYPE_VIDEO;

        return TYPE_OTHER;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @NonNull
    @Override
    public Object getKeyForOrder(int order) {
        // The data object itself is the key, so keys stay tied to items rather than to positions.
        return getData().get(order);
    }

    @Nullable
    @Override
    public Integer getOrderForKey(@NonNull Object key) {
        // indexOf compares with equals and returns -1, not null, when the key is no longer in the
        // list.
        return getData().indexOf(key);
    }
}
