/*
 * Fills a search result row from one SearchItemModel. setItem stores the model, marks it dirty and
 * requests a rebind; executeBindings later copies the model's main category name and title into
 * the two TextViews and passes its image string to DataBindingHelper.loadImage. setItem,
 * invalidateAll and the binding pass share a long of dirty bits guarded by synchronized blocks.
 * Bit 0x1 means the item changed and 0x2 means a full refresh, and both lead to the same work
 * because the item is the only input.
 */
package com.belledor.jalmevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belledor.jalmevex.R;

public class SearchActivityRecyclerItemBindingImpl extends SearchActivityRecyclerItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2 before any
     * binding pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SearchActivityRecyclerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the LinearLayout root, 1 the image, 2 the title and 3 the category.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SearchActivityRecyclerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super constructor takes category, image and title in that order, so the slots are
        // passed as 3, 1, 2 rather than in slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.category.setTag(null);
        this.image.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Ensures a first pass runs even if setItem is never called; that pass leaves the texts
        // null and calls loadImage with a null image.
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
        // Only id 6 is recognised; any other id returns false, so the caller knows the variable
        // was not set.
        if (6 == variableId) {
            setItem((com.belledor.jalmevex.data.model.search.SearchItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.belledor.jalmevex.data.model.search.SearchItemModel Item) {
        // Stored before the bit is set, so the pass that sees 0x1 reads this model;
        // notifyPropertyChanged(6) informs observers of the binding.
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
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the bits under the lock, so a setItem that arrives mid-pass sets a
            // new bit for the next pass.
            mDirtyFlags = 0;
        }
        com.belledor.jalmevex.data.model.search.SearchItemModel item = mItem;
        java.lang.String itemImage = null;
        java.lang.String itemTitle = null;
        java.lang.String itemMainCategoryName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves all three locals null, so the row is cleared rather than
                // keeping the previous model's values.
                if (item != null) {
                    itemImage = item.getImage();
                    itemTitle = item.getTitle();
                    itemMainCategoryName = item.getMainCategoryName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.category, itemMainCategoryName);
            // On every pass that touches the item, passes the image view, the image string and the
            // two fixed arguments null and 0 to the helper.
            com.belledor.databindinghelper.DataBindingHelper.loadImage(this.image, itemImage, null, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
