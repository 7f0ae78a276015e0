/*
 * Maps the notification screen's inflated views into ActivityNotificationBinding's fields and
 * keeps the included loading-shimmer binding in step. mapBindings fills an 18-slot array guided by
 * the static tables. The private constructor then casts the slots in the order the parent
 * constructor declares. Lifecycle and invalidation calls are forwarded to the nested binding. No
 * expressions are bound here, so executeBindings only clears the dirty flags and runs the nested
 * binding.
 */
package com.belledor.jalmevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belledor.jalmevex.R;

public class ActivityNotificationBindingImpl extends ActivityNotificationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 18 slots hold the root at 0, the included binding at 1 and sixteen ID-mapped views
        // at 2 to 17.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The root view in slot 0 hosts the loading_view_with_shimmer include, whose binding goes
        // to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"loading_view_with_shimmer"},
            new int[] {1},
            new int[] {R.layout.loading_view_with_shimmer});
        // Each entry gives the array slot for a view found by ID, and these slot numbers must
        // match the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lnicon, 2);
        sViewsWithIds.put(R.id.ntficon, 3);
        sViewsWithIds.put(R.id.ntftext, 4);
        sViewsWithIds.put(R.id.empty_notification_container, 5);
        sViewsWithIds.put(R.id.empty_notification_icon, 6);
        sViewsWithIds.put(R.id.empty_notification_text, 7);
        sViewsWithIds.put(R.id.notificationRecycler, 8);
        sViewsWithIds.put(R.id.appbar_cardView, 9);
        sViewsWithIds.put(R.id.appbar, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.notifications_top_bar, 12);
        sViewsWithIds.put(R.id.notification_back, 13);
        sViewsWithIds.put(R.id.toolbar_title, 14);
        sViewsWithIds.put(R.id.notification_settings_layout, 15);
        sViewsWithIds.put(R.id.navigation_settings_text, 16);
        sViewsWithIds.put(R.id.navigation_settings_icon, 17);
    }

    public ActivityNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 18 slots before the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: for example, appbar
        // takes slot 10 and appbarCardView takes slot 9.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (com.belledor.jalmevex.ui.view.CompatibleCardView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (com.belledor.jalmevex.databinding.LoadingViewWithShimmerBinding) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageButton) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.TextView) bindings[14]
            );
        // The mapping tag on the root is cleared once its slot is filled.
        this.activityNotification.setTag(null);
        // Once registered as contained, the loading binding sends its rebind requests through this
        // binding.
        setContainedBinding(this.loadingWithShimmerView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation and is kept apart from 0x1, which
                // onChangeLoadingWithShimmerView sets.
                mDirtyFlags = 0x2L;
        }
        loadingWithShimmerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true when this binding's flags are non-zero or the loading binding still has
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingWithShimmerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingWithShimmerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the loading binding, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingWithShimmerView((com.belledor.jalmevex.databinding.LoadingViewWithShimmerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingWithShimmerView(com.belledor.jalmevex.databinding.LoadingViewWithShimmerBinding LoadingWithShimmerView, int fieldId) {
        // Field id 0 means the whole nested binding changed: bit 0x1 is set and true asks for a
        // rebind.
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
        synchronized(this) {
            // Resetting before the nested binding runs keeps changes that arrive during it from
            // being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(loadingWithShimmerView);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is accepted and its value dropped.
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
