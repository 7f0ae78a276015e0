/*
 * Binds an IMansetNewsItem to the headline_d_item views, showing either a custom image container
 * or the standard category, title and color views. setItem and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits, clears
 * them, reads the item once, and then sets the title, image, category name, background color and
 * visibilities. Bit 0x1 means the item changed and 0x2 means everything is invalid. Either bit
 * causes a full refresh, because every view depends on the single item.
 */
package com.belledor.headlinehelper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belledor.headlinehelper.BR;
import com.belledor.headlinehelper.R;

public class HeadlineDItemBindingImpl extends HeadlineDItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have ids but no binding expression get fixed slots 6 and 7 in the bindings
        // array, after the views that are bound.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_icon, 6);
        sViewsWithIds.put(R.id.gallery_icon, 7);
    }

    // views
    @NonNull
    private final android.view.View customImageContainer;

    public HeadlineDItemBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Eight slots in all: indices 0 to 5 hold views found in the layout, and 6 and 7 hold the
        // id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private HeadlineDItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                     View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
        );
        // Clearing the tags removes the markers the layout used to find the bound views, which
        // leaves each view's tag free for other use.
        this.categoryColor.setTag(null);
        this.headlineDImage.setTag(null);
        this.headlinedNewsOneContainer.setTag(null);
        this.headlinedNewsOneTextHeader.setTag(null);
        this.customImageContainer = (android.view.View) bindings[2];
        this.customImageContainer.setTag(null);
        this.newsCategoryName.setTag(null);
        setRootTag(root);
        // The field starts with every bit set; this call replaces that with 0x2, so the first pass
        // binds every view even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // requestRebind only schedules executeBindings; no view changes here.
        requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.item is accepted. Any other id leaves the binding untouched and returns false,
        // so a caller such as an adapter using setVariable can tell the variable does not belong
        // to this layout.
        if (BR.item == variableId) {
            setItem((com.belledor.headlinehelper.interfaces.manset.IMansetNewsItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.belledor.headlinehelper.interfaces.manset.IMansetNewsItem Item) {
        this.mItem = Item;
        synchronized (this) {
            // The lock keeps this update from racing with executeBindings, which clears the flags
            // under the same monitor.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change can
        // ever require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and the clear happen in one locked step, so a setItem that arrives
            // during this pass sets new bits and gets a pass of its own instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleItem1 = null;
        android.graphics.drawable.Drawable colorDrawableItemCategoryColor1 = null;
        boolean isCustomImageItem1 = false;
        java.lang.String imageItem1 = null;
        java.lang.String categoryNameItemCategoryColor1 = null;
        java.lang.String TODACategoryColorTODA1 = "#F00";
        com.belledor.headlinehelper.interfaces.manset.IMansetNewsItem item = mItem;
        java.lang.String itemCategoryColor1 = null;
        boolean isCustomImageItem = false;
        int videoVisibilityIsCustomImageItem0Visible8Gone = 0;
        boolean colorCode1ItemCategoryColorEmpty = false;
        int isCustomImageItemVisible0Visible8Gone8 = 0;

        boolean colorCode2ItemCategoryColorEmpty = false;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item every value keeps its default: title, name and image are null and
            // isCustomImage is false. The standard views are then shown and the default color is
            // used.
            if (item != null) {
                // read item.title
                titleItem1 = item.getTitle();
                // read item.isCustomImage
                isCustomImageItem1 = item.isCustomImage();
                // read item.categoryColor
                itemCategoryColor1 = item.getCategoryColor();
                // read item.categoryName
                categoryNameItemCategoryColor1 = item.getCategoryName();
                // read item.image
                imageItem1 = item.getImage();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isCustomImageItem1) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // read item.isCustomImage ? View.VISIBLE : View.GONE
            isCustomImageItemVisible0Visible8Gone8 = (isCustomImageItem1) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // read item.isCustomImage
            isCustomImageItem = isCustomImageItem1;
            // read item.categoryColor != null
            colorCode2ItemCategoryColorEmpty = (itemCategoryColor1) != (null);
            // read item.isCustomImage ? View.GONE : View.VISIBLE
            videoVisibilityIsCustomImageItem0Visible8Gone = (isCustomImageItem) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            // Only a null color selects the default string; an empty string passes through
            // unchanged to getColorDrawable.
            colorCode1ItemCategoryColorEmpty = !colorCode2ItemCategoryColorEmpty;
            if ((dirtyFlags & 0x3L) != 0) {
                if (isCustomImageItem) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (colorCode1ItemCategoryColorEmpty) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // fall back to the default color when the item has none
            if (colorCode1ItemCategoryColorEmpty) {
                itemCategoryColor1 = TODACategoryColorTODA1;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // All the setters below run on every pass that has bit 0x1 or 0x2 set, because each
            // bound view reads from the same item.
            colorDrawableItemCategoryColor1 = com.belledor.databindinghelper.DataBindingHelper.getColorDrawable(itemCategoryColor1);
            this.categoryColor.setVisibility(videoVisibilityIsCustomImageItem0Visible8Gone);
            com.belledor.databindinghelper.DataBindingHelper.loadImage(this.headlineDImage, imageItem1, null, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headlinedNewsOneTextHeader, titleItem1);
            this.headlinedNewsOneTextHeader.setVisibility(videoVisibilityIsCustomImageItem0Visible8Gone);
            this.customImageContainer.setVisibility(isCustomImageItemVisible0Visible8Gone8);
            this.newsCategoryName.setVisibility(videoVisibilityIsCustomImageItem0Visible8Gone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newsCategoryName, categoryNameItemCategoryColor1);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.categoryColor, colorDrawableItemCategoryColor1);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
