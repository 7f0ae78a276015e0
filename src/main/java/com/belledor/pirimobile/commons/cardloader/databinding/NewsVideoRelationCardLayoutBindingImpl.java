/*
 * Binds one INewsVideoRelation item to a news-video card: the views are located once at
 * construction, and each later rebind copies the item's images, duration, title and spot into an
 * image loader and three text views. setItem stores the item, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears those bits under the
 * instance lock and then pushes the values. Construction ends in invalidateAll, so the first pass
 * runs even if no item is ever set.
 */
package com.belledor.pirimobile.commons.cardloader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belledor.pirimobile.commons.cardloader.BR;
import com.belledor.pirimobile.commons.cardloader.R;

public class NewsVideoRelationCardLayoutBindingImpl extends NewsVideoRelationCardLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached by id rather than by binding tag; the six entries take slots 5 to 10 of
        // the bindings array, after the tagged slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_image, 5);
        sViewsWithIds.put(R.id.videoView, 6);
        sViewsWithIds.put(R.id.video_barrier, 7);
        sViewsWithIds.put(R.id.overlay_group, 8);
        sViewsWithIds.put(R.id.play_view, 9);
        sViewsWithIds.put(R.id.video_icon, 10);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public NewsVideoRelationCardLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots in total, 5 tagged plus 6 from sViewsWithIds, handed to the private
        // constructor to cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private NewsVideoRelationCardLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange has no cases; each cast throws ClassCastException if a slot holds another
        // view type.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[6]
            );
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        // Clears each bound view's tag now that the binding keeps a direct reference to it.
        this.mboundView2.setTag(null);
        this.spot.setTag(null);
        this.title.setTag(null);
        this.videoConstraint.setTag(null);
        this.videoImageView.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, dropping a pending bit 0x1; the pass still reads the
                // current item because it tests mask 0x3 (0x2 & 0x3 = 0x2).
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
        if (BR.item == variableId) {
            setItem((com.belledor.pirimobile.commons.cardloader.interfaces.INewsVideoRelation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.belledor.pirimobile.commons.cardloader.interfaces.INewsVideoRelation Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORing keeps a pending 0x2, giving 0x3; either bit alone triggers a full read.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so a setItem arriving afterwards sets
        // a fresh bit and schedules another pass rather than being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<? extends com.belledor.pirimobile.commons.cardloader.interfaces.IImage> itemImages = null;
        java.lang.String itemDuration = null;
        java.lang.String itemTitle = null;
        android.text.Spanned itemSpot = null;
        com.belledor.pirimobile.commons.cardloader.interfaces.INewsVideoRelation item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all four locals keep their null defaults, and null is what the
                // loader and text setters receive.
                if (item != null) {
                    // read item.images
                    itemImages = item.getImages();
                    // read item.duration
                    itemDuration = item.getDuration();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.spot
                    itemSpot = item.getSpot();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.belledor.pirimobile.commons.cardloader.helper.BindingHelper.loadImageSquare(this.videoImageView, itemImages);
            // Duration goes to the text view held only by this subclass; spot is a Spanned, so its
            // styling reaches the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spot, itemSpot);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
