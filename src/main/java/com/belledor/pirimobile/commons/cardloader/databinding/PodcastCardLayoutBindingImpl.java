/*
 * Binds an IPodCastType item to the podcast card's four child views: an image built from the
 * item's images and ratio flag, then title, spot and duration text. All five views are located
 * through mapBindings with no id map and held in this class. setItem sets dirty bit 0x1,
 * invalidateAll sets 0x2, and executeBindings consumes both before updating the views.
 */
package com.belledor.pirimobile.commons.cardloader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belledor.pirimobile.commons.cardloader.BR;
import com.belledor.pirimobile.commons.cardloader.R;

public class PodcastCardLayoutBindingImpl extends PodcastCardLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null: all five slots are filled from tagged views, none by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public PodcastCardLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 for the root LinearLayout and 1 to 4 for the image and three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PodcastCardLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No view references go to the base class, which declares none; every view is kept in this
        // subclass's fields.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The constructor's invalidateAll leaves 0x2 here until the first pass runs, so a
            // freshly built binding reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than BR.item, so a caller setting variables generically
        // can detect the mismatch.
        if (BR.item == variableId) {
            setItem((com.belledor.pirimobile.commons.cardloader.interfaces.cards.IPodCastType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.belledor.pirimobile.commons.cardloader.interfaces.cards.IPodCastType Item) {
        // The field is written before the bit is set; the pass reads mItem only after taking the
        // bits, so it sees this value.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0 no field ever reports a change here.
        switch (localFieldId) {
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
        java.util.List<? extends com.belledor.pirimobile.commons.cardloader.interfaces.IImage> itemImages = null;
        boolean itemIsRatio = false;
        java.lang.String itemTitle = null;
        android.text.Spanned itemSpot = null;
        java.lang.String itemDuration = null;
        // mItem is read once so every value below comes from the same item.
        com.belledor.pirimobile.commons.cardloader.interfaces.cards.IPodCastType item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // When item is null, itemIsRatio stays false and the other locals stay null; for
                // example, setItem(null) after a real item passes those defaults to all four
                // bindings.
                if (item != null) {
                    // read item.images
                    itemImages = item.getImages();
                    // read item.isRatio
                    itemIsRatio = item.isRatio();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.spot
                    itemSpot = item.getSpot();
                    // read item.duration
                    itemDuration = item.getDuration();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.belledor.pirimobile.commons.cardloader.helper.BindingHelper.loadImageSquare(this.mboundView1, itemImages, itemIsRatio);
            // Title, spot and duration go to text slots 2, 3 and 4 in that order; spot keeps its
            // Spanned styling.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemSpot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemDuration);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
