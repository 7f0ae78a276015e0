/*
 * Binds headline_pointscore_layout and holds the binding of its included point_score_item_head
 * layout. sIncludes records that the root, slot 0, contains the include whose binding goes into
 * slot 1. sViewsWithIds puts the remaining ids in slots 2 to 6. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to the included binding so that both stay in
 * step. There are no variables or observed fields, so a rebind only clears the flags and runs the
 * include.
 */
package com.belledor.jalmevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HeadlinePointscoreLayoutBindingImpl extends HeadlinePointscoreLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 7 to match the slot count; setIncludes(0, ...) registers one include under slot 0,
        // keyed by its tag name, with its binding placed at index 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0
            , new String[] {"point_score_item_head"}
            , new int[] {1}
            , new int[] {com.belledor.jalmevex.R.layout.point_score_item_head});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belledor.jalmevex.R.id.point_score_week, 2);
        sViewsWithIds.put(com.belledor.jalmevex.R.id.puantable_progress_bar, 3);
        sViewsWithIds.put(com.belledor.jalmevex.R.id.point_score_recycler_view, 4);
        sViewsWithIds.put(com.belledor.jalmevex.R.id.all_pointscores, 5);
        sViewsWithIds.put(com.belledor.jalmevex.R.id.all_pointscores_text, 6);
    }
    @Nullable
    private final com.belledor.jalmevex.databinding.PointScoreItemHeadBinding mboundView01;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HeadlinePointscoreLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0, the included binding at 1, and five ids at 2 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HeadlinePointscoreLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[3]
            );
        // Slot 1 holds a binding object rather than a view; setContainedBinding registers it as a
        // child of this binding.
        this.mboundView01 = (com.belledor.jalmevex.databinding.PointScoreItemHeadBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        this.pointscoreView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The include is invalidated before this binding requests its own rebind, so the coming
        // pass finds work in both.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include alone is enough to report true, even when this binding's own
        // flags are zero.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding follows the same owner as this one.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work in this same pass, whatever this binding's own
        // flags were.
        executeBindingsOn(mboundView01);
    }
}
