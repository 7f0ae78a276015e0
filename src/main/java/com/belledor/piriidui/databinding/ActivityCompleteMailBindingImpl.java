/*
 * Connects the complete-mail layout's views to the parent binding's fields, and binds no data
 * variables. The static tables fix each view's slot in the array that mapBindings fills, and the
 * constructor hands those slots on before scheduling a first pass. The dirty flags, guarded by
 * this object's lock, only record that a pass is due. Each pass clears them and runs the included
 * toolbar's binding.
 */
package com.belledor.piriidui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belledor.piriidui.BR;
import com.belledor.piriidui.R;

/**
 * No variables: the screen reads and sets its views; the toolbar is the included piri_id_toolbar (slot 1).
 */
public class ActivityCompleteMailBindingImpl extends ActivityCompleteMailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the toolbar include, 2 the e-mail input and 3 the update
        // button.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The include sits under the root (index 0) and puts the toolbar's binding into slot 1.
        sIncludes.setIncludes(0,
            new String[] {"piri_id_toolbar"},
            new int[] {1},
            new int[] {com.belledor.piriidui.R.layout.piri_id_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.email_layout, 2);
        sViewsWithIds.put(R.id.update_mail_button, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCompleteMailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills the 4-slot array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCompleteMailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order (e-mail, toolbar, button), not the
        // slot order 2, 1, 3.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.belledor.piriidui.databinding.PiriIdToolbarBinding) bindings[1]
            , (android.widget.Button) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view, so a later bind call on that view
        // finds it.
        setRootTag(root);
        // Schedules the first pass, which also reaches the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all flag and replaces any pending bits.
                mDirtyFlags = 0x2L;
        }
        // The included toolbar is invalidated too, so both rebind on the same pass.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also makes this binding report pending work.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored, and the result is true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar follows the same lifecycle owner as this binding.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included toolbar. Other ids report no change.
                return onChangeToolbarLayout((com.belledor.piriidui.databinding.PiriIdToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.belledor.piriidui.databinding.PiriIdToolbarBinding ToolbarLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0x1. A single-property change returns
        // false.
        if (fieldId == BR._all) {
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
            // Nothing here is bound, so the pass only clears the flags and then runs the toolbar's
            // pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
