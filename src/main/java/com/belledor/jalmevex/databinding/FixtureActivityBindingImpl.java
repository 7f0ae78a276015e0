/*
 * Binds the fixture_activity layout. The constructor maps the root FrameLayout, the RecyclerView,
 * the loading view and the dim view into slots, then invalidates so the first executeBindings pass
 * runs. That pass calls BindingHelper.getActionBarAndTabLayoutHeight with the RecyclerView and
 * 100. There are no variables or observed fields, so later passes do nothing unless invalidateAll
 * sets the flag again.
 */
package com.belledor.jalmevex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belledor.jalmevex.R;
import com.belledor.jalmevex.helper.BindingHelper;
import com.belledor.jalmevex.ui.view.ContentLoadingView;

public class FixtureActivityBindingImpl extends FixtureActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only these two views are found by id. The root (slot 0) and the RecyclerView (slot 1)
        // are found through the binding tags mapBindings reads, so the array has 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_loading, 2);
        sViewsWithIds.put(R.id.dim_view, 3);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public FixtureActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FixtureActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ContentLoadingView) bindings[2]
            , (View) bindings[3]
            , (RecyclerView) bindings[1]
            );
        // Tags on the RecyclerView and the root are cleared once mapBindings has used them to
        // place the views in their slots.
        this.fixtureActivityRecyclerView.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x1, which is the only flag executeBindings checks.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, and the copy is acted on outside it. A
        // new invalidation during the pass therefore queues another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x1, so the helper runs once after construction and once more
        // per later invalidateAll call.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingHelper.getActionBarAndTabLayoutHeight(this.fixtureActivityRecyclerView, 100);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
