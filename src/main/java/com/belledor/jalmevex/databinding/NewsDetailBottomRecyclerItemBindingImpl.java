/*
 * Turns a NewsCard into text, image, colour and visibility on the card's views. The views are
 * found once in the constructor. setItem and invalidateAll then set bits in mDirtyFlags under the
 * object's lock and call requestRebind, which schedules executeBindings. That method reads and
 * clears the flags in one synchronized step, so a setItem landing mid-pass leaves its bit for the
 * next pass. It then reads every card field it needs and pushes all the values to the views
 * together.
 */
package com.belledor.jalmevex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belledor.jalmevex.R;

public class NewsDetailBottomRecyclerItemBindingImpl extends NewsDetailBottomRecyclerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the photo label is found by id, into slot 7. Slots 0 to 6 are found through binding
        // tags in the layout, which is why just those views have their tags cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.news_detail_bottom_photo, 7);
    }
    @NonNull
    private final androidx.cardview.widget.CardView boundView0;

    public NewsDetailBottomRecyclerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NewsDetailBottomRecyclerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the layout, not the parameter list: slot 3 is the colour strip and
        // slot 7 the photo label. Each cast must therefore match the view in its slot, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.categoryColor.setTag(null);
        this.categoryName.setTag(null);
        this.mainHeadlineSubtitle.setTag(null);
        this.mainHeadlineTitle.setTag(null);
        this.mansetAnamansetImageView.setTag(null);
        this.boundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.boundView0.setTag(null);
        this.newsDetailBottomVideo.setTag(null);
        setRootTag(root);
        // Queues the first pass, so the views are refreshed once even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of OR-ing it, replacing the all-ones start value.
                // executeBindings then passes its 0x3 test even with no item set.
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
        // Id 6 is the only variable accepted; any other id returns false.
        if (6 == variableId) {
            setItem((com.belledor.jalmevex.data.model.news.NewsCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.belledor.jalmevex.data.model.news.NewsCard Item) {
        this.mItem = Item;
        // Bit 0x1 marks the item as changed. Listeners for property 6 are told before the rebind
        // is queued.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringCategoryColor = null;
        android.graphics.drawable.ColorDrawable androidxDatabindingEnabledTagViewAdaptersViewBindingAdapterGetColorDrawableCategoryColor = null;
        com.belledor.jalmevex.data.model.news.Category mainCategory = null;
        java.lang.String javaLangStringTitle = null;
        java.util.List<com.belledor.jalmevex.data.model.news.Image> iterateElImage = null;
        java.lang.String javaLangStringSpot = null;
        java.util.List<com.belledor.jalmevex.data.model.news.Category> Categories = null;
        com.belledor.jalmevex.data.model.news.NewsCard Item = mItem;
        int Item_VideoCountInt0 = 0;
        int videoCountInt0ViewVISIBLEViewGONE = 0;
        boolean videoCountInt0 = false;

        // Either a new item (0x1) or a full refresh (0x2) triggers the reads. With a null item
        // every value keeps its default: null texts and image list, and a count of 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Item != null) {
                    // read Item.title
                    javaLangStringTitle = Item.getTitle();
                    // read Item.spot
                    javaLangStringSpot = Item.getSpot();
                    // read Item.mainCategory
                    mainCategory = Item.getMainCategory();
                    // read Item.image
                    iterateElImage = Item.getImage();
                    // read Item.categories
                    Categories = Item.getCategories();
                    // read Item.videoCount
                    Item_VideoCountInt0 = Item.getVideoCount();
                }


                // Null when the item or its main category is null, which leaves the colour string
                // null.
                if (mainCategory != null) {
                    // read mainCategory.color
                    javaLangStringCategoryColor = mainCategory.getColor();
                }
                // read Item.videoCount > 0
                videoCountInt0 = (Item_VideoCountInt0) > (0);
            // Example: videoCount 2 gives true and bit 0x8, so the video label becomes VISIBLE. A
            // count of 0 or below gives 0x4 and GONE, which takes the label out of the layout.
            if((dirtyFlags & 0x3L) != 0) {
                if(videoCountInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read DataBindingHelper.getColorDrawable(mainCategory.color)
                androidxDatabindingEnabledTagViewAdaptersViewBindingAdapterGetColorDrawableCategoryColor = com.belledor.databindinghelper.DataBindingHelper.getColorDrawable(javaLangStringCategoryColor);
            // read videoCount > 0 ? View.VISIBLE : View.GONE
            videoCountInt0ViewVISIBLEViewGONE = ((videoCountInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // All six bound views are updated together. The photo label in slot 7 is not touched here.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.categoryColor, androidxDatabindingEnabledTagViewAdaptersViewBindingAdapterGetColorDrawableCategoryColor);
            com.belledor.pirimobile.commons.cardloader.helper.BindingHelper.setCategoryText(this.categoryName, Categories);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainHeadlineSubtitle, javaLangStringSpot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainHeadlineTitle, javaLangStringTitle);
            com.belledor.pirimobile.commons.cardloader.helper.BindingHelper.loadImageSquare(this.mansetAnamansetImageView, iterateElImage);
            this.newsDetailBottomVideo.setVisibility(videoCountInt0ViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): videoCount > 0 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): videoCount > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
