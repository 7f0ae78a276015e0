/*
 * A DiffUtil.Callback that compares two IDiffUtilModel lists position by position. Items are
 * matched by `getId` and their contents are compared with `equals`. Null lists report a size of
 * zero.
 */
package com.belledor.pirimobile.commons.recyclerview.diffutil;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public class DiffCallback extends DiffUtil.Callback {
    private List<IDiffUtilModel> oldData, newData;

    public DiffCallback(List<IDiffUtilModel> oldData, List<IDiffUtilModel> newData) {
        this.oldData = oldData;
        this.newData = newData;
    }

    @Override
    public int getOldListSize() {
        // A null list counts as empty, so diffing against null yields all insertions or all
        // removals.
        return oldData != null ? oldData.size() : 0;
    }

    @Override
    public int getNewListSize() {
        return newData != null ? newData.size() : 0;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return oldData.get(oldItemPosition).getId() == newData.get(newItemPosition).getId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return oldData.get(oldItemPosition).equals(newData.get(newItemPosition));
    }
}
