/*
 * Concrete binding that maps the video_manset views, records changed inputs as bits in
 * mDirtyFlags, and copies the item's fields into the views when a rebind runs. setItem and
 * invalidateAll set bits under the object lock and then request a rebind. executeBindings later
 * takes and clears those bits under the same lock, reads the item once, and sets the background
 * colour, HTML text, image and duration text. The constructor ends with invalidateAll, so the
 * first pass binds every view even before an item is set.
 */
package com.belledor.headlinehelper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belledor.databindinghelper.DataBindingHelper;
import com.belledor.headlinehelper.BR;
import com.belledor.headlinehelper.R;

public class VideoMansetBindingImpl extends VideoMansetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the video icon is looked up by its id, at slot 6; the constructor reads slots 0
        // through 6 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_icon, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public VideoMansetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of seven view slots, which the private constructor then casts
        // into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VideoMansetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 3 categoryColor, 4 categoryName, 1 image, 5 title, 6 videoIcon, with the
        // root at 0 and the duration text at 2; the field count is 0 because no observable fields
        // are tracked.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Every mapped view except videoIcon, which is found by id, has its tag cleared after
        // mapping.
        this.categoryColor.setTag(null);
        this.categoryName.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view so that the view can later be mapped back to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns flag 1 rather than OR-ing it in, replacing the initial all-ones value;
                // the 0x3 mask in executeBindings still covers it, so every view is rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, whether item or invalidate, means a pass is still due.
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
        // Only BR.item belongs to this layout; any other id returns false so that the caller knows
        // the variable was not taken. A value of the wrong type fails the cast.
        if (BR.item == variableId) {
            setItem((com.belledor.headlinehelper.interfaces.manset.IMansetNewsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.belledor.headlinehelper.interfaces.manset.IMansetNewsItem Item) {
        // The field is written outside the lock, but flag 0 is set under the lock that
        // executeBindings uses when it takes the flags.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no local observable fields, so this always returns false and no field change
        // triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags together means a setItem that arrives during this pass
        // sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belledor.headlinehelper.interfaces.manset.IMansetNewsItem item = mItem;
        java.lang.String categoryName = null;
        java.lang.String categoryColor = null;
        java.lang.String title = null;
        java.lang.String imageUrl = null;
        android.graphics.drawable.ColorDrawable ColorDrawableUtil = null;
        java.lang.String videoDuration = null;

        // Mask 0x3 is the item flag or the invalidate flag. For example, after the constructor the
        // flags are 0x2, and after a later setItem they are 0x1; both pass.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every value stays null, and setHtmlText then shows empty text
                // for the title and category name.
                if (item != null) {
                    // read item.categoryColor
                    categoryColor = item.getCategoryColor();
                    // read item.categoryName
                    categoryName = item.getCategoryName();
                    // read item.title
                    title = item.getTitle();
                    // read item.image
                    imageUrl = item.getImage();
                    // read item.duration
                    videoDuration = item.getDuration();
                }


                // read DataBindingHelper.getColorDrawable(item.categoryColor)
                ColorDrawableUtil = DataBindingHelper.getColorDrawable(categoryColor);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.categoryColor, ColorDrawableUtil);
            com.belledor.headlinehelper.helper.MansetBindingHelper.setHtmlText(this.categoryName, categoryName);
            com.belledor.databindinghelper.DataBindingHelper.loadImage(this.image, imageUrl, null, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, videoDuration);
            com.belledor.headlinehelper.helper.MansetBindingHelper.setHtmlText(this.title, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
