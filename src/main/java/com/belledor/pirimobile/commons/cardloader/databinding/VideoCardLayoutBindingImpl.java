/*
 * Copies an IVideoType's duration, spot, title and images into the video card's views. setItem
 * stores the item, sets a dirty bit and requests a rebind. The data binding runtime later calls
 * executeBindings, which takes and clears the dirty bits under a lock and writes the item's values
 * into the views. invalidateAll forces the same refresh even when the item has not changed.
 */
package com.belledor.pirimobile.commons.cardloader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belledor.pirimobile.commons.cardloader.BR;
import com.belledor.pirimobile.commons.cardloader.R;

public class VideoCardLayoutBindingImpl extends VideoCardLayoutBinding  {

    /**
     * There are no included layouts. sViewsWithIds maps the id'd views that take no binding
     * expression to their slots 5 to 10 in the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_image, 5);
        sViewsWithIds.put(R.id.videoView, 6);
        sViewsWithIds.put(R.id.video_barrier, 7);
        sViewsWithIds.put(R.id.overlay_group, 8);
        sViewsWithIds.put(R.id.play_view, 9);
        sViewsWithIds.put(R.id.video_icon, 10);
    }
    /**
     * TextView at slot 2 that shows the item's duration. Unlike the other bound views, it has no
     * public field.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    /**
     * mapBindings walks the root's view tree into an array of 11 slots. Slots 0 to 4 hold the root
     * and the four views that receive item values, and the rest come from sViewsWithIds.
     */
    public VideoCardLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private VideoCardLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[6]
            );
        // These views were located during mapping, after which their tags are cleared. setRootTag
        // links the root view to this binding, and invalidateAll schedules the first binding pass.
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.spot.setTag(null);
        this.title.setTag(null);
        this.videoConstraint.setTag(null);
        this.videoImageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2 alone. Because executeBindings tests the mask
                // 0x3, this bit by itself makes the next pass re-read the item.
                mDirtyFlags = 0x2L;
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
        // Any id other than BR.item returns false, so callers can tell the variable is not part of
        // this layout. A non-null value that is not an IVideoType makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.belledor.pirimobile.commons.cardloader.interfaces.cards.IVideoType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.belledor.pirimobile.commons.cardloader.interfaces.cards.IVideoType Item) {
        // The field is written before the lock is taken. Setting bit 0x1 and requesting a rebind
        // defers the view update to executeBindings instead of changing the views here.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * This layout observes no fields (the local field count given to the superclass is 0), so no
     * field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A setItem that arrives during this pass
        // therefore sets fresh bits and causes another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<? extends com.belledor.pirimobile.commons.cardloader.interfaces.IImage> imagesGet = null;
        com.belledor.pirimobile.commons.cardloader.interfaces.cards.IVideoType item = mItem;
        boolean itemIsRatio = false;
        java.lang.String itemTitle = null;
        android.text.Spanned itemSpot = null;
        java.lang.String itemDuration = null;

        // Both bits lead to the same work. Example: after setItem alone, dirtyFlags is 0x1, and
        // 0x1 & 0x3 is non-zero, so every bound view refreshes.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every local keeps its default. The three texts are then set to
                // null, and the image adapter receives a null list with isRatio false.
                if (item != null) {
                    // read item.images
                    imagesGet = item.getImages();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.isRatio
                    itemIsRatio = item.isRatio();
                    // read item.spot
                    itemSpot = item.getSpot();
                    // read item.duration
                    itemDuration = item.getDuration();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spot, itemSpot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
            // Resolves to the imageList/isRatio adapter, which picks the image whose crop id
            // matches the ratio flag.
            com.belledor.pirimobile.commons.cardloader.helper.BindingHelper.loadImageSquare(this.videoImageView, imagesGet, itemIsRatio);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
