/*
 * Concrete binding for activity_contact that maps view ids to slots in a bindings array and hands
 * the views to the abstract parent. It tracks pending work in a single dirty-flag word. The layout
 * has no variables or expressions, so executeBindings only clears the flags. The 0x1 bit set by
 * invalidateAll is what hasPendingBindings reports until the next binding pass clears it.
 */
package com.belledor.jalmevex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.belledor.jalmevex.R;
import com.belledor.jalmevex.ui.view.CompatibleCardView;

public class ActivityContactBindingImpl extends ActivityContactBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the array mapBindings fills, and slot 0 is the root
        // LinearLayout. The casts in the private constructor must use these same slot numbers.
        sViewsWithIds.put(R.id.appbar_cardView, 1);
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.notifications_top_bar, 4);
        sViewsWithIds.put(R.id.contact_back, 5);
        sViewsWithIds.put(R.id.contact_toolbar_title, 6);
        sViewsWithIds.put(R.id.feedback_webview, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 8 slots: the root plus the seven ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[2]
            , (CompatibleCardView) bindings[1]
            , (ImageButton) bindings[5]
            , (TextView) bindings[6]
            , (WebView) bindings[7]
            , (RelativeLayout) bindings[4]
            , (Toolbar) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so a later bind call on the same view can return this
        // binding instead of mapping the view again.
        setRootTag(root);
        // Sets the invalidation bit and schedules a rebind, so a first binding pass runs after
        // construction.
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
        synchronized(this) {
            // With no variables there is nothing to apply, and clearing the flags is what turns
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
