/*
 * Renders a group card: it binds the group data, passes this holder's event listener to the item's
 * card loader, and has the loader build the item's cards inside the group container.
 */
package com.belledor.newsdetail.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.belledor.newsdetail.R
import com.belledor.newsdetail.model.NewsDetailGroup
import com.belledor.pirimobile.commons.cardloader.databinding.GroupCardLayoutBinding

class NewsDetailGroupViewHolder(context: Context, root: ViewGroup) : NewsDetailBaseViewHolder<NewsDetailGroup>(LayoutInflater.from(context).inflate(R.layout.group_card_layout, root, false)) {

    val binding: GroupCardLayoutBinding? = DataBindingUtil.bind(itemView)

    override fun bind(item: NewsDetailGroup) {
        binding?.let { bind ->
            bind.item = item.groupData
            // A listener set on the holder only after bind does not reach the loader; a null
            // listener leaves the loader's own unchanged.
            onDetailViewEventListener?.let { listener ->
                item.cardLoader?.setOnDetailViewEventListener(listener)
            }
            // With a null card loader, no cards are built and only the group data is shown.
            item.cardLoader?.createGroupOfCards(item.cards, bind.groupCardContainer)
        }
    }
}
