/*
 * Binds an ISocialMediaModel to the social_item views. The thumbnail goes to the image view, and
 * the title and spot go through MansetBindingHelper.setHtmlText to the two text views. setItem and
 * invalidateAll record dirty bits and request a rebind. executeBindings takes a snapshot of those
 * bits, clears them, reads the model once, and applies all three values whenever bit 0x1 or 0x2 is
 * set.
 */
package com.belledor.headlinehelper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belledor.headlinehelper.BR;
import com.belledor.headlinehelper.R;

public class SocialItemBindingImpl extends SocialItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views have ids but no binding expression, so they get slots 4 and 5, after the
        // four tagged views.
        sViewsWithIds.put(R.id.parallax_group, 4);
        sViewsWithIds.put(R.id.category_color, 5);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout rootContainer;

    public SocialItemBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Six slots in all: 0 is the root FrameLayout, 1 to 3 are the bound image and text views,
        // and 4 and 5 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SocialItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                  View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // The root is kept only privately, because the binding needs nothing from it beyond
        // clearing its tag.
        this.rootContainer = (android.widget.FrameLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.socialImageView.setTag(null);
        this.socialItemDescription.setTag(null);
        this.socialItemTitle.setTag(null);
        setRootTag(root);
        // The field starts with every bit set, and invalidateAll replaces that with 0x2, so the
        // first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than BR.item returns false and leaves the stored model unchanged.
        if (BR.item == variableId) {
            setItem((com.belledor.headlinehelper.interfaces.social.ISocialMediaModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.belledor.headlinehelper.interfaces.social.ISocialMediaModel Item) {
        this.mItem = Item;
        synchronized (this) {
            // This marks an item change under the same monitor that executeBindings uses; the
            // rebind request that follows only schedules a pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and the clear happen in one locked step, so updates during the pass set
            // new bits and get a pass of their own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleItem = null;
        com.belledor.headlinehelper.interfaces.social.ISocialMediaModel item = mItem;
        java.lang.String spotItem = null;
        java.lang.String thumbnailItem = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model all three values stay null, and they are still passed to the
            // helpers below.
            if (item != null) {
                // read item.title
                titleItem = item.getTitle();
                // read item.spot
                spotItem = item.getSpot();
                // read item.thumbnail
                thumbnailItem = item.getThumbnail();
            }
        }
        // Each pass with bit 0x1 or 0x2 applies all three values again, because they all come from
        // the one model.
        if ((dirtyFlags & 0x3L) != 0) {
            com.belledor.databindinghelper.DataBindingHelper.loadImage(this.socialImageView, thumbnailItem, null, 0);
            com.belledor.headlinehelper.helper.MansetBindingHelper.setHtmlText(this.socialItemDescription, spotItem);
            com.belledor.headlinehelper.helper.MansetBindingHelper.setHtmlText(this.socialItemTitle, titleItem);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
