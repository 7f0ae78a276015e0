/*
 * Binds one IAuthorItem into a search-result row. setItem and invalidateAll set a dirty bit under
 * the object lock and request a rebind. executeBindings takes and clears the bits, reads the item
 * once, and writes the image, name, category, date, spot and title views together. The category
 * text is the item's value as is, and the row has no sound view.
 */
package com.belledor.authorbar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belledor.authorbar.BR;
import com.belledor.authorbar.R;

public class AuthorNewsSearchItemBindingImpl extends AuthorNewsSearchItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // parallax_group and quote_mark are found by ID and placed in slots 7 and 8, the last of
        // the 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parallax_group, 7);
        sViewsWithIds.put(R.id.quote_mark, 8);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public AuthorNewsSearchItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots, 0 to 8, with slot 0 holding the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AuthorNewsSearchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so onFieldChange always returns false. Slot order: 2 image, 3 name, 5
        // category, 4 date, 7 parallaxGroup, 8 quoteMark, 6 spot, 1 title.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.authorImage.setTag(null);
        this.authorName.setTag(null);
        this.category.setTag(null);
        this.date.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.spot.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Comes last so the first pass fills every view even without a setItem call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone falls inside the 0x3 mask, so any earlier bit does not need keeping.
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
            setItem((com.belledor.authorbar.interfaces.IAuthorItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.belledor.authorbar.interfaces.IAuthorItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending invalidateAll bit; 0x1 & 0x3 is nonzero, so all views are
            // rewritten.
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
        // Snapshot and reset under the lock, so a setItem during the pass sets new bits for
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemSpot = null;
        java.lang.String itemTitle = null;
        java.lang.String itemName = null;
        com.belledor.authorbar.interfaces.IAuthorItem item = mItem;
        int roundAvatar = 0;
        java.lang.String authorNameStringTypeStringDashAuthorNameStringSpaceItemSurName = null;
        java.lang.String itemAuthorCategory = null;
        java.lang.String itemSurName = null;
        java.lang.String itemImageSmall = null;
        long itemDatemilisecond = 0;

        // 0x3 covers an item change (0x1) and full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item skips every getter; the name is still concatenated and reads "null
                // null", and the date stays 0.
                if (item != null) {
                    // read item.spot
                    itemSpot = item.getSpot();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.name
                    itemName = item.getName();
                    // read item.authorCategory
                    itemAuthorCategory = item.getAuthorCategory();
                    // read item.surName
                    itemSurName = item.getSurName();
                    // read item.imageSmall
                    itemImageSmall = item.getImageSmall();
                    // read item.datemilisecond
                    itemDatemilisecond = item.getDatemilisecond();
                }


                // read (@{item.name + " "}) + (@{item.surName})
                authorNameStringTypeStringDashAuthorNameStringSpaceItemSurName = (itemName + " ") + (itemSurName);
                // placeholder shown while the image loads
                roundAvatar = R.drawable.ic_avatar;
        }

        // Same mask as the block above, so the values used here were computed there; roundAvatar
        // is always R.drawable.ic_avatar.
        if ((dirtyFlags & 0x3L) != 0) {

            com.belledor.databindinghelper.DataBindingHelper.loadImage(this.authorImage, itemImageSmall, null, roundAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorName, authorNameStringTypeStringDashAuthorNameStringSpaceItemSurName);
            // The raw category, with no prefix: "News" shows as "News", and it is null for a null
            // item.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.category, itemAuthorCategory);
            // Receives 0 when the item is null, together with the fixed pattern string.
            com.belledor.databindinghelper.DataBindingHelper.setDateText(this.date, itemDatemilisecond, "dd MMMM yyyy, EEEE");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spot, itemSpot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
        }
    }
    // bit 0 (0x1L): item changed, bit 1 (0x2L): everything invalidated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
