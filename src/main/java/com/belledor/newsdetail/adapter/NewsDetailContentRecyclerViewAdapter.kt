/*
 * Shows news detail items of mixed kinds in a RecyclerView, choosing each row's holder from the
 * item's content type. Holders get the lifecycle owner when created and the event listener on each
 * bind. Attach, detach and recycle events are passed on to the holder.
 */
package com.belledor.newsdetail.adapter

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.belledor.newsdetail.model.NewsDetailBase
import com.belledor.newsdetail.model.NewsDetailContentType
import com.belledor.newsdetail.viewholder.NewsDetailBaseViewHolder
import com.belledor.pirimobile.commons.cardloader.interfaces.OnDetailViewEventListener

class NewsDetailContentRecyclerViewAdapter :
    ListAdapter<NewsDetailBase<*>, NewsDetailBaseViewHolder<NewsDetailBase<*>>>(DIFF_CALLBACK) {

    var onDetailViewEventListener: OnDetailViewEventListener? = null
    var lifecycleOwner: LifecycleOwner? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NewsDetailBaseViewHolder<NewsDetailBase<*>> {

        // viewType is the content-type ordinal from getItemViewType, so viewHolderOf must map each
        // ordinal back to its holder; the cast lets any holder bind any NewsDetailBase.
        val viewHolder = NewsDetailContentType.viewHolderOf(parent, viewType) as NewsDetailBaseViewHolder<NewsDetailBase<*>>

        // Read only at creation, so a later change of lifecycleOwner reaches only newly created
        // holders.
        viewHolder.lifecycleOwner = lifecycleOwner

        return viewHolder

    }

    override fun onBindViewHolder(holder: NewsDetailBaseViewHolder<NewsDetailBase<*>>, position: Int) {
        // Reassigned on every bind, so a new listener reaches reused holders the next time they
        // bind.
        holder.onDetailViewEventListener = onDetailViewEventListener
        val data = getItem(position)
        holder.bind(data)
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).run {
            contentType.ordinal
        }
    }

    override fun getItemId(position: Int): Long {
        val data = getItem(position)
        return data.run {
            hashCode().toLong()
        }
    }

    override fun onViewRecycled(holder: NewsDetailBaseViewHolder<NewsDetailBase<*>>) {
        super.onViewRecycled(holder)
        holder.onRecycled(true)
    }

    override fun onFailedToRecycleView(holder: NewsDetailBaseViewHolder<NewsDetailBase<*>>): Boolean {
        holder.onRecycled(false)
        return super.onFailedToRecycleView(holder)
    }

    override fun onViewAttachedToWindow(holder: NewsDetailBaseViewHolder<NewsDetailBase<*>>) {
        super.onViewAttachedToWindow(holder)
        holder.onAttached()
    }

    override fun onViewDetachedFromWindow(holder: NewsDetailBaseViewHolder<NewsDetailBase<*>>) {
        super.onViewDetachedFromWindow(holder)
        holder.onDetached()
    }

    companion object {

        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<NewsDetailBase<*>>() {

            override fun areItemsTheSame(
                oldItem: NewsDetailBase<*>,
                newItem: NewsDetailBase<*>
            ): Boolean {
                // Identity, not equality: an item rebuilt with equal fields counts as a different
                // item and is removed and reinserted, not updated.
                return oldItem === newItem
            }

            override fun areContentsTheSame(
                oldItem: NewsDetailBase<*>,
                newItem: NewsDetailBase<*>
            ): Boolean {
                // Data-class equality compares constructor fields only; contentType lives in the
                // base class and is not compared.
                return oldItem == newItem
            }
        }
    }

}
