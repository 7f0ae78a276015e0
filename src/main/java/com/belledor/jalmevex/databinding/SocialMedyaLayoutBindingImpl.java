/*
 * Concrete binding for social_medya_layout. It fills an 11-slot array from the inflated tree
 * through a static id table, then casts the slots in base-constructor order, with the
 * ConstraintLayout root taken from slot 0 as socialCard. With no variables or watched fields, the
 * only state is the dirty flag. The constructor sets it through invalidateAll, executeBindings
 * clears it, and hasPendingBindings reads it, all under the object's lock.
 */
package com.belledor.jalmevex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belledor.jalmevex.R;

public class SocialMedyaLayoutBindingImpl extends SocialMedyaLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so there are no nested bindings to build.
        sIncludes = null;
        // Ids get slots 1 to 10, leaving 0 for the root; that gives the 11 slots requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.social_container, 1);
        sViewsWithIds.put(R.id.author_start_line, 2);
        sViewsWithIds.put(R.id.author_video_end_line, 3);
        sViewsWithIds.put(R.id.social_media_title, 4);
        sViewsWithIds.put(R.id.social_media_dot_view, 5);
        sViewsWithIds.put(R.id.tiling_view_bg, 6);
        sViewsWithIds.put(R.id.social_media_recycler, 7);
        sViewsWithIds.put(R.id.all_social, 8);
        sViewsWithIds.put(R.id.other_authors, 9);
        sViewsWithIds.put(R.id.social_progress_bar, 10);
    }

    public SocialMedyaLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SocialMedyaLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root and becomes socialCard; the other slots are picked by id, for example
        // bindings[8] is allSocial from R.id.all_social.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (com.belledor.viewpagerdotview.DotView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[10]
            , (android.view.View) bindings[6]
            );
        // Clears the tag on the root view once its slot has been taken.
        this.socialCard.setTag(null);
        // Records this binding on the root so that a bind on that view returns it.
        setRootTag(root);
        // The binding starts dirty, so a rebind is requested at once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is only touched under this lock, in invalidateAll, hasPendingBindings and
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending; invalidateAll uses 1, and the field starts with
            // every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable is kept; the call returns true for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, since the count given to super was 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Binding means only clearing the flag; no view is changed here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
