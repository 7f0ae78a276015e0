package com.belledor.newsdetail.model

import androidx.annotation.ColorInt
import com.belledor.newsdetail.viewholder.NewsDetailHeaderViewHolder
import com.belledor.pirimobile.commons.cardloader.interfaces.IImage

/**
 * Header Sub-Class of Base Content Class
 */
data class NewsDetailHeader(
    val title: String = "",
    val categoryName: String = "",
    @ColorInt val categoryColor: Int,
    val videoCount: Int = 0,
    val videoIconVisibility: Boolean = false,
    val galleryCount: Int = 0,
    val galleryIconVisibility: Boolean = false,
    val images: List<IImage> = emptyList(),
    val coverImage: String = ""
) : NewsDetailBase<NewsDetailHeaderViewHolder>(NewsDetailContentType.HEADER)
