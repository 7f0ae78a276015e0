/*
 * Fills the view fields of NamazvaktiFragmentToolbarLayoutBinding from an inflated
 * namazvakti_fragment_toolbar_layout tree, with no variables to bind. mapBindings walks the tree
 * into an eight-slot array, using the ids in sViewsWithIds for slots 1 to 7 and a view tag for
 * slot 0. The private constructor casts the slots into the base constructor, with the card in slot
 * 0. One dirty-flag word under the instance lock tracks a pending rebind, and executeBindings only
 * clears it.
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
 * Binds namazvakti_fragment_toolbar_layout (no variables).
 */
public class NamazvaktiFragmentToolbarLayoutBindingImpl extends NamazvaktiFragmentToolbarLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // No id maps to slot 0; mapBindings fills that slot from a view tag, which is why the
        // card's tag is cleared below.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.notifications_top_bar, 2);
        sViewsWithIds.put(R.id.notification_back, 3);
        sViewsWithIds.put(R.id.toolbar_title, 4);
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.refresh_progress_bar, 6);
        sViewsWithIds.put(R.id.refresh_icon, 7);
    }
    // views

    public NamazvaktiFragmentToolbarLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is one more than the highest slot, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NamazvaktiFragmentToolbarLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observed-field count; the casts follow slot numbers, so slot 3, the back
        // button, comes first.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.belledor.jalmevex.ui.view.CompatibleCardView) bindings[0]
            );
        // Clears the tag that placed the card in slot 0, so the marker does not stay on the view.
        this.topTabNavigationCard.setTag(null);
        // Stores this binding on the root so the library can find it from that view.
        setRootTag(root);
        // Narrows the all-ones starting flags to 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True between an invalidateAll and the following executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id is refused.
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions, a pass only resets the flags.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
