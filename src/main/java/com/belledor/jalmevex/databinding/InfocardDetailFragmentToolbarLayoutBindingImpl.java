/*
 * Connects the views of infocard_detail_fragment_toolbar_layout to the typed fields of its base
 * binding class; there is no data to bind. The public constructor has mapBindings walk the
 * inflated tree into a ten-slot array, guided by the id-to-slot table built in the static block.
 * The private constructor then casts each slot to its view type and passes the views to the base
 * constructor. After construction the only state is one dirty-flag word, which invalidateAll sets,
 * executeBindings clears and hasPendingBindings reads, each under the instance lock.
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
 * Binds infocard_detail_fragment_toolbar_layout (no variables).
 */
public class InfocardDetailFragmentToolbarLayoutBindingImpl extends InfocardDetailFragmentToolbarLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // A null include table means mapBindings looks for no included layouts in this tree.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Every slot from 0 to 9 is given by an id here, so the card that the super call receives
        // as bindings[0] is located by the id infocard_detail_top_bar.
        sViewsWithIds.put(R.id.infocard_detail_top_bar, 0);
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.infocard_detail_back, 2);
        sViewsWithIds.put(R.id.infocard_detail_toolbar_main_title, 3);
        sViewsWithIds.put(R.id.infocard_detail_share_layout, 4);
        sViewsWithIds.put(R.id.infocard_detail_dot_view_container, 5);
        sViewsWithIds.put(R.id.dot_view_inside_box, 6);
        sViewsWithIds.put(R.id.infocard_detail_toolbar_left_arrow, 7);
        sViewsWithIds.put(R.id.rec_dot_layout, 8);
        sViewsWithIds.put(R.id.infocard_detail_toolbar_right_arrow, 9);
    }
    // views

    public InfocardDetailFragmentToolbarLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the array size and must be one more than the highest slot in sViewsWithIds,
        // which is 9, or that view would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private InfocardDetailFragmentToolbarLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange never asking
        // for a rebind; the casts follow slot numbers, so slot 6, the dot_view_inside_box view, is
        // passed first.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (com.belledor.jalmevex.ui.view.CompatibleCardView) bindings[0]
            , (com.belledor.viewpagerdotview.DotView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // Replaces the all-ones starting value of the flag word with the single flag 0x1 and
        // schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag 0x1 is the only flag; requestRebind is called after the lock is released, so the
        // lock covers only the write.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from an invalidateAll until the next executeBindings resets the word; the
        // lock lets this read see writes made under the same monitor.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There is no variable, so every id is refused and nothing is stored.
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions, so a pass only resets the flags, which ends the pending state.
     */
    @Override
    protected void executeBindings() {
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
