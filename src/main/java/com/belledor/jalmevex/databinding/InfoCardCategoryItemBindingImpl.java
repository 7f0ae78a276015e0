/*
 * Generated implementation for info_card_category_item that maps a root CardView and five views by
 * id, holds one variable, item, and copies its title and image into views when rebinding. setItem,
 * or setVariable with id 6, stores the item, sets dirty bit 0x1 and requests a rebind;
 * invalidateAll sets bit 0x2 instead. executeBindings takes and clears the mask under the lock.
 * Then, if either bit is set, it updates the title text and calls DataBindingHelper.loadImage,
 * passing null for both values when item is null.
 */
package com.belledor.jalmevex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belledor.jalmevex.R;

/**
 * Binds info_card_category_item: item.
 */
public class InfoCardCategoryItemBindingImpl extends InfoCardCategoryItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 hold gallery_view, image, info_card_title, info_card_spot and
        // info_card_date.
        sViewsWithIds.put(R.id.gallery_view, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.info_card_title, 3);
        sViewsWithIds.put(R.id.info_card_spot, 4);
        sViewsWithIds.put(R.id.info_card_date, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public InfoCardCategoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private InfoCardCategoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor receives slots 1, 2, 5, 4, 3 in that order, a LinearLayout, an
        // ImageView and then three TextViews; the title view comes from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 differs from setItem's 0x1, but executeBindings tests both with the mask
                // 0x3.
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
        // Any other id leaves the item untouched and returns false.
        if (6 == variableId) {
            // The cast throws ClassCastException if variable is not an InfoCardItem; a null
            // variable passes.
            setItem((com.belledor.jalmevex.data.model.InfoCardItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.belledor.jalmevex.data.model.InfoCardItem Item) {
        // The field is written before the flag is set, so the scheduled rebind reads the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that property 6 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(6);
        // requestRebind schedules executeBindings, and several setItem calls made before it runs
        // collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read into a local once, so both views in this pass use the same item.
        com.belledor.jalmevex.data.model.InfoCardItem item = mItem;
        // Example: after setItem the mask is 0x1, and 0x1 & 0x3 = 1, so both views update; a mask
        // of 0 skips them.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item sends null as the text.
            TextViewBindingAdapter.setText(this.infoCardTitle, item != null ? item.getTitle() : null);
            // Runs in the same branch as the title, so image and title always come from the same
            // item.
            com.belledor.databindinghelper.DataBindingHelper.loadImage(this.image, item != null ? item.getImage() : null, null, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
