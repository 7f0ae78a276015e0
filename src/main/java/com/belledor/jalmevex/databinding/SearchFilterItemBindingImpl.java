/*
 * Binds a filter item made of a single TextView. setItem and setClickHandler store a value, set a
 * dirty bit and request a rebind. executeBindings then writes the text and, on a full refresh
 * only, installs the click listener. The listener reads mClickHandler and mItem when it is clicked
 * rather than when it is installed, so later calls to either setter take effect without a new
 * listener. The setters and the binding pass share bits guarded by synchronized blocks: 0x1 for
 * clickHandler, 0x2 for item and 0x4 for a full refresh.
 */
package com.belledor.jalmevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belledor.jalmevex.R;

public class SearchFilterItemBindingImpl extends SearchFilterItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SearchFilterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot only: the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SearchFilterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x4, so the first pass both installs the click listener and writes the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Ids 3 and 6 go to the two setters; any other id returns false.
        if (3 == variableId) {
            setClickHandler((com.belledor.jalmevex.ui.view.SearchFilterView.OnItemSelectedListener) variable);
        }
        else if (6 == variableId) {
            setItem((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable com.belledor.jalmevex.ui.view.SearchFilterView.OnItemSelectedListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // This bit causes no view work by itself, because the listener looks up the handler at
            // click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setItem(@Nullable java.lang.String Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 makes the next pass rewrite the text; the click listener picks up the new
            // value on its own.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the bits under the lock, so a setter that runs during the pass
            // schedules a fresh one.
            mDirtyFlags = 0;
        }
        com.belledor.jalmevex.ui.view.SearchFilterView.OnItemSelectedListener clickHandler = mClickHandler;
        java.lang.String item = mItem;
        // Runs only on a full refresh, which the constructor guarantees, so one listener is
        // installed and then kept for the life of the binding.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null handler turns the click into a no-op; with a handler set after
                    // setItem("A"), a click calls onItemSelected(v, "A").
                    if (mClickHandler != null) {
                        mClickHandler.onItemSelected(v, mItem);
                    }
                }
            });
        }
        // 0x6 covers item changes and full refreshes; a null item gives null text.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, item);
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
