/*
 * Turns the four row values into text on the weather row's views. Each setter stores its value,
 * sets its own dirty bit (icon 0x1, day 0x2, lower 0x4, upper 0x8) and requests a rebind, while
 * invalidateAll sets 0x10 for everything. executeBindings then updates only the views whose own
 * bit or the 0x10 bit is set. The day label falls back to an empty string, and both degrees get
 * the degree_circle string appended, the lower one also prefixed with a slash.
 */
package com.belledor.jalmevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belledor.jalmevex.R;

public class WeatherItemBindingImpl extends WeatherItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only line_divider is found by resource id, landing in slot 5; the other five views come from
     * their binding tags in slots 0 to 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
     static {
        sViewsWithIds.put(R.id.line_divider, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public WeatherItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WeatherItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.day.setTag(null);
        this.dayLoverDgree.setTag(null);
        this.dayUpperDgree.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.weatherIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidate bit, and every mask in executeBindings includes it.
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
        // Each accepted id matches the one its setter passes to notifyPropertyChanged; an unknown
        // id returns false.
        if (18 == variableId) {
            setItemWeatherIcon((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setItemDay((java.lang.String) variable);
        }
        else if (10 == variableId) {
            setItemLowerDegree((java.lang.Integer) variable);
        }
        else if (16 == variableId) {
            setItemUpperDegree((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemWeatherIcon(@Nullable java.lang.String ItemWeatherIcon) {
        this.mItemWeatherIcon = ItemWeatherIcon;
        synchronized(this) {
            // Bit 0x1 is tested only by the 0x11 mask, so setting the icon refreshes weatherIcon
            // alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setItemDay(@Nullable java.lang.String ItemDay) {
        this.mItemDay = ItemDay;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setItemLowerDegree(@Nullable java.lang.Integer ItemLowerDegree) {
        this.mItemLowerDegree = ItemLowerDegree;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setItemUpperDegree(@Nullable java.lang.Integer ItemUpperDegree) {
        this.mItemUpperDegree = ItemUpperDegree;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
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
            mDirtyFlags = 0;
        }
        java.lang.String itemWeatherIcon = mItemWeatherIcon;
        java.lang.String itemDay = mItemDay;
        java.lang.Integer itemLowerDegree = mItemLowerDegree;
        java.lang.Integer itemUpperDegree = mItemUpperDegree;
        java.lang.String dayDayDgreeAndroidStringDegree_circleItemLowerDegree = null;
        java.lang.String dayUpperDgreeItemUpperDegreeDayUpperDgreeAndroidStringDegree_circle = null;
        java.lang.String dayItemDay = null;
        boolean itemDayIsNull = false;

        // 0x12 fires on a day change or a full invalidation.
        if ((dirtyFlags & 0x12L) != 0) {
                itemDayIsNull = itemDay == null;
                if ((dirtyFlags & 0x12L) != 0) {
                    if(itemDayIsNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

                    // A lower degree of 12 yields "/12" followed by the degree_circle string; a
                    // null value is concatenated as the text null.
                    dayDayDgreeAndroidStringDegree_circleItemLowerDegree = ("/" + itemLowerDegree) + dayLoverDgree.getResources().getString(R.string.degree_circle);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // Integer plus String concatenates, so 25 gives "25" followed by degree_circle;
                // the string resource is read through the target view's resources.
                dayUpperDgreeItemUpperDegreeDayUpperDgreeAndroidStringDegree_circle = (itemUpperDegree + dayUpperDgree.getResources().getString(R.string.degree_circle));
        }
        if ((dirtyFlags & 0x12L) != 0) {
                // A null day is shown as an empty string.
                if(itemDayIsNull) {
                    dayItemDay = "";
                }
                else {
                    dayItemDay = itemDay;
                }
        }
        // Each view is written only when its own bit or 0x10 is set, so changing one value leaves
        // the other three views untouched.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.day, dayItemDay);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayLoverDgree, dayDayDgreeAndroidStringDegree_circleItemLowerDegree);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayUpperDgree, dayUpperDgreeItemUpperDegreeDayUpperDgreeAndroidStringDegree_circle);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weatherIcon, itemWeatherIcon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
