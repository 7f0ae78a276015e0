/*
 * Holds spot text, empty by default, as a SPOT item for NewsDetailSpotViewHolder.
 */
package com.belledor.newsdetail.model

import com.belledor.newsdetail.viewholder.NewsDetailSpotViewHolder

data class NewsDetailSpot (
    val spot: String = ""
) : NewsDetailBase<NewsDetailSpotViewHolder>(NewsDetailContentType.SPOT)
