/*
 * Concrete binding for main_toolbar. A static table assigns eleven view ids to slots 1 through 11,
 * and mapBindings fills a twelve-slot array from the inflated tree, with the Toolbar root in slot
 * 0. The private constructor casts each slot into the matching parent field. The layout has no
 * variables or expressions, so rebinding only clears the dirty flag that invalidateAll sets under
 * the object lock.
 */
package com.belledor.jalmevex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.belledor.jalmevex.R;

public class MainToolbarBindingImpl extends MainToolbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot order follows this table, not the parent's field order; for example
        // notification_icon maps to 9, so bindings[9] becomes the second constructor argument,
        // notificationIcon.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.toolbar_icon, 2);
        sViewsWithIds.put(R.id.toolbar_filter_container, 3);
        sViewsWithIds.put(R.id.search_icon, 4);
        sViewsWithIds.put(R.id.search_bar_container, 5);
        sViewsWithIds.put(R.id.searc_transition_container, 6);
        sViewsWithIds.put(R.id.search_view, 7);
        sViewsWithIds.put(R.id.toolbar_notification_icon, 8);
        sViewsWithIds.put(R.id.notification_icon, 9);
        sViewsWithIds.put(R.id.toolbar_notification_icon_badge_count_container, 10);
        sViewsWithIds.put(R.id.toolbar_notification_icon_badge_count, 11);
    }

    public MainToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover the root plus the eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MainToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[6]
            , (CircularRevealCardView) bindings[5]
            , (ImageView) bindings[4]
            , (SearchView) bindings[7]
            , (Toolbar) bindings[0]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[11]
            , (FrameLayout) bindings[10]
            );
        // toolbar is the root, so clearing its tag removes the layout's binding marker before
        // setRootTag attaches this binding.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; requestRebind schedules executeBindings, which clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, since the constructor calls invalidateAll, until
            // executeBindings next runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so only the flag is reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
