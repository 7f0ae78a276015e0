/*
 * Base row holder for the news detail list: each subclass inflates its own layout and renders one
 * item type in bind. Callers may set the shared event listener and lifecycle owner, and the
 * lifecycle hooks do nothing by default.
 */
package com.belledor.newsdetail.viewholder

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.belledor.pirimobile.commons.cardloader.interfaces.OnDetailViewEventListener

abstract class NewsDetailBaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var onDetailViewEventListener: OnDetailViewEventListener? = null
    var lifecycleOwner: LifecycleOwner? = null

    abstract fun bind(item: T)

    open fun onAttached() {}

    open fun onDetached() {}

    open fun onRecycled(success: Boolean) {}
}
