/*
 * Renders a heading row by inflating the H1 card layout and assigning the item's h1Data to the
 * data binding, which fills the views. If binding failed to attach, bind does nothing.
 */
package com.belledor.newsdetail.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.belledor.newsdetail.R
import com.belledor.newsdetail.model.NewsDetailH1
import com.belledor.pirimobile.commons.cardloader.databinding.H1CardLayoutBinding

class NewsDetailH1ViewHolder(context: Context, root: ViewGroup) : NewsDetailBaseViewHolder<NewsDetailH1>(LayoutInflater.from(context).inflate(R.layout.h1_card_layout, root, false)) {

    val binding: H1CardLayoutBinding? = DataBindingUtil.bind(itemView)

    override fun bind(item: NewsDetailH1) {
        binding?.let { bind ->
            bind.item = item.h1Data
        }
    }
}
