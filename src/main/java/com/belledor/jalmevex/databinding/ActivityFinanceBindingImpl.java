/*
 * Concrete binding for activity_finance that formats the date variable into a TextView and
 * forwards work to the included shimmer loading binding. Its state lives in mDirtyFlags: 0x1 marks
 * a change reported by the included binding, 0x2 a new date, and 0x4 a full invalidation. setDate
 * and invalidateAll set bits and request a rebind. executeBindings later snapshots and clears the
 * bits, rewrites the date text only for 0x2 or 0x4, and always runs the included binding's pending
 * work.
 */
package com.belledor.jalmevex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.belledor.databindinghelper.DataBindingHelper;
import com.belledor.jalmevex.R;

public class ActivityFinanceBindingImpl extends ActivityFinanceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 6 is the slot count. The include is registered on slot 0, the root, and its binding
        // lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"loading_view_with_shimmer"},
            new int[] {2},
            new int[] {R.layout.loading_view_with_shimmer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_container, 3);
        sViewsWithIds.put(R.id.finance_main_container, 4);
        sViewsWithIds.put(R.id.recycler_finace, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ActivityFinanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityFinanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included binding is observed as field 0, which is how its changes
        // reach onFieldChange.
        super(bindingComponent, root, 1
            , (LoadingViewWithShimmerBinding) bindings[2]
            , (CardView) bindings[4]
            , (RecyclerView) bindings[5]
            , (NestedScrollView) bindings[3]
            );
        // Registers the included binding as a child, so its pending state and rebinds are tied to
        // this binding.
        setContainedBinding(this.contentLoading);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (contentLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the "date" variable
        if (4 == variableId) {
            setDate((Long) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDate(@Nullable Long Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 4 is the date id, matching the check in setVariable, so observers of this binding are
        // told the date changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentLoading((LoadingViewWithShimmerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentLoading(LoadingViewWithShimmerBinding ContentLoading, int fieldId) {
        switch (fieldId) {
            // Field id 0 means all of the child's properties changed, and only then is bit 0x1
            // set. Any other id returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a setDate during this pass sets fresh
            // bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Long date = mDate;
        long longDate0 = 0;

        // 0x6 covers a date change or a full invalidation. For example, flags of 0x1 from the
        // child alone give 0x1 & 0x6 = 0, so the date text is left as it was.
        if ((dirtyFlags & 0x6L) != 0) {

                // read safeUnbox(date)
                longDate0 = ViewDataBinding.safeUnbox(date);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            DataBindingHelper.setDateText(this.mboundView1, longDate0, "dd MMMM yyyy EEEE");
        }
        // This runs on every pass, even when no own bit was set, so the child's pending changes
        // are applied.
        executeBindingsOn(contentLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentLoading
        flag 1 (0x2L): date
        flag 2 (0x4L): null
    flag mapping end*/
}
