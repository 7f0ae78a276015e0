/*
 * Concrete binding for main_subscription_fragment that wires the pager through a helper on each
 * rebind. With no id table, mapBindings finds the ConstraintLayout root and the ViewPager by the
 * tags the layout gives bound views, placing them in slots 0 and 1. invalidateAll raises flag 0x1
 * and requests a rebind. executeBindings takes and clears the flags under the lock, then, if 0x1
 * was set, passes the pager and 48 to BindingHelper.getActionBarAndTabLayoutHeight.
 */
package com.belledor.jalmevex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.belledor.jalmevex.helper.BindingHelper;

public class MainSubscriptionFragmentBindingImpl extends MainSubscriptionFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because both views are found by their binding tags, not by id.
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public MainSubscriptionFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MainSubscriptionFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ViewPager) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The pager carries a binding expression, so its marker tag is cleared as well as the
        // root's.
        this.subscriptionPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags inside the lock lets the helper call run outside it,
        // while a concurrent invalidateAll still raises a fresh flag for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The initial all-ones flags and every invalidateAll set this bit, so the helper runs on
        // the first rebind and after each invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingHelper.getActionBarAndTabLayoutHeight(this.subscriptionPager, 48);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
