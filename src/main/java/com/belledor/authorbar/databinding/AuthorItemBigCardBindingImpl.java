/*
 * Drives the card layout by passing its item to the included author_item_big binding. The
 * constructor maps a two-slot array, with the card root in slot 0 and the child binding in slot 1,
 * then invalidateAll dirties both. mDirtyFlags gets 0x1 when the child reports a whole change, 0x2
 * from setItem and 0x4 from invalidateAll. executeBindings hands the item to the child when 0x2 or
 * 0x4 is set, then always runs the child's pending bindings. Lifecycle owner and pending state are
 * passed through to the child so the pair acts as one binding.
 */
package com.belledor.authorbar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belledor.authorbar.BR;
import com.belledor.authorbar.R;

public class AuthorItemBigCardBindingImpl extends AuthorItemBigCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Root index 0 includes author_item_big, and its binding lands in slot 1, which is why the
        // array has 2 slots.
        sIncludes.setIncludes(0,
            new String[] {"author_item_big"},
            new int[] {1},
            new int[] {R.layout.author_item_big});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public AuthorItemBigCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AuthorItemBigCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1: the child binding is watched as local field 0, the case
        // onFieldChange switches on.
        super(bindingComponent, root, 1
            , (com.belledor.authorbar.databinding.AuthorItemBigBinding) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the child too makes both layouts rebind fully on the next pass.
        authorItemBig.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending here, since its bindings run inside this binding's
        // pass.
        if (authorItemBig.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.belledor.authorbar.interfaces.IAuthorItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.belledor.authorbar.interfaces.IAuthorItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        authorItemBig.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAuthorItemBig((com.belledor.authorbar.databinding.AuthorItemBigBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAuthorItemBig(com.belledor.authorbar.databinding.AuthorItemBigBinding AuthorItemBig, int fieldId) {
        // Only a whole-binding change from the child marks 0x1; returning true asks the base class
        // for a rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belledor.authorbar.interfaces.IAuthorItem item = mItem;
        // 0x6 is 0x2 | 0x4. A pass with only 0x1 set skips setItem but still reaches
        // executeBindingsOn below.
        if ((dirtyFlags & 0x6L) != 0) {

            this.authorItemBig.setItem(item);
        }
        // This runs after the child's setItem, so the child's new 0x1 bit is bound in this same
        // pass. For example, setItem(x) here sets 0x2, the pass calls authorItemBig.setItem(x),
        // then executes the child.
        executeBindingsOn(authorItemBig);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
