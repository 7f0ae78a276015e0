/*
 * Wires the author list layout. At construction it maps the root FrameLayout, the included loading
 * layout and the authors list into a three-slot array. A dirty bit mask then records whether a
 * pass is pending. The layout has no variables, so a pass only forwards to the included loading
 * binding. Invalidation, pending checks and the lifecycle owner are all passed down to that child
 * too, which keeps the two bindings in step.
 */
package com.belledor.jalmevex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.belledor.jalmevex.R;

public class AuthorListFragmentLayoutBindingImpl extends AuthorListFragmentLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to three slots, matching the count given to mapBindings. The include sits under
        // slot 0, the root, and its binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"loading_view_with_shimmer"},
            new int[] {1},
            new int[] {R.layout.loading_view_with_shimmer});
        sViewsWithIds = new SparseIntArray();
        // Views without binding expressions are found by id, and authors lands in slot 2.
        sViewsWithIds.put(R.id.authors, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public AuthorListFragmentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the array by slot before the private
        // constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AuthorListFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed slot, which onFieldChange handles as id
        // 0.
        super(bindingComponent, root, 1
            , (com.belledor.authorbar.AuthorBarRecView) bindings[2]
            , (LoadingViewWithShimmerBinding) bindings[1]
            );
        // Resets the view tag that mapBindings used to locate this view.
        this.authors.setTag(null);
        // Registers the included binding as a child, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.loadingWithShimmerView);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can look it up from the view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any earlier state is replaced. For example,
                // the initial all-ones mask becomes 0x2.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so one pass refreshes both bindings.
        loadingWithShimmerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending here even when this binding's own mask is 0.
        if (loadingWithShimmerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingWithShimmerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only field 0 of local field 0 sets bit 0x1 and reports a change. Any other field
                // id returns false and queues nothing.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and zeroed under one lock, so a flag set by another thread lands
            // either in this pass or in the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The whole pass is running the included binding's pending work.
        executeBindingsOn(loadingWithShimmerView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingWithShimmerView
        flag 1 (0x2L): null
    flag mapping end*/
}
