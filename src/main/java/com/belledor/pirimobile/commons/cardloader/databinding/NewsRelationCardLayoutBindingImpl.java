/*
 * Binds one INewsRelation item to the relation card's colour strip, category name, image and
 * title. Calls to setItem or invalidateAll record bits in mDirtyFlags and ask for a rebind.
 * executeBindings then snapshots and clears those bits under the lock, reads the item once, parses
 * its hex colour and writes the four views. All flag reads and writes hold the object's lock, so
 * concurrent updates are not dropped.
 */
package com.belledor.pirimobile.commons.cardloader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belledor.pirimobile.commons.cardloader.BR;
import com.belledor.pirimobile.commons.cardloader.R;
import com.belledor.pirimobile.commons.cardloader.interfaces.INewsRelation;

public class NewsRelationCardLayoutBindingImpl extends NewsRelationCardLayoutBinding {

    /**
     * Null because news_relation_card_layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Places the view1 and view2 ids in slots 5 and 6, because those views are looked up by id and
     * carry no binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view1, 5);
        sViewsWithIds.put(R.id.view2, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * mapBindings fills a 7-slot array. Slot 0 is the ConstraintLayout root, slots 1 to 4 are the
     * image, category name, colour view and title, and slots 5 and 6 are the id-mapped views.
     */
    public NewsRelationCardLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NewsRelationCardLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            );
        // Removes the marker tags that mapBindings relied on. setRootTag below links the root view
        // to this binding instead.
        this.categoryColor.setTag(null);
        this.categoryName.setTag(null);
        this.image.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Forces an initial bind, so a card whose item is never set still gets its views written,
        // with null values.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2, which satisfies the 0x3 mask in executeBindings and so causes
     * a full rewrite.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set: from construction until the first bind, and after every
     * later setItem or invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for BR.item. Other ids leave the binding untouched. A variable of the
     * wrong type fails the INewsRelation cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((INewsRelation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Order matters: the item is stored before bit 0x1 is set and the rebind is requested, so the
     * pass reads the new item. Listeners of BR.item are notified in between.
     */
    @Override
    public void setItem(@Nullable INewsRelation Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * With no observable fields registered, there is never a field change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags inside the lock lets an update made during this pass set
        // new bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCategoryName = null;
        java.lang.String itemColor = null;
        java.util.List<? extends com.belledor.pirimobile.commons.cardloader.interfaces.IImage> itemImages = null;
        INewsRelation item = mItem;
        java.lang.String itemTitle = null;
        boolean booleanItemColorNull = false;

        // A new item (0x1) or a full invalidate (0x2) makes every item value be read again. If the
        // item is null, they all remain null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.categoryName
                    itemCategoryName = item.getCategoryName();
                    // read item.images
                    itemImages = item.getImages();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.color
                    itemColor = item.getColor();
                }


                // read (item.color) == null
                booleanItemColorNull = (itemColor) == (null);
            // Chooses the colour branch: bit 0x8 when the colour is null, bit 0x4 when it is
            // present, so parsing happens only in the second case.
            if((dirtyFlags & 0x3L) != 0) {
                if(booleanItemColorNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        int colorNewsCardInt = 0;
        int itemColorParsed = 0;

        // A "#" is prepended, so "00FF00" parses as "#00FF00", opaque green 0xFF00FF00. Text that
        // parseColor cannot read throws IllegalArgumentException from this method.
        if ((dirtyFlags & 0x4L) != 0) {
            // read Color.parseColor("#" + item.color)
            itemColorParsed = android.graphics.Color.parseColor("#" + itemColor);
        }

        // A null colour, or a null item, yields 0, a fully transparent background.
        if ((dirtyFlags & 0x3L) != 0) {
            // read (item.color) == null ? 0 : Color.parseColor("#" + item.color)
            colorNewsCardInt = ((booleanItemColorNull) ? (0) : (itemColorParsed));
        }

        // The four views are always written together when the item or a full invalidate is
        // pending. The image list goes to loadImageSquare unchanged, even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.categoryColor, androidx.databinding.adapters.Converters.convertColorToDrawable(colorNewsCardInt));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryName, itemCategoryName);
            com.belledor.pirimobile.commons.cardloader.helper.BindingHelper.loadImageSquare(this.image, itemImages);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: item
        0x2L: invalidate all
        0x4L: item.color != null
        0x8L: item.color == null
    */
}
