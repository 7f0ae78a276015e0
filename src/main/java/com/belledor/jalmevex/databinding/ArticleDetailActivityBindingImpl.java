/*
 * Wires the article detail layout, which has no variables. It fills 15 slots, links two included
 * bindings (the bottom app bar and the loading view), and sets the loading view's padding to 20 on
 * a full invalidation. Changes reported by the included bindings set bits 0x1 and 0x2 through
 * onFieldChange. executeBindings clears all bits and then executes both included bindings.
 */
package com.belledor.jalmevex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.belledor.viewpagerdotview.DotView;
import com.belledor.jalmevex.R;
import com.belledor.jalmevex.ui.view.CompatibleCardView;

public class ArticleDetailActivityBindingImpl extends ArticleDetailActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Root index 0 includes bottom_appbar_container in slot 1 and loading_view_with_shimmer in
        // slot 2 of the 15-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"bottom_appbar_container", "loading_view_with_shimmer"},
            new int[] {1, 2},
            new int[] {R.layout.bottom_appbar_container, R.layout.loading_view_with_shimmer});
        // The views used only by id go into slots 3 through 14, where the constructor picks them
        // up by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 3);
        sViewsWithIds.put(R.id.pager, 4);
        sViewsWithIds.put(R.id.article_detail_toolbar_card, 5);
        sViewsWithIds.put(R.id.article_detail_toolbar, 6);
        sViewsWithIds.put(R.id.translation_viewsize_side_box, 7);
        sViewsWithIds.put(R.id.article_detail_top_bar, 8);
        sViewsWithIds.put(R.id.article_detail_toolbar_main_title, 9);
        sViewsWithIds.put(R.id.top, 10);
        sViewsWithIds.put(R.id.article_detail_toolbar_left_arrow, 11);
        sViewsWithIds.put(R.id.article_detail_toolbar_title, 12);
        sViewsWithIds.put(R.id.article_detail_toolbar_right_arrow, 13);
        sViewsWithIds.put(R.id.rec_dot_layout, 14);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;

    public ArticleDetailActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the 15-element array that the private
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ArticleDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (Toolbar) bindings[6]
            , (CompatibleCardView) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (LinearLayout) bindings[8]
            , (BottomAppbarContainerBinding) bindings[1]
            , (ConstraintLayout) bindings[3]
            , (LoadingViewWithShimmerBinding) bindings[2]
            , (ViewPager) bindings[4]
            , (DotView) bindings[14]
            , (LinearLayout) bindings[10]
            , (View) bindings[7]
            );
        // Linking the two included bindings lets their changes reach onFieldChange.
        setContainedBinding(this.bottomAppbarLayout);
        setContainedBinding(this.loadingWithShimmerView);
        // Slot 0 is the root CoordinatorLayout.
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that every field exists before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit for the constant padding. The included bindings are invalidated
                // separately because they track their own state.
                mDirtyFlags = 0x4L;
        }
        bottomAppbarLayout.invalidateAll();
        loadingWithShimmerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported if this binding or either included binding still has unapplied
        // changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomAppbarLayout.hasPendingBindings()) {
            return true;
        }
        if (loadingWithShimmerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed to both included bindings so they observe with the same
        // owner as this one.
        bottomAppbarLayout.setLifecycleOwner(lifecycleOwner);
        loadingWithShimmerView.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Field 0 of the loading binding sets bit 0x1, and any other field id returns false.
     */
    private boolean onChangeLoadingWithShimmerView(LoadingViewWithShimmerBinding LoadingWithShimmerView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field 0 of the bottom app bar binding sets bit 0x2, and any other field id returns false.
     */
    private boolean onChangeBottomAppbarLayout(BottomAppbarContainerBinding BottomAppbarLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the loading binding and local field 1 is the bottom app bar binding.
        // Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingWithShimmerView((LoadingViewWithShimmerBinding) object, fieldId);
            case 1 :
                return onChangeBottomAppbarLayout((BottomAppbarContainerBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so changes arriving during the pass are
        // kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The padding of 20 is applied only on bit 0x4. A change reported through bit 0x1 or 0x2
        // alone does not apply it again.
        if ((dirtyFlags & 0x4L) != 0) {
            loadingWithShimmerView.setViewPadding(ViewDataBinding.safeUnbox(Integer.valueOf(20)));
        }
        // Both included bindings apply their own pending changes on every pass, whichever bits
        // were set.
        executeBindingsOn(bottomAppbarLayout);
        executeBindingsOn(loadingWithShimmerView);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for any id, although nothing is stored.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingWithShimmerView
        flag 1 (0x2L): bottomAppbarLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
