/*
 * Shows bookmarks through a ListAdapter, so the list is supplied with submitList and DiffUtil
 * works out which rows changed. Each row binds its bookmark and position into the item binding and
 * sends row taps to clickListener. On delete, the row asks BookMarkProvider to remove the bookmark
 * and then submits a copy of the list without it. Stable ids come from the bookmark id.
 */
package com.belledor.jalmevex.ui.adapters.recycler

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.belledor.piriidcore.data.BookMarkProvider
import com.belledor.piriidcore.models.comment.Bookmark
import com.belledor.pirimobile.commons.recyclerview.base.RecyclerViewBindingHolder
import com.belledor.jalmevex.databinding.MappedBookmarkNewsBigItemBinding

/**
 * resourceId must inflate a layout whose binding is MappedBookmarkNewsBigItemBinding, since
 * onBindViewHolder casts to it.
 */
class MappedBookMarkListAdapter(private val resourceId: Int) : ListAdapter<Bookmark, RecyclerViewBindingHolder>(
    DIFF_UTIL
) {

    /**
     * Receives the tapped bookmark and its adapter position at tap time.
     */
    var clickListener: ((Bookmark, position: Int) -> Unit)? = null

    companion object {
        val EntityTypeVideo = 2
        val EntityTypeNews = 3
        val EntityTypeNewsSmall = 61
        val EntityTypeAuthor = 5

        val DIFF_UTIL = object : DiffUtil.ItemCallback<Bookmark>() {
            override fun areItemsTheSame(oldItem: Bookmark, newItem: Bookmark): Boolean {
                // Compares identity rather than id, so an equal bookmark from a fresh list counts
                // as a new item and is removed and inserted rather than updated.
                return oldItem === newItem
            }

            override fun areContentsTheSame(oldItem: Bookmark, newItem: Bookmark): Boolean {
                return oldItem == newItem
            }
        }


    }

    init {
        // Works with getItemId, which gives each bookmark a fixed id.
        setHasStableIds(true)
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerViewBindingHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(resourceId, parent, false)
        return RecyclerViewBindingHolder(v)
    }

    override fun onBindViewHolder(holder: RecyclerViewBindingHolder, position: Int) {
        (holder.binding as MappedBookmarkNewsBigItemBinding).item = getItem(position)
        (holder.binding as MappedBookmarkNewsBigItemBinding).position = position
        (holder.binding as MappedBookmarkNewsBigItemBinding).root.setOnClickListener {
            // The position is read at tap time because deletions shift rows after binding;
            // NO_POSITION means the row is leaving the list, so the tap is dropped.
            val pos = holder.adapterPosition
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
            clickListener?.invoke(getItem(pos), pos)
        }
        (holder.binding as MappedBookmarkNewsBigItemBinding).delete.setOnClickListener {
            val pos = holder.adapterPosition
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
            BookMarkProvider.getInstance(it.context).postRemoveBookMark(getItem(pos).id)
            // currentList is read-only, so the row is removed from a copy, and submitting the copy
            // lets DiffUtil animate the removal.
            var newList = getCurrentList().toMutableList()
            newList.removeAt(pos)
            submitList(newList)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    override fun getItemId(position: Int): Long {
        // The same bookmark id always yields the same stable id, which setHasStableIds relies on
        // to keep row identity across updates.
        return getItem(position).id.hashCode().toLong()
    }


}
