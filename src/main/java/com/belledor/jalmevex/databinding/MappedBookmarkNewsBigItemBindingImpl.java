/*
 * Binds a bookmark entry to a card row. setItem stores the Bookmark, sets flag 0x1 and requests a
 * rebind, and executeBindings later copies the entry's creation date, image and title into the
 * views. A dirty-flag bitmask records which inputs changed between a setter and the next rebind
 * pass, and it is guarded by synchronizing on this instance. executeBindings takes a copy of the
 * mask and clears it before reading any input. The public constructor must run mapBindings first,
 * because the views handed to the parent come from the array it fills.
 */
package com.belledor.jalmevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belledor.jalmevex.R;

public class MappedBookmarkNewsBigItemBindingImpl extends MappedBookmarkNewsBigItemBinding  {

    /**
     * There are no included layouts, so mapBindings resolves only views that belong to this
     * layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the delete view's id to slot 4 of the array that mapBindings fills; the private
        // constructor casts that slot to ImageView.
        sViewsWithIds.put(R.id.delete, 4);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MappedBookmarkNewsBigItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the bindings array: slot 0 is the card, 1 the image, 2 the title, 3
        // the date and 4 the delete icon, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MappedBookmarkNewsBigItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.cardView.setTag(null);
        this.date.setTag(null);
        this.image.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views are written with the current item, which is null
        // until setItem runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x4 bit; executeBindings tests the mask 0x5, and 0x4 & 0x5 = 0x4
                // is non-zero, so every item-driven view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as a pending bind, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 6 is cast to Bookmark, so an object of another type throws ClassCastException. Id 19
        // unboxes an Integer, so null for it throws NullPointerException. Any other id returns
        // false.
        boolean variableSet = true;
        // 6: item, 19: position
        if (6 == variableId) {
            setItem((com.belledor.piriidcore.models.comment.Bookmark) variable);
        }
        else if (19 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.belledor.piriidcore.models.comment.Bookmark Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 6 before scheduling the rebind that applies the new item.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setPosition(int Position) {
        // Only stores the value; no flag is set, no rebind is requested, and executeBindings does
        // not read it.
        this.mPosition = Position;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen together under the lock, so a setItem that races with
            // this pass sets its bit in the fresh mask and is applied by the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mItem is read once, so every value below comes from the same reference.
        com.belledor.piriidcore.models.comment.Bookmark item = mItem;
        com.belledor.piriidcore.models.comment.BookmarkEntity itemEntity = null;
        java.util.Date itemCreatedAt = null;
        java.lang.String itemEntityImage = null;
        java.lang.String itemEntityTitle = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item, the entity and date stay null; with a non-null item but a null
                // entity, the date is still read while the image and title stay null.
                if (item != null) {
                    // read item.entity
                    itemEntity = item.getEntity();
                    // read item.createdAt
                    itemCreatedAt = item.getCreatedAt();
                }


                if (itemEntity != null) {
                    // read item.entity.image
                    itemEntityImage = itemEntity.getImage();
                    // read item.entity.title
                    itemEntityTitle = itemEntity.getTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // All three setters run even when the values are null, so a reused row gets the null
            // values instead of keeping the previous item's. The date pattern orders the day, then
            // the month, then a four-digit year, separated by slashes.
            com.belledor.jalmevex.helper.BindingHelper.setDateText(this.date, itemCreatedAt, "dd/MM/yyyy");
            com.belledor.databindinghelper.DataBindingHelper.loadImage(this.image, itemEntityImage, null, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemEntityTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so a field change
        // never triggers a rebind here.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): null
    flag mapping end*/
}
