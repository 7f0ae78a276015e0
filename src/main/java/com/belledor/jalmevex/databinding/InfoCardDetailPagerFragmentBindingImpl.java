/*
 * Concrete binding for info_card_detail_pager_fragment that turns position and size into a
 * "position/size" counter and into the visibility of the previous and next page labels. Each
 * setter stores its Integer, marks a dirty bit under the lock and requests a rebind.
 * executeBindings then takes and clears the bits and updates each view whose mask matches. Nulls
 * are unboxed to 0, so an unset value still renders.
 */
package com.belledor.jalmevex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belledor.jalmevex.R;

/**
 * Binds info_card_detail_pager_fragment: position, size.
 */
public class InfoCardDetailPagerFragmentBindingImpl extends InfoCardDetailPagerFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids take slots 1 and 3 to 6; slot 0 is the root and slot 2 is the counter
        // text view, which has no id.
        sViewsWithIds.put(R.id.fragment_scroll_container, 1);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.previous_page, 5);
        sViewsWithIds.put(R.id.next_page, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public InfoCardDetailPagerFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are mapped: root, scroll container, counter, title, container, previous and
        // next.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private InfoCardDetailPagerFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces the first rebind to fill the counter and set both label visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate bit is set; every mask in executeBindings includes it, so
                // all three updates run.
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
        // Dispatch ids match the notifyPropertyChanged calls in the setters; any other id returns
        // false.
        if (19 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (23 == variableId) {
            setSize((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Uses the lock shared with executeBindings, so a bit set during a rebind survives
            // until the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setSize(@Nullable java.lang.Integer Size) {
        this.mSize = Size;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The Integer variables are not observable, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        java.lang.Integer size = mSize;
        // The counter depends on both values: position 3 and size 5 gives "3/5", and both null
        // gives "0/0".
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, ViewDataBinding.safeUnbox(position) + "/" + ViewDataBinding.safeUnbox(size));
        }
        // Only position matters here, hence mask 0x5. Position 1 hides the previous label and 2 or
        // more shows it; INVISIBLE keeps the label's space in the layout.
        if ((dirtyFlags & 0x5L) != 0) {
            this.previousPage.setVisibility(ViewDataBinding.safeUnbox(position) > 1 ? View.VISIBLE : View.INVISIBLE);
        }
        // Position 5 with size 5 hides the next label, and position 4 with size 5 shows it; both
        // null gives 0 < 0, so the label is hidden.
        if ((dirtyFlags & 0x7L) != 0) {
            this.nextPage.setVisibility(ViewDataBinding.safeUnbox(position) < ViewDataBinding.safeUnbox(size) ? View.VISIBLE : View.INVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): size
        flag 2 (0x4L): null
    flag mapping end*/
}
