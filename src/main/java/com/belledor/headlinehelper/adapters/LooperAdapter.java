/*
 * Shows a finite list as an endless one. The reported count is a fixed large number, and every
 * position is folded back into the real list with a modulo of the base adapter's count. This
 * folding applies both when binding and when reporting clicks.
 */
package com.belledor.headlinehelper.adapters;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belledor.headlinehelper.BR;
import com.belledor.pirimobile.commons.recyclerview.base.BaseRecyclerViewAdapter;
import com.belledor.pirimobile.commons.recyclerview.base.RecyclerViewBindingHolder;

import java.util.List;

public class LooperAdapter extends BaseRecyclerViewAdapter {

    public LooperAdapter(int layoutId, List<?> dataList) {
        super(layoutId, dataList);
    }

    @Override
    public int getItemCount() {
        // Returning 0 for a missing or empty list means no position is ever bound, so getItem
        // never takes a modulo by zero.
        if (getData() == null || super.getItemCount() == 0)
            return 0;

        // Large virtual count so the list appears to loop endlessly
        return 2000000;
    }

    @Override
    public void onBindViewHolder(RecyclerViewBindingHolder holder, final int position) {
        ViewDataBinding binding = holder.getBinding();
        binding.setVariable(BR.item, getItem(position));

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens, because the holder may have moved
                // since binding; NO_POSITION means it is detached or pending. The index is
                // reported folded: with 3 items, adapter position 7 reports 7 % 3 = 1.
                if (clickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    clickListener.onClick(getItem(holder.getAdapterPosition()), holder.getAdapterPosition() % getDataListCount());
                }
            }
        }
        );
    }

    private Object getItem(int position) {
        // With a base count of 3, virtual position 2000 maps to index 2000 % 3 = 2.
        if (getData() != null)
            return getData().get(position % super.getItemCount());

        return null;
    }

    public int getDataListCount() {
        return super.getItemCount();
    }
}
