/*
 * Connects the news detail navigation layout's inflated views to the typed fields of
 * ActivityNewsDetailNavigationBinding and keeps two nested bindings in step with it. The static
 * tables tell mapBindings which included layouts sit under which parent view and which view IDs go
 * to which slot of a 13-entry array. The private constructor then casts those slots into the
 * parent's fields. No expressions are bound here: the dirty flags only record an invalidation or a
 * change in the bottom app bar binding. executeBindings clears them and hands the work to the
 * placeholder and bottom app bar bindings, and invalidateAll, hasPendingBindings and
 * setLifecycleOwner are passed down the same way.
 */
package com.belledor.jalmevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belledor.jalmevex.R;

public class ActivityNewsDetailNavigationBindingImpl extends ActivityNewsDetailNavigationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 13 slots hold the root (0), the placeholder container (1), the two included bindings
        // (2 and 3) and the nine ID-mapped views (4 to 12).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The view in slot 0, the root CoordinatorLayout, hosts the bottom_appbar_container
        // include, whose binding lands in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"bottom_appbar_container"},
            new int[] {3},
            new int[] {R.layout.bottom_appbar_container});
        // The view in slot 1, the shimmer placeholder, hosts the news_detail_placeholder include,
        // whose binding lands in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"news_detail_placeholder"},
            new int[] {2},
            new int[] {R.layout.news_detail_placeholder});
        // Each value is the array slot a view found by ID is stored in, and it must match the cast
        // that reads it in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_snack_view, 4);
        sViewsWithIds.put(R.id.detail, 5);
        sViewsWithIds.put(R.id.news_detail_toolbar_card, 6);
        sViewsWithIds.put(R.id.news_detail_toolbar, 7);
        sViewsWithIds.put(R.id.dot_view_container, 8);
        sViewsWithIds.put(R.id.news_detail_toolbar_left_arrow, 9);
        sViewsWithIds.put(R.id.news_detail_toolbar_title, 10);
        sViewsWithIds.put(R.id.news_detail_toolbar_right_arrow, 11);
        sViewsWithIds.put(R.id.rec_dot_layout, 12);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @Nullable
    private final com.belledor.jalmevex.databinding.NewsDetailPlaceholderBinding mboundView1;

    /**
     * mapBindings walks the view tree and fills the array before the private constructor runs, so
     * the casts there read filled slots.
     */
    public ActivityNewsDetailNavigationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityNewsDetailNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives one observed local field, which onFieldChange handles as id 0 for the bottom
        // app bar binding.
        super(bindingComponent, root, 1
            , (com.belledor.jalmevex.databinding.BottomAppbarContainerBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.belledor.newsdetail.view.DetailWithBidirectionalPager) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (com.belledor.jalmevex.ui.view.CompatibleCardView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (com.belledor.jalmevex.ui.view.shimmer.ShimmerFrameLayout) bindings[1]
            , (com.belledor.viewpagerdotview.DotView) bindings[12]
            );
        // Once registered as contained, the included binding routes its rebind requests through
        // this binding.
        setContainedBinding(this.bottomAppbarLayout);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Tags used by mapBindings to find views are no longer needed once the slots are filled,
        // so they are cleared before setRootTag marks the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.belledor.jalmevex.databinding.NewsDetailPlaceholderBinding) bindings[2];
        setContainedBinding(this.mboundView1);
        this.placeholder.setTag(null);
        setRootTag(root);
        // Queues a first full rebind so the nested bindings run before first display.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x2 marks a full invalidation and bit 0x1 is kept for bottom app bar changes. For
        // example, after this the flags are 0x2, hasPendingBindings returns true, and
        // executeBindings resets them to 0.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        mboundView1.invalidateAll();
        bottomAppbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked under the lock first, and pending work in
            // either nested binding also yields true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (bottomAppbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed to both nested bindings so they observe with one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        bottomAppbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is handled, and any other id returns false, which asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomAppbarLayout((com.belledor.jalmevex.databinding.BottomAppbarContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomAppbarLayout(com.belledor.jalmevex.databinding.BottomAppbarContainerBinding BottomAppbarLayout, int fieldId) {
        // Field id 0 means the whole nested binding changed: bit 0x1 is set and true asks for a
        // rebind, while any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the nested bindings run, so a change that arrives
            // during them sets fresh bits rather than being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);
        executeBindingsOn(bottomAppbarLayout);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and every variable id reports true.
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
