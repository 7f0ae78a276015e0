/*
 * Gives each RecyclerView item holder the data binding of its item view, resolved once when the
 * holder is constructed.
 */
package com.belledor.pirimobile.commons.recyclerview.base

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * The binding is typed as the base ViewDataBinding, so code that needs a generated binding's
 * fields must cast it.
 */
open class RecyclerViewBindingHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Throws if itemView yields no data binding.
     */
    val binding: ViewDataBinding = DataBindingUtil.bind(itemView)!!
}
