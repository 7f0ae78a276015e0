/*
 * Binds one AuthorSmallEntity into a list row. setItem stores the entity, sets dirty bit 0x1 and
 * requests a rebind. executeBindings later sends the entity's author image to a loadImage helper
 * for image, and its name plus surname into name. Bit 0x2, set by invalidateAll, forces the same
 * copy without a new item. Flags are read and cleared under the object lock, so a set made on
 * another thread is not dropped between passes.
 */
package com.belledor.jalmevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belledor.jalmevex.R;

public class AuthorSubscriptionItemBindingImpl extends AuthorSubscriptionItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only followIcon needs an id lookup, which puts it in slot 3. The image and name views
        // fill slots 1 and 2.
        sViewsWithIds.put(R.id.follow_icon, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits start set, so the binding reads as pending even before invalidateAll narrows the
     * mask to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AuthorSubscriptionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AuthorSubscriptionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the base constructor's view parameters: slot 3 is followIcon, slot
        // 1 is image and slot 2 is name.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.image.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Queues the first pass, so a row shows its item even if setItem ran before any frame.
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
        // Id 6 is the same id that setItem notifies. Any other id is refused with false and leaves
        // the state unchanged.
        if (6 == variableId) {
            setItem((com.belledor.jalmevex.data.repository.local.entities.author.AuthorSmallEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.belledor.jalmevex.data.repository.local.entities.author.AuthorSmallEntity Item) {
        // The field is assigned before the dirty bit is set, so a pass that finds the bit reads
        // this item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers that property 6 changed before the rebind is queued.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here (local field count 0), so a field change can never mark this
        // binding dirty.
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belledor.jalmevex.data.repository.local.entities.author.AuthorSmallEntity item = mItem;
        java.lang.String itemAuthorImage = null;
        java.lang.String itemNameSurName = null;

        // Either bit triggers a refresh. A fresh binding after setItem holds 0x2|0x1 = 0x3, and a
        // later setItem alone leaves 0x1. Since 0x1 & 0x3 is nonzero, both values are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item both locals stay null and are still passed on below, so a
                // reused row gets nulls instead of the previous entity's values.
                if (item != null) {
                    itemAuthorImage = item.getAuthorImage();
                    // Uses plain concatenation, so "first" and "last" give "first last". A null
                    // part appears as the text null.
                    itemNameSurName = item.getName() + " " + item.getSurName();
                }
        }
        // Views are touched only when one of the two bits was set, so a pass with no relevant
        // change does no view work.
        if ((dirtyFlags & 0x3L) != 0) {
            com.belledor.databindinghelper.DataBindingHelper.loadImage(this.image, itemAuthorImage, null, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemNameSurName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
