package com.belledor.headlinehelper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belledor.databindinghelper.DataBindingHelper;
import com.belledor.headlinehelper.BR;
import com.belledor.headlinehelper.R;

public class HeadlineItemBindingImpl extends HeadlineItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The player and the spinner get no bound values; they are found by id at slots 6 and 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.player_view, 6);
        sViewsWithIds.put(R.id.spin_kit, 7);
    }
    public HeadlineItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HeadlineItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[7]
            );
        this.categoryColor.setTag(null);
        this.categoryName.setTag(null);
        this.mainHeadlineSubtitle.setTag(null);
        this.mainHeadlineTitle.setTag(null);
        this.mansetAnamansetImageView.setTag(null);
        this.priorityCard.setTag(null);
        setRootTag(root);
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
            setItem((com.belledor.headlinehelper.interfaces.manset.IMansetNewsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.belledor.headlinehelper.interfaces.manset.IMansetNewsItem Item) {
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
        com.belledor.headlinehelper.interfaces.manset.IMansetNewsItem item = mItem;
        java.lang.String itemTitle = null;
        java.lang.String itemSpot = null;
        java.lang.String itemImage = null;
        java.lang.String itemCategoryName = null;
        java.lang.String itemCategoryColor = null;
        android.graphics.drawable.ColorDrawable dataBindingHelperGetColorDrawableItemCategoryColor = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.spot
                    itemSpot = item.getSpot();
                    // read item.image
                    itemImage = item.getImage();
                    // read item.categoryName
                    itemCategoryName = item.getCategoryName();
                    // read item.categoryColor
                    itemCategoryColor = item.getCategoryColor();
                }
                // read DataBindingHelper.getColorDrawable(item.categoryColor)
                dataBindingHelperGetColorDrawableItemCategoryColor = DataBindingHelper.getColorDrawable(itemCategoryColor);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.categoryColor, dataBindingHelperGetColorDrawableItemCategoryColor);
            com.belledor.headlinehelper.helper.MansetBindingHelper.setHtmlText(this.categoryName, itemCategoryName);
            com.belledor.headlinehelper.helper.MansetBindingHelper.setHtmlText(this.mainHeadlineSubtitle, itemSpot);
            com.belledor.headlinehelper.helper.MansetBindingHelper.setHtmlText(this.mainHeadlineTitle, itemTitle);
            com.belledor.databindinghelper.DataBindingHelper.loadImage(this.mansetAnamansetImageView, itemImage, null, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
