/*
 * Applies an image item to the image card: the item's source is loaded into the image view, the
 * title goes to the caption as HTML text, and a third text view shows the agency. setItem stores
 * the item, sets dirty bit 0x1, notifies observers and requests a rebind, while invalidateAll sets
 * bit 0x2. executeBindings takes and clears both bits under the lock. If either bit was set, it
 * reads the three strings from the item and pushes them to the views. No view is looked up by id,
 * so the id table is null.
 */
package com.belledor.pirimobile.commons.cardloader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belledor.pirimobile.commons.cardloader.BR;
import com.belledor.pirimobile.commons.cardloader.R;

public class ImageCardLayoutBindingImpl extends ImageCardLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because no view here is found by id alone; all of them are located through their
        // binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ImageCardLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: 0 is the root constraint layout, 1 the image, 2 the caption and 3
        // the agency text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ImageCardLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Mapping is finished, so these binding tags are cleared; setRootTag keeps the binding on
        // the root under its own keyed tag.
        this.caption.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests a full rebind. executeBindings treats it the same as the item
                // bit 0x1, because its mask covers both.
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
            setItem((com.belledor.pirimobile.commons.cardloader.interfaces.cards.IImageType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.belledor.pirimobile.commons.cardloader.interfaces.cards.IImageType Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps any pending full-rebind bit; for example, 0x2 becomes 0x3 and the next
            // pass still runs once.
            mDirtyFlags |= 0x1L;
        }
        // Observers hear about the new item at once. requestRebind only schedules the view update,
        // so the views change later.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        java.lang.String itemSrc = null;
        java.lang.String itemTitle = null;
        java.lang.String itemAgency = null;
        // The item is copied to a local so the whole pass works on one item, even if setItem runs
        // in the meantime.
        com.belledor.pirimobile.commons.cardloader.interfaces.cards.IImageType item = mItem;

        // Mask 0x3 covers both bits. After setItem the flags are 0x1 and after invalidateAll they
        // are 0x2; 0x1 & 0x3 = 1 and 0x2 & 0x3 = 2, so either starts the pass.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all three strings null, and those nulls are still passed to
                // the views below.
                if (item != null) {
                    // read item.src
                    itemSrc = item.getSrc();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.agency
                    itemAgency = item.getAgency();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.belledor.databindinghelper.DataBindingHelper.loadImage(this.image, itemSrc, null, 0);
            // The title goes through the module's HTML text helper rather than a plain setText.
            com.belledor.pirimobile.commons.cardloader.helper.BindingHelper.setHtmlText(this.caption, itemTitle);
            // The agency uses the standard TextView binding adapter, which sets the text on the
            // third text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemAgency);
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
