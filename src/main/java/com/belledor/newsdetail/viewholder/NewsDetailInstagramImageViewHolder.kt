/*
 * Binds a NewsDetailInstagramImage's instagramData to the Instagram card, copies the first caption
 * edge's text into the caption view, and sets the image view's aspect ratio from the post
 * dimensions.
 */
package com.belledor.newsdetail.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.belledor.newsdetail.R
import com.belledor.newsdetail.model.NewsDetailInstagramImage
import com.belledor.pirimobile.commons.cardloader.databinding.InstagramImageCardLayoutBinding

class NewsDetailInstagramImageViewHolder(context: Context, root: ViewGroup):
    NewsDetailBaseViewHolder<NewsDetailInstagramImage>(
        LayoutInflater.from(context).inflate(
           R.layout.instagram_image_card_layout,
           root,
           false
        )
    ) {
    val binding: InstagramImageCardLayoutBinding? = DataBindingUtil.bind(itemView)

    override fun bind(item: NewsDetailInstagramImage) {
        binding?.let { v ->
            v.item = item.instagramData

            // Without a caption object, or with a null or empty edges list, this code leaves the
            // caption view's text untouched.
            if (item.instagramData.edge_media_to_caption != null) {
                if (item.instagramData.edge_media_to_caption.edges != null &&
                    item.instagramData.edge_media_to_caption.edges.isNotEmpty()) {
                    v.caption.setText(item.instagramData.edge_media_to_caption.edges.first().node.text)
                }
            }

            val params = v.image.layoutParams as ConstraintLayout.LayoutParams
            // Height comes first in the ratio: dimensions 1080 wide and 1350 high give
            // "w,1350:1080".
            params.dimensionRatio = "w,${item.instagramData.dimensions.height}:${item.instagramData.dimensions.width}"
            params.height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
            // Assigning the params back makes the view request a new layout.
            v.image.layoutParams = params
        }
    }
}
