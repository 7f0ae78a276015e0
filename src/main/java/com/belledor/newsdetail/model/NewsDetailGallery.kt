/*
 * Wraps gallery card data as a news-detail model whose base receives the GALLERY content type.
 */
package com.belledor.newsdetail.model

import com.belledor.newsdetail.viewholder.NewsDetailGalleryViewHolder
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.IGalleryType

data class NewsDetailGallery(val galleryData: IGalleryType): NewsDetailBase<NewsDetailGalleryViewHolder>(NewsDetailContentType.GALLERY)
