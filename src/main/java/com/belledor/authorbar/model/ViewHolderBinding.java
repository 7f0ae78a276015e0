package com.belledor.authorbar.model;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of the author bar adapters: it binds the inflated row once, so the row layout has to
 * be a data-binding layout (root tag "layout/<name>_0").
 */
public class ViewHolderBinding extends RecyclerView.ViewHolder {

    private final ViewDataBinding binding;

    public ViewHolderBinding(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
    }

    public ViewDataBinding getBinding() {
        return binding;
    }
}
