/*
 * Binds a video gallery cell: from the VideoGalleryModel it sets only the thumbnail, and it drives
 * the included reaction layout binding as a child. The video player, the reaction view and its
 * hitbox are only located here, by id, for other code to use. mDirtyFlags holds three bits, 0x1
 * for a change reported by the child, 0x2 for setItem and 0x4 for a full refresh; executeBindings
 * clears them under the lock, reloads the thumbnail when 0x2 or 0x4 is set, then runs the child's
 * pending bindings on every pass.
 */
package com.belledor.photogallery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belledor.photogallery.BR;
import com.belledor.photogallery.R;

public class VideoGalleryItemBindingImpl extends VideoGalleryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The reaction bar is included in the root (slot 0); its own binding goes to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"reaction_layout"},
            new int[] {2},
            new int[] {com.belledor.piriidui.R.layout.reaction_layout});
        // These views are found by id rather than by tag and go into slots 3, 4 and 5; slot 1 is
        // the thumbnail.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video, 3);
        sViewsWithIds.put(R.id.reaction_view_hitbox, 4);
        sViewsWithIds.put(R.id.reaction_view, 5);
    }

    public VideoGalleryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VideoGalleryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // _localFieldCount is 1: the included binding is watched as local field 0, which
        // onFieldChange reads.
        super(bindingComponent, root, 1
            , (com.belledor.piriidui.databinding.ReactionLayoutBinding) bindings[2]
            , (com.belledor.piriidui.views.ReactionView) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[3]
            );
        this.thumbnail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the included binding, so a full refresh reaches the reaction layout as
        // well.
        reactionLayoutContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only the child is dirty, even if this binding's own flags are
        // 0.
        if (reactionLayoutContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.belledor.photogallery.interfaces.VideoGalleryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.belledor.photogallery.interfaces.VideoGalleryModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes through the same lifecycle owner.
        reactionLayoutContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReactionLayoutContainer((com.belledor.piriidui.databinding.ReactionLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReactionLayoutContainer(com.belledor.piriidui.databinding.ReactionLayoutBinding ReactionLayoutContainer, int fieldId) {
        // Only BR._all counts: it sets 0x1 and returns true, which the base class follows with a
        // rebind; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belledor.photogallery.interfaces.VideoGalleryModel item = mItem;
        java.lang.String itemThumbnail = null;

        // 0x6 covers setItem and the full refresh but not the child's 0x1: a pass caused only by
        // the reaction layout skips reloading the thumbnail.
        if ((dirtyFlags & 0x6L) != 0) {
                if (item != null) {
                    // read item.thumbnail
                    itemThumbnail = item.getThumbnail();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.belledor.databindinghelper.DataBindingHelper.loadImage(this.thumbnail, itemThumbnail, null, 0);
        }
        executeBindingsOn(reactionLayoutContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reactionLayoutContainer
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
