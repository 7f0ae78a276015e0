/*
 * Binds a NewsCard to the detail screen's image, title and spot text, and also drives an included
 * loading shimmer binding. setItem records the card, sets dirty bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2 and invalidates the include as well. executeBindings clears the
 * flags under the lock and refreshes the three views from the card when either bit is set. It then
 * always runs the include's pending work. A new lifecycle owner is passed on to the include, so
 * both bindings share the same owner.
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
 * Binds activity_info_card_detail: item.
 */
public class ActivityInfoCardDetailBindingImpl extends ActivityInfoCardDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 9 slots: root 0, scroll container 1, the three unnamed bound views 2 to 4,
        // the id'd views 5 to 7 and the include at 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Index 0 places the include directly under the root view. The layout name, slot 8 and
        // layout id must stay aligned with one another.
        sIncludes.setIncludes(0,
            new String[] {"loading_view_with_shimmer"},
            new int[] {8},
            new int[] {R.layout.loading_view_with_shimmer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_container, 1);
        sViewsWithIds.put(R.id.list_container, 5);
        sViewsWithIds.put(R.id.start_card_btn, 6);
        sViewsWithIds.put(R.id.viewpager, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityInfoCardDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityInfoCardDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order: include (8), list (5), scroll (1), button
        // (6), pager (7). The 1 reserves one local field, and onFieldChange reports no change for
        // it.
        super(bindingComponent, root, 1
            , (com.belledor.jalmevex.databinding.LoadingViewWithShimmerBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        // Registers the include as a child binding so this binding's rebinds and lifecycle reach
        // it.
        setContainedBinding(this.contentLoading);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 2 to 4 have no ids in the map and are kept in private fields. Their tags are
        // cleared once they are mapped.
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the include too makes a full refresh cover the shimmer as well as this
        // binding's own views.
        contentLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because executeBindings runs it.
        if (contentLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the item variable's id, the same id setItem passes to notifyPropertyChanged.
        if (6 == variableId) {
            setItem((com.belledor.jalmevex.data.model.news.NewsCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.belledor.jalmevex.data.model.news.NewsCard Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the include so that both bindings observe one lifecycle.
        contentLoading.setLifecycleOwner(lifecycleOwner);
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
        com.belledor.jalmevex.data.model.news.NewsCard item = mItem;
        if ((dirtyFlags & 0x3L) != 0) {
            // loadImage is always called with null and 0 as its last two arguments. A null card
            // passes a null image to the helper.
            com.belledor.databindinghelper.DataBindingHelper.loadImage(this.mboundView2, item != null ? item.getHorizontalImage() : null, null, 0);
            TextViewBindingAdapter.setText(this.mboundView3, item != null ? item.getTitle() : null);
            TextViewBindingAdapter.setText(this.mboundView4, item != null ? item.getSpot() : null);
        }
        // This runs outside the dirty check, so the include is flushed even when this binding had
        // no changes of its own.
        executeBindingsOn(contentLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
