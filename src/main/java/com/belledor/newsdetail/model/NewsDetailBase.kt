/*
 * Root of list items; contentType selects the view type and holder.
 */
package com.belledor.newsdetail.model

import com.belledor.newsdetail.viewholder.NewsDetailBaseViewHolder

abstract class NewsDetailBase<out T : NewsDetailBaseViewHolder<*>>(val contentType: NewsDetailContentType)
