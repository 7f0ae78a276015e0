/*
 * Concrete binding for the grid cell. setItem stores the model, marks flag 0x1 and requests a
 * rebind. executeBindings later reads the thumbnail and passes it to the image loader.
 * invalidateAll marks flag 0x2, which forces the same load without a new item. Flags are read and
 * cleared under the instance lock, so one pass covers every change made before it.
 */
package com.belledor.photogallery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belledor.photogallery.BR;

public class GalleryGridItemBindingImpl extends GalleryGridItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public GalleryGridItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has a single slot, filled with the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private GalleryGridItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[0]
            );
        this.gridImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for a full refresh and falls inside the 0x3 mask that executeBindings
                // tests.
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
        boolean variableSet = true;
        // Only the item id is handled; any other id returns false.
        if (BR.item == variableId) {
            setItem((com.belledor.photogallery.interfaces.GalleryMediaModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.belledor.photogallery.interfaces.GalleryMediaModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the item property are told before the rebind runs.
        notifyPropertyChanged(BR.item);
        // requestRebind schedules executeBindings rather than running it, so several setItem calls
        // in a row lead to one pass with the last item.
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
        com.belledor.photogallery.interfaces.GalleryMediaModel item = mItem;
        java.lang.String itemThumbnail = null;

        // Either flag triggers a load: after setItem the flags are 0x1, and 0x1 & 0x3 is 1; after
        // invalidateAll they are 0x2.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves the thumbnail null, and that null is still passed on to the
                // loader.
                if (item != null) {
                    // read item.thumbnail
                    itemThumbnail = item.getThumbnail();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.belledor.databindinghelper.DataBindingHelper.loadImage(this.gridImage, itemThumbnail, null, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
