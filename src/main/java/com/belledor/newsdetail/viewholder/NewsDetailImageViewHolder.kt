/*
 * Shows a NewsDetailImage in the image card: a tap reports its src through onMediaClicked, and the
 * image view is sized from the known width and height before the data is bound.
 */
package com.belledor.newsdetail.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.belledor.newsdetail.R
import com.belledor.newsdetail.model.NewsDetailImage
import com.belledor.pirimobile.commons.cardloader.databinding.ImageCardLayoutBinding

class NewsDetailImageViewHolder(context: Context, root: ViewGroup):
    NewsDetailBaseViewHolder<NewsDetailImage>(
        LayoutInflater.from(context).inflate(
            R.layout.image_card_layout,
            root,
            false
        )
    ) {
    val binding: ImageCardLayoutBinding? = DataBindingUtil.bind(itemView)

    override fun bind(item: NewsDetailImage) {
        binding?.let { v ->
            v.root.setOnClickListener { onDetailViewEventListener?.onMediaClicked(item.imageData.src) }

            val imageWidth = item.imageData.width
            val imageHeight = item.imageData.height

            val params = v.image.layoutParams as ConstraintLayout.LayoutParams
            // With both sizes non-null and non-zero the height follows the width: 1200 by 800
            // gives "h,1200:800", so a view 600 wide is 400 tall; any missing or zero size falls
            // back to wrap content.
            if (imageWidth != null && imageWidth != 0 && imageHeight != null && imageHeight != 0) {
                params.dimensionRatio = "h,$imageWidth:$imageHeight"
                params.height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
            }
            else params.height = ConstraintLayout.LayoutParams.WRAP_CONTENT

            v.item = item.imageData
        }
    }
}
