/*
 * Builds the video gallery screen's binding and keeps its two included layouts in step with it.
 * mapBindings fills five slots: the FrameLayout root at 0, the bottom app bar and content loading
 * child bindings at 1 and 2, and the DotView and VideoGallery at 3 and 4. The binding has no
 * variables of its own. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each pass the call on to both children, so a caller only needs to drive the parent. Bits 0x1 and
 * 0x2 mark a child change reported through onFieldChange, and 0x4 marks a full refresh.
 */
package com.belledor.jalmevex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.belledor.jalmevex.R;

public class VideoGalleryActivityBindingImpl extends VideoGalleryActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots in total. The entry for slot 0 says that the root includes
        // bottom_appbar_container as slot 1 and content_loading_layout as slot 2, each inflated
        // with its own layout id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"bottom_appbar_container", "content_loading_layout"},
            new int[] {1, 2},
            new int[] {R.layout.bottom_appbar_container, R.layout.content_loading_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rec_dot_layout, 3);
        sViewsWithIds.put(R.id.video_gallery_view, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public VideoGalleryActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VideoGalleryActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 2 because the two child bindings are tracked as local fields 0 and 1,
        // which match the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (BottomAppbarContainerBinding) bindings[1]
            , (ContentLoadingLayoutBinding) bindings[2]
            , (com.belledor.viewpagerdotview.DotView) bindings[3]
            , (com.belledor.photogallery.VideoGallery) bindings[4]
            );
        this.recDotLayout.setTag(null);
        this.videoGalleryView.setTag(null);
        // Registers each child as contained in this binding, so that the children's rebinds go
        // through this binding's pass.
        setContainedBinding(this.bottomAppbarLayout);
        setContainedBinding(this.contentLoading);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated before requestRebind, so the pass this schedules finds them
        // dirty and rebinds them as well.
        bottomAppbarLayout.invalidateAll();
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
        // The parent counts as pending while either child is, even when its own bits are clear.
        if (bottomAppbarLayout.hasPendingBindings()) {
            return true;
        }
        if (contentLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that both children use the same lifecycle owner as this binding.
        bottomAppbarLayout.setLifecycleOwner(lifecycleOwner);
        contentLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the bottom app bar child and case 1 the content loading child. Only a fieldId
        // of 0 sets the matching bit: a report (0, x, 0) sets 0x1 and returns true, while any
        // other fieldId returns false.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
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
        // The bits are cleared, but no view here depends on them; the pass only runs whatever
        // bindings the children have pending.
        executeBindingsOn(bottomAppbarLayout);
        executeBindingsOn(contentLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomAppbarLayout
        flag 1 (0x2L): contentLoading
        flag 2 (0x4L): null
    flag mapping end*/
}
