/*
 * Fills the mapped-bookmark binding and applies topPadding to the RecyclerView through
 * BindingHelper. State is a three-bit dirty mask: 0x1 when the included loading binding changes,
 * 0x2 when setTopPadding runs, and 0x4 on invalidateAll. Setters and change callbacks set bits and
 * request a rebind. executeBindings takes and clears the mask under the lock, runs the helper when
 * 0x2 or 0x4 is set, and then binds the included loading view.
 */
package com.belledor.jalmevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.belledor.jalmevex.R;

public class ActivityMappedbookmarkBindingImpl extends ActivityMappedbookmarkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: the include at the root, slot 0, puts the loading layout's binding
        // in slot 2. No ids are mapped, so the RecyclerView in slot 1 is located through its tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"loading_view_with_shimmer"},
            new int[] {2},
            new int[] {R.layout.loading_view_with_shimmer});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMappedbookmarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMappedbookmarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, id 0, which is the included binding that
        // onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (com.belledor.jalmevex.databinding.LoadingViewWithShimmerBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Links the included binding to this one, so its rebinds are run from here.
        setContainedBinding(this.contentLoading);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerMappedbookmark.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 is enough, because executeBindings tests 0x6, so a full
                // invalidate reruns the padding helper. The included binding is invalidated as
                // well, so it rebinds together with the parent.
                mDirtyFlags = 0x4L;
        }
        contentLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included loading binding also counts as pending for this one.
        if (contentLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 25 is accepted, and its value must be an Integer. Any other id returns false and
        // changes nothing, and a non-Integer value throws ClassCastException.
        if (25 == variableId) {
            setTopPadding((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopPadding(@Nullable java.lang.Integer TopPadding) {
        // Stores the value, marks bit 0x2, notifies observers of property 25, then schedules a
        // rebind; the padding helper itself runs later in executeBindings.
        this.mTopPadding = TopPadding;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the included binding follows the same lifecycle.
        contentLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentLoading((com.belledor.jalmevex.databinding.LoadingViewWithShimmerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentLoading(com.belledor.jalmevex.databinding.LoadingViewWithShimmerBinding ContentLoading, int fieldId) {
        // Field id 0 signals a general change in the included binding: it sets 0x1 and returns
        // true so a rebind is requested. Other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed under the lock, so changes made during this pass set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer tvarValuePaddingPadding = null;
        int tvarValuePadding = 0;

        tvarValuePaddingPadding = mTopPadding;

        // 0x6 covers topPadding and invalidateAll. After setTopPadding(48) the mask is 0x2, 0x2 &
        // 0x6 is nonzero, and 48 reaches the helper. When only 0x1 is set, 0x1 & 0x6 is 0 and the
        // helper is skipped. safeUnbox turns a null padding into 0.
        if ((dirtyFlags & 0x6L) != 0) {
            // read safeUnbox(topPadding)
            tvarValuePadding = androidx.databinding.ViewDataBinding.safeUnbox(tvarValuePaddingPadding);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // read BindingHelper.getActionBarAndTabLayoutHeight(recyclerMappedbookmark, safeUnbox(topPadding))
            com.belledor.jalmevex.helper.BindingHelper.getActionBarAndTabLayoutHeight(recyclerMappedbookmark, tvarValuePadding);
        }
        // This runs whatever the mask holds, so the included loading binding executes its own
        // pending work on every pass.
        executeBindingsOn(contentLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentLoading
        flag 1 (0x2L): topPadding
        flag 2 (0x4L): null
    flag mapping end*/
}
