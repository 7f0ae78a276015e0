/*
 * Binds a Match to the date TextView. setItem stores the match, sets dirty bit 0x1, notifies
 * property listeners and requests a rebind. executeBindings then takes and clears the dirty bits
 * and, if either the item bit or the initial bit 0x2 is set, reads the match's millisecond date.
 * It writes that date to the view through DataBindingHelper.setDateText with a fixed pattern. When
 * no match is set, the value 0 is passed.
 */
package com.belledor.jalmevex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belledor.databindinghelper.DataBindingHelper;
import com.belledor.jalmevex.data.model.spor.Match;

public class FixtureItemDateTwoBindingImpl extends FixtureItemDateTwoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the only view, the root TextView, is found through its binding tag, so
        // mapBindings needs just 1 slot.
        sViewsWithIds = null;
    }

    public FixtureItemDateTwoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FixtureItemDateTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        this.dateItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, not the item bit, so the first pass still writes
                // the date even if setItem was never called.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the generated id of the "item" variable
        if (6 == variableId) {
            setItem((Match) variable);
        }
        else {
            // Other ids return false, telling the caller this binding did not accept the variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(@Nullable Match Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps 0x2 if it is still pending. For example, setItem before the first pass
            // leaves the flags at 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for the item property hear of the change before the rebind is
        // requested.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long itemDateInMs = 0;
        Match item = mItem;

        // Mask 0x3 matches either bit. Flags 0x3 after construction plus setItem, 0x1 after a
        // later setItem, and 0x2 after invalidateAll all pass.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // With a null item the value stays 0, and the view is still updated with 0.
                    itemDateInMs = item.getDateInMs();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The pattern gives day, full month name, four-digit year, then the full weekday name.
            DataBindingHelper.setDateText(this.dateItem, itemDateInMs, "dd MMMM yyyy, EEEE");
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
