/*
 * Feeds a RecyclerView from a list of ICard items, where each item's data decides its row layout.
 * getItemViewType maps that data to a CardType ordinal, and onCreateViewHolder turns the ordinal
 * back into a layout. onBindViewHolder then binds the data to the layout's item variable and
 * passes the card and its binding to the optional setup listener for further UI work.
 */
package com.belledor.pirimobile.commons.cardloader

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.belledor.pirimobile.commons.cardloader.helper.CardType
import com.belledor.pirimobile.commons.cardloader.helper.cardTypeOf
import com.belledor.pirimobile.commons.cardloader.interfaces.ICard
import com.belledor.pirimobile.commons.recyclerview.base.RecyclerViewBindingHolder

class DetailRecyclerViewAdapter(
    private var data: ArrayList<ICard>,
    private var setupListener: UISetupListener?
) : RecyclerView.Adapter<RecyclerViewBindingHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerViewBindingHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(CardType.layoutOf(viewType), parent, false)
        return RecyclerViewBindingHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerViewBindingHolder, position: Int) {
        // If a layout has no item variable, setVariable returns false and the data is not bound.
        holder.binding.setVariable(BR.item, data[position].data)

        setupListener?.setupUI(data[position], holder.binding)
    }

    override fun getItemViewType(position: Int): Int {
        // The view type is the CardType ordinal, which onCreateViewHolder passes to
        // CardType.layoutOf to choose the layout.
        return data[position].data.cardTypeOf().ordinal
    }

    override fun onViewRecycled(holder: RecyclerViewBindingHolder) {
        super.onViewRecycled(holder)
    }

    interface UISetupListener {
        fun setupUI(item: ICard, binding: ViewDataBinding)
    }
}
