/*
 * Click callback for RecyclerView items, passing the adapter, holder, clicked view, adapter
 * position and item id.
 */
package com.belledor.photogallery.interfaces;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemClickListener {
    void onItemClick(RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, View view, int position, long id);
}
