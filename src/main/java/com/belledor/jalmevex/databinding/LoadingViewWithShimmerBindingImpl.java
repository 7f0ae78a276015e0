/*
 * Applies item and viewPadding to the loading_view_with_shimmer views and drives the nested
 * news_detail_placeholder binding inside the placeholder. Each setter stores its value, ORs in a
 * dirty bit (0x1 for item, 0x2 for viewPadding) and requests a rebind, while invalidateAll sets
 * 0x4. executeBindings takes a copy of these bits and clears them under the lock, then recomputes
 * only what changed before running the nested binding. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also forward to the nested binding.
 */
package com.belledor.jalmevex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.belledor.jalmevex.R;

public class LoadingViewWithShimmerBindingImpl extends LoadingViewWithShimmerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six slots in all. setIncludes records that the view at slot 1 holds the
        // included news_detail_placeholder layout, whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1
            , new String[] {"news_detail_placeholder"}
            , new int[] {2}
            , new int[] {R.layout.news_detail_placeholder});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.errorView, 3);
        sViewsWithIds.put(R.id.errorText, 4);
        sViewsWithIds.put(R.id.retry, 5);
    }
    // views
    @Nullable
    private final com.belledor.jalmevex.databinding.NewsDetailPlaceholderBinding mboundView1;

    public LoadingViewWithShimmerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root alertView, slot 1 is the placeholder, slot 2 is the nested binding,
        // and slots 3 to 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LoadingViewWithShimmerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.belledor.jalmevex.ui.view.shimmer.ShimmerFrameLayout) bindings[1]
            , (android.widget.Button) bindings[5]
            );
        this.alertView.setTag(null);
        this.mboundView1 = (com.belledor.jalmevex.databinding.NewsDetailPlaceholderBinding) bindings[2];
        // Registers the nested binding with the base class as a child of this binding.
        setContainedBinding(this.mboundView1);
        this.placeholder.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidates the child as well, so its views are rebuilt along with this binding's.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, even when this binding's own
        // bits are clear.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // variable ids: 6 = item, 28 = viewPadding
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            // The cast throws ClassCastException if a non-Integer is passed for these ids.
            // Unrecognized ids return false.
            setItem((Integer) variable);
        }
        else if (28 == variableId) {
            setViewPadding((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Integer Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps any bits already pending from viewPadding or invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setViewPadding(@Nullable Integer ViewPadding) {
        this.mViewPadding = ViewPadding;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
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
        java.lang.Integer item = mItem;
        java.lang.Integer viewPadding = mViewPadding;

        boolean ItemEmpty = false;
        int AlertViewItemDarkBackgroundColorWhite = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewPadding = 0;

        // 0x7 covers item, viewPadding and full invalidation. 0x5 means item or full invalidation,
        // and 0x6 means viewPadding or full invalidation.
        if ((dirtyFlags & 0x7L) != 0) {


            // Example: a null item or an item of 0 unboxes to 0, so ItemEmpty is true and
            // colorWhite is resolved from alertView's resources. An item of 3 gives
            // dark_background.
            if ((dirtyFlags & 0x5L) != 0) {
                    // read safeUnbox(item) == 0
                    ItemEmpty = (androidx.databinding.ViewDataBinding.safeUnbox(item)) == (0);
                // Bits 0x10 and 0x8 record the chosen branch in the local copy only; mDirtyFlags
                // is left unchanged.
                if((dirtyFlags & 0x5L) != 0) {
                    if(ItemEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // read item == 0 ? colorWhite : dark_background
                AlertViewItemDarkBackgroundColorWhite = ((ItemEmpty) ? (getColorFromResource(alertView, R.color.colorWhite)) : (getColorFromResource(alertView, R.color.dark_background)));
            }

            // A null viewPadding becomes 0 here, so the helper always receives a primitive int.
            if ((dirtyFlags & 0x6L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewPadding)
                androidxDatabindingViewDataBindingSafeUnboxViewPadding = androidx.databinding.ViewDataBinding.safeUnbox(viewPadding);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Wraps the resolved color as a drawable and sets it as the background of the root
            // alertView.
            ViewBindingAdapter.setBackground(this.alertView, androidx.databinding.adapters.Converters.convertColorToDrawable(AlertViewItemDarkBackgroundColorWhite));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.belledor.jalmevex.helper.BindingHelper.getActionBarAndTabLayoutHeight(this.placeholder, androidxDatabindingViewDataBindingSafeUnboxViewPadding);
        }
        // The nested binding runs after this binding's own views are updated.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
