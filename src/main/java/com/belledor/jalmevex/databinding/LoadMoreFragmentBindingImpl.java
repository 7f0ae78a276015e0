/*
 * Fills the four view fields from an inflated load_more_fragment tree and applies its single
 * binding step. The constructor maps views into a five-slot array, passes them to the base class,
 * then calls invalidateAll, which sets bit 0x1 and schedules a rebind. executeBindings takes a
 * copy of the bits and clears them under the lock. When bit 0x1 is set, it calls
 * BindingHelper.getActionBarAndTabLayoutHeight on the recycler with the constant 36. No variables
 * or observed fields exist, so apart from the all-ones starting value, only invalidateAll marks it
 * dirty.
 */
package com.belledor.jalmevex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belledor.jalmevex.R;

public class LoadMoreFragmentBindingImpl extends LoadMoreFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the mapBindings array. Slot 0 (root) and slot 1 (recycler) are
        // not listed here and are located through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeToLoadLayout, 2);
        sViewsWithIds.put(R.id.swipe_refresh_header, 3);
        sViewsWithIds.put(R.id.loading_content, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LoadMoreFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LoadMoreFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (com.belledor.jalmevex.ui.view.refresheader.RefreshHeaderView) bindings[3]
            , (me.dkzwm.widget.srl.SmoothRefreshLayout) bindings[2]
            );
        // Clears the binding tags on the recycler and on the root that mapBindings used to find
        // them, before setRootTag links the root to this binding.
        this.loadMoreRecycler.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and reports true without storing anything, because this class keeps no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Set by invalidateAll. The all-ones initial value also passes this test on the first
        // pass.
        if ((dirtyFlags & 0x1L) != 0) {
            com.belledor.jalmevex.helper.BindingHelper.getActionBarAndTabLayoutHeight(this.loadMoreRecycler, androidx.databinding.ViewDataBinding.safeUnbox(36));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
