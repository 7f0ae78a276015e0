/*
 * Fills one finance row from a Finance item: a name, a price, a percent and a status mark whose
 * symbol and color follow the sign of the item's status code. The constructor maps the layout's
 * views into numbered slots and registers this binding on the root view. It then calls
 * invalidateAll, so the first binding pass always runs. setItem and invalidateAll only raise bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * same lock and writes all four views in one pass.
 */
package com.belledor.jalmevex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belledor.jalmevex.R;

/**
 * Binds finance_item: item.
 */
public class FinanceItemBindingImpl extends FinanceItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is the slot in the bindings array where mapBindings puts the view with that
        // id; slot 0 is the root, and the constructor's casts rely on these exact numbers.
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.price, 2);
        sViewsWithIds.put(R.id.percent, 3);
        sViewsWithIds.put(R.id.status, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FinanceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 covers the root plus the four ids in the static block; a new id needs a new
        // slot and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FinanceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending item bit is dropped, but 0x2 alone
                // still passes the 0x3 test in executeBindings, so every view is rewritten anyway.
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
        // 6 is the same id that setItem notifies; any other id changes nothing and returns false,
        // so the caller can tell that the variable was not taken.
        if (6 == variableId) {
            setItem((com.belledor.jalmevex.data.model.Finance) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.belledor.jalmevex.data.model.Finance Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen under one lock. A setItem on another thread during
            // this pass then sets a fresh bit and needs another pass, instead of being cleared
            // unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belledor.jalmevex.data.model.Finance item = mItem;
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.name, item != null ? item.getDisplayName() : null);
            com.belledor.jalmevex.helper.BindingHelper.setFinanceDigits(this.price, item != null ? item.getSon() : null);
            TextViewBindingAdapter.setText(this.percent, item != null ? item.getGunlukYuzde() : null);
            // For example, a status code of 5 gives the first symbol, -2 gives the second, 0 gives
            // "=", and a null item gives null text.
            this.status.setText(item != null ? (item.getStatusCode() > 0 ? "\u25B2" : item.getStatusCode() < 0 ? "\u25BC" : "=") : null);
            // Only a negative code selects the first color string; zero, positive codes and a null
            // item all get the second, so each pass sets some color.
            this.status.setTextColor(android.graphics.Color.parseColor(item != null && item.getStatusCode() < 0 ? "#D32F2F" : "#388E3C"));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
