/*
 * Fills a video card's views from one Video object: category color strip and name, date, HTML
 * title and description, image with a placeholder, image aspect ratio and duration. setItem and
 * invalidateAll set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the object lock, reads every value from the item in one pass and writes
 * all of them to the views together. The constructor ends with invalidateAll, so a first bind runs
 * even if no item is ever set, leaving null texts and a 16:9 image.
 */
package com.belledor.jalmevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belledor.databindinghelper.DataBindingHelper;
import com.belledor.jalmevex.R;
import com.belledor.jalmevex.helper.BindingHelper;

public class VideoNavigationFragmentItemBindingImpl extends VideoNavigationFragmentItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views found by resource id rather than by binding tag; play_view lands in slot 8, the last
     * of the 9 slots that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
     static {
        sViewsWithIds.put(R.id.play_view, 8);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView durationView;

    public VideoNavigationFragmentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 9-entry array, tagged views by their tag
        // index and play_view through the id table, so the slot numbers cast in the private
        // constructor must match the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VideoNavigationFragmentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Clearing the tags removes the binding markers the layout placed on these views once they
        // have been captured.
        this.categoryColor.setTag(null);
        this.categoryName.setTag(null);
        this.galleryDate.setTag(null);
        this.gallerySpot.setTag(null);
        this.galleryTitle.setTag(null);
        this.image.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.durationView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.durationView.setTag(null);
        // Links this binding to the root view so a later bind on the same view can find it instead
        // of creating another.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything is stale; assigning instead of OR-ing also replaces the
                // all-ones value the field starts with.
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
        // Only variable id 6, the item, is accepted; any other id returns false so the caller
        // knows it was not handled.
        if (6 == variableId) {
            setItem((com.belledor.jalmevex.data.model.Video) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.belledor.jalmevex.data.model.Video Item) {
        // The field is written before dirty bit 0x1 is set under the lock, so a rebind that sees
        // the bit also sees the new item; notifyPropertyChanged(6) tells listeners of the bindable
        // property.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setter that runs during binding
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once into a local so every view below is bound from the same object
        // even if setItem runs meanwhile.
        com.belledor.jalmevex.data.model.Video Item = mItem;
        java.lang.String itemTitle = null;
        boolean itemIsRatio = false;
        java.lang.String itemDescription = null;
        java.lang.String itemMainCategoryColor = null;
        java.lang.String itemNewsDate = null;
        java.lang.String itemMedia = null;
        com.belledor.jalmevex.data.model.MainCategory itemMainCategory = null;
        java.lang.String itemMainCategoryName = null;
        java.lang.String itemDuration = null;

        // 0x3 covers an item change (0x1) and a full invalidation (0x2); with a null item every
        // value stays null and isRatio stays false.
        if ((dirtyFlags & 0x3L) != 0) {


                if (Item != null) {
                    // read item.title
                    itemTitle = Item.getTitle();
                    // read item.isRatio
                    itemIsRatio = Item.isRatio();
                    // read item.description
                    itemDescription = Item.getDescription();
                    // read item.newsDate
                    itemNewsDate = Item.getNewsDate();
                    // read item.media
                    itemMedia = Item.getMedia();
                    // read item.mainCategory
                    itemMainCategory = Item.getMainCategory();
                    // read item.duration
                    itemDuration = Item.getDuration();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsRatio) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

            // Category name and color stay null when the item or its main category is null.
            if (itemMainCategory != null) {
                // read item.mainCategory.name
                itemMainCategoryName = itemMainCategory.getName();
                // read item.mainCategory.color
                itemMainCategoryColor = itemMainCategory.getColor();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.categoryColor, DataBindingHelper.getColorDrawable(itemMainCategoryColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryName, itemMainCategoryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.galleryDate, itemNewsDate);
            com.belledor.headlinehelper.helper.MansetBindingHelper.setHtmlText(this.gallerySpot, itemDescription);
            com.belledor.headlinehelper.helper.MansetBindingHelper.setHtmlText(this.galleryTitle, itemTitle);
            // Loads the media into the image with the placeholder drawable passed as fallback; a
            // null media value is passed through as is.
            com.belledor.databindinghelper.DataBindingHelper.loadImage(this.image, itemMedia, null, R.drawable.placeholder);
            // isRatio picks a 1:1 image, otherwise 16:9; a null item, for example, gives
            // setImageViewWithRatio(image, 16, 9).
            BindingHelper.setImageViewWithRatio(image, ((itemIsRatio) ? (1) : (16)), ((itemIsRatio) ? (1) : (9)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationView, itemDuration);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
