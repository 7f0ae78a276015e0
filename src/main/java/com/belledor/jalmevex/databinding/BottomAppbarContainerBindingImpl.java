/*
 * Connects the bottom_appbar_container layout to its abstract binding. The constructor uses
 * mapBindings to collect the root and sixteen ID-marked views into an array, casts each one into a
 * superclass field, and stores this binding on the root. The layout declares no variables and
 * watches no observable fields, so setVariable and onFieldChange reject everything and
 * executeBindings only clears the dirty flag. mDirtyFlags is shared under the object's lock:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings zeroes it.
 */
package com.belledor.jalmevex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belledor.jalmevex.R;

/**
 * Binding of bottom_appbar_container: no variables, so only the invalidate-all bit is ever set.
 */
public class BottomAppbarContainerBindingImpl extends BottomAppbarContainerBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view ID to its slot in the bindings array. Slot 0 is the root, so these slots
        // run from 1 to 16 and the array needs 17 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_appbar, 1);
        sViewsWithIds.put(R.id.bottom_back_container, 2);
        sViewsWithIds.put(R.id.bottom_like_container, 3);
        sViewsWithIds.put(R.id.bottom_reaction_notifi_text, 4);
        sViewsWithIds.put(R.id.bottom_comment_container, 5);
        sViewsWithIds.put(R.id.bottom_comment_notifi_text, 6);
        sViewsWithIds.put(R.id.save_container, 7);
        sViewsWithIds.put(R.id.bottom_save_image, 8);
        sViewsWithIds.put(R.id.bottom_save_text, 9);
        sViewsWithIds.put(R.id.bottom_share_container, 10);
        sViewsWithIds.put(R.id.fab, 11);
        sViewsWithIds.put(R.id.progress, 12);
        sViewsWithIds.put(R.id.bottom_dots_view, 13);
        sViewsWithIds.put(R.id.detail_reaction_view_container, 14);
        sViewsWithIds.put(R.id.reaction_view_hitbox, 15);
        sViewsWithIds.put(R.id.detail_reaction_view, 16);
    }

    public BottomAppbarContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: the root plus the sixteen IDs above. Adding an ID to the map means
        // raising this number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private BottomAppbarContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, then casts each slot to the type of the field it
        // fills, in the order the superclass constructor expects. Slot 1 goes to the Toolbar field
        // and slot 16 to the ReactionView field.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
            , (android.widget.ProgressBar) bindings[12]
            , (com.belledor.piriidui.views.DotsView) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            , (android.view.View) bindings[15]
            , (com.belledor.piriidui.views.ReactionView) bindings[16]
            );
        ((android.view.View) bindings[0]).setTag(null);
        // Stores this binding on the root view, so a later bind or lookup on that view finds it.
        setRootTag(root);
        // This runs after the field initializer has set every bit, and it narrows mDirtyFlags to
        // the single bit 0x1, so the first pass gets scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. There are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is refused, so a caller gets false and learns that the layout has
        // nothing to receive it.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to the views, so a pass only clears the bits. After that,
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x1 before any
     * pass can run.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
