/*
 * Fills a weekly prayer-times row: seven text cells from the getters of a PrayerTime, and the row
 * background from the item's position. Each setter stores its value, ORs in a dirty bit (0x1 for
 * item, 0x2 for position), notifies listeners and requests a rebind. invalidateAll instead sets
 * only 0x4, which both update groups test. executeBindings takes a snapshot of the flags and
 * clears them under the lock, then redraws only the groups whose mask matches, so setting the
 * position alone never rewrites the text cells.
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
 * Binds namazvakti_weekly_item: item, itemPosition.
 */
public class NamazvaktiWeeklyItemBindingImpl extends NamazvaktiWeeklyItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public NamazvaktiWeeklyItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 8 slots: the root LinearLayout at index 0 and the seven text cells at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NamazvaktiWeeklyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because neither variable is observed, so onFieldChange has no
        // field to report.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // This runs last, after every view field is assigned, because the rebind it schedules
        // writes to all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks, 0x5 and 0x6, so the next pass redraws the texts and
                // the background.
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
        // Ids 6 and 13 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false and changes nothing.
        if (6 == variableId) {
            // A value of the wrong type throws ClassCastException here, before anything is stored.
            setItem((com.belledor.jalmevex.data.model.PrayerTime) variable);
        }
        else if (13 == variableId) {
            setItemPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.belledor.jalmevex.data.model.PrayerTime Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps any pending position or invalidate bit, so all pending updates last
            // until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setItemPosition(@Nullable java.lang.Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            // Bit 0x2 is tested only by the background mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot, then clear under the lock: a setter that runs after this point sets a
            // fresh bit and triggers another pass.
            mDirtyFlags = 0;
        }
        com.belledor.jalmevex.data.model.PrayerTime item = mItem;
        java.lang.Integer itemPosition = mItemPosition;
        // Example: after setItem alone the flags are 0x1. 0x1 & 0x5 is non-zero, so the texts
        // rebind, while 0x1 & 0x6 is zero, so the background stays as it is.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null item gives every cell null text, which shows as an empty cell.
            TextViewBindingAdapter.setText(this.mboundView1, item != null ? item.getGun() : null);
            TextViewBindingAdapter.setText(this.mboundView2, item != null ? item.getImsak() : null);
            TextViewBindingAdapter.setText(this.mboundView3, item != null ? item.getGunes() : null);
            TextViewBindingAdapter.setText(this.mboundView4, item != null ? item.getOgle() : null);
            TextViewBindingAdapter.setText(this.mboundView5, item != null ? item.getIkindi() : null);
            TextViewBindingAdapter.setText(this.mboundView6, item != null ? item.getAksam() : null);
            TextViewBindingAdapter.setText(this.mboundView7, item != null ? item.getYatsi() : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null position into 0. Position 3 gives 3 % 2 = 1 and #F2F2F2, and
            // position 4 or null gives #FFFFFF. A negative odd position gives -1, which is not 0,
            // so it also gets #F2F2F2.
            this.mboundView0.setBackgroundColor(android.graphics.Color.parseColor(ViewDataBinding.safeUnbox(itemPosition) % 2 == 0 ? "#FFFFFF" : "#F2F2F2"));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): itemPosition
        flag 2 (0x4L): null
    flag mapping end*/
}
