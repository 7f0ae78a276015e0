/*
 * Pushes the four values of a daily item into its views. Each setter stores its value, sets its
 * own dirty bit, notifies property observers and asks for a rebind. executeBindings then takes the
 * pending bits and recomputes only the expressions whose inputs changed. dayText gets itemText and
 * a starred itemInfoCount through BindingHelper, and dayTime gets itemTime. The root LinearLayout
 * is shown only when itemTime has at least one character, and BindingHelper sizes it by itemWidth.
 */
package com.belledor.jalmevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belledor.databindinghelper.utils.DynamicUtil;

public class NamazvaktiDailyItemBindingImpl extends NamazvaktiDailyItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings gathers only the root and the two tagged text views, in
        // three slots.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NamazvaktiDailyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NamazvaktiDailyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.dayText.setTag(null);
        this.dayTime.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 stands for a full refresh: every mask tested in executeBindings contains
                // 0x10, so this one bit runs all four sections.
                mDirtyFlags = 0x10L;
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
        // Ids 9, 14, 1 and 15 select the four variables. A value of the wrong type throws
        // ClassCastException, and any other id returns false.
        if (9 == variableId) {
            setItemInfoCount((String) variable);
        }
        else if (14 == variableId) {
            setItemText((String) variable);
        }
        else if (1 == variableId) {
            setItemWidth((Integer) variable);
        }
        else if (15 == variableId) {
            setItemTime((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemInfoCount(@Nullable String ItemInfoCount) {
        // The field is written before the bit is raised, so a pass that sees the bit also sees the
        // new value.
        this.mItemInfoCount = ItemInfoCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered for property 9 on this binding that the value changed; the
        // other setters do the same with their own ids.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setItemText(@Nullable String ItemText) {
        this.mItemText = ItemText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setItemWidth(@Nullable Integer ItemWidth) {
        this.mItemWidth = ItemWidth;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setItemTime(@Nullable String ItemTime) {
        this.mItemTime = ItemTime;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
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
            // Taking and clearing the flags under one lock means a setter that runs during this
            // pass raises its bit again and gets another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemInfoCount = mItemInfoCount;
        java.lang.String itemText = mItemText;
        java.lang.Integer itemWidth = mItemWidth;
        java.lang.String itemInfoCountJavaLangObjectNull = null;
        int dynamicUtilSafeUnboxItemWidth = 0;
        boolean itemTimeIsNullItemTimeLengthGt00 = false;
        java.lang.String itemTime = mItemTime;
        boolean itemTimeIsNull = false;
        boolean itemTimeLengthGt0 = false;
        int itemTimeBooleanItemTimeLengthGt0ViewGONEVISIBLE = 0;
        int lengthInt = 0;

        // 0x13 covers itemInfoCount, itemText and a full refresh. Java string concatenation gives
        // "*3" for a count of "3" and "*null" for a null count.
        if ((dirtyFlags & 0x13L) != 0) {
                // read "*" + itemInfoCount
                itemInfoCountJavaLangObjectNull = ("*") + (itemInfoCount);
        }
        // When neither the width bit nor a full refresh is set, the width stays 0, but the
        // BindingHelper call that would use it is skipped too.
        if ((dirtyFlags & 0x14L) != 0) {

                    // read DynamicUtil.safeUnbox(itemWidth)
                    dynamicUtilSafeUnboxItemWidth = DynamicUtil.safeUnbox(itemWidth);
        }
        // This block only decides which branch bit to add: 0x40 when itemTime is non-null, 0x20
        // otherwise. itemTimeIsNull is true for a non-null itemTime.
        if ((dirtyFlags & 0x18L) != 0) {

                    // read (itemTime) != (null)
                    itemTimeIsNull = (itemTime) != (null);
                if((dirtyFlags & 0x18L) != 0) {
                    if(itemTimeIsNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
        }
        // The length is read only on the non-null branch; for null, lengthInt stays 0 and
        // itemTimeLengthGt0 stays false.
        if ((dirtyFlags & 0x40L) != 0) {

                    // read itemTime.length() when itemTime is not null
                    if (itemTime != null) {
                        lengthInt = itemTime.length();
                    }
                    itemTimeLengthGt0 = (lengthInt) > (0);
        }
        // Worked cases: "abc" gives length 3, so the root is VISIBLE. "" gives length 0, and null
        // never reaches the length check, so both make it GONE. Bits 0x100 and 0x80 only record
        // which branch was taken.
        if ((dirtyFlags & 0x18L) != 0) {

                    // read (itemTime) != (null) ? (itemTime.length()) > 0 : false
                    itemTimeIsNullItemTimeLengthGt00 = ((itemTimeIsNull) ? (itemTimeLengthGt0) : (false));
                if((dirtyFlags & 0x18L) != 0) {
                    if(itemTimeIsNullItemTimeLengthGt00) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read ((itemTime) != (null) ? (itemTime.length()) > 0 : false) ? View.VISIBLE : View.GONE
                    itemTimeBooleanItemTimeLengthGt0ViewGONEVISIBLE = ((itemTimeIsNullItemTimeLengthGt00) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // dayText gets the raw itemText first, and superscript runs after setText when both masks
        // match. A change to itemInfoCount alone runs only superscript.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayText, itemText);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            com.belledor.jalmevex.helper.BindingHelper.superscript(this.dayText, itemText, itemInfoCountJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayTime, itemTime);
            // Visibility is set on the root LinearLayout, so an empty or null itemTime hides
            // dayText as well.
            this.mboundView0.setVisibility(itemTimeBooleanItemTimeLengthGt0ViewGONEVISIBLE);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Runs only when the width bit or a full refresh is set; the width has already passed
            // through DynamicUtil.safeUnbox before it reaches BindingHelper.
            com.belledor.jalmevex.helper.BindingHelper.setItemWidth(this.mboundView0, dynamicUtilSafeUnboxItemWidth);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemInfoCount
        flag 1 (0x2L): itemText
        flag 2 (0x4L): itemWidth
        flag 3 (0x8L): itemTime
        flag 4 (0x10L): null
        flag 5 (0x20L): itemTime == null
        flag 6 (0x40L): itemTime != null
        flag 7 (0x80L): itemTime != null ? itemTime.length() > 0 : false is false
        flag 8 (0x100L): itemTime != null ? itemTime.length() > 0 : false is true
    flag mapping end*/
}
