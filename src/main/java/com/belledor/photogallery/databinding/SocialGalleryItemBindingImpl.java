/*
 * Fills a social gallery cell from a GalleryMediaModel. setItem stores the model, sets bit 0x1 and
 * requests a rebind; executeBindings later reads media, account and description once and writes
 * them out, the account as plain text through TextViewBindingAdapter and the description through
 * BindingHelper.setHtmlText. mDirtyFlags, locked on this, collects changes between passes and is
 * copied and cleared before mItem is read, so a setItem arriving mid-pass sets its bit again and
 * causes one more pass.
 */
package com.belledor.photogallery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belledor.photogallery.BR;

public class SocialGalleryItemBindingImpl extends SocialGalleryItemBinding {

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

    public SocialGalleryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 slots are 0 the LinearLayout root, 1 the image, 2 the account and 3 the
        // description; the private constructor relies on that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SocialGalleryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.socialGalleryAccount.setTag(null);
        this.socialGalleryDescription.setTag(null);
        this.socialGalleryImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves only the catch-all bit 0x2 set, so the first pass writes all three views, with
        // nulls if no item is ever set.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.belledor.photogallery.interfaces.GalleryMediaModel) variable);
        }
        else {
            // Any id but BR.item is refused with false and leaves mItem as it was.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.belledor.photogallery.interfaces.GalleryMediaModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
        java.lang.String itemMedia = null;
        java.lang.String itemAccount = null;
        java.lang.String itemDescription = null;

        // Example: a setItem gives 0x1, an invalidateAll 0x2; either ANDed with 0x3 is nonzero and
        // the views refresh, while a pass with nothing pending finds 0 and skips them.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item the three locals stay null, and the views are still written,
                // with null.
                if (item != null) {
                    // read item.media
                    itemMedia = item.getMedia();
                    // read item.account
                    itemAccount = item.getAccount();
                    // read item.description
                    itemDescription = item.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.belledor.databindinghelper.DataBindingHelper.loadImage(this.socialGalleryImage, itemMedia, null, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.socialGalleryAccount, itemAccount);
            com.belledor.photogallery.helper.BindingHelper.setHtmlText(this.socialGalleryDescription, itemDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
