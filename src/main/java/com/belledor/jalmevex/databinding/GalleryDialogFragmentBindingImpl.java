/*
 * Generated implementation for gallery_dialog_fragment that owns a nested binding for the included
 * toolbar layout and forwards its lifecycle to it. The constructor maps three slots, registers
 * appbar as a contained binding, tags the root and invalidates both bindings. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each reach into appbar as well. As a
 * result, this binding's rebind also flushes the toolbar's pending work.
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

public class GalleryDialogFragmentBindingImpl extends GalleryDialogFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 for the root, 1 for the include, 2 for photo_gallery.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Within the view at slot 0, one include tagged new_gallery_fragment_toolbar_layout has
        // its binding stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"new_gallery_fragment_toolbar_layout"},
            new int[] {1},
            new int[] {R.layout.new_gallery_fragment_toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.photo_gallery, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public GalleryDialogFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings binds the already-inflated include and stores that binding object, not a
        // view, in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GalleryDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed field 0 for appbar.
        super(bindingComponent, root, 1
            , (NewGalleryFragmentToolbarLayoutBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clears the layout tag left on the RecyclerView, as is done for the root below.
        this.photoGallery.setTag(null);
        // Links appbar to this binding, so appbar's rebind requests go through this one.
        setContainedBinding(this.appbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind; bit 0x1 is kept for appbar changes reported through
                // onFieldChange.
                mDirtyFlags = 0x2L;
        }
        // The nested binding keeps its own mask, so it has to be invalidated explicitly.
        appbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in appbar alone is enough to make this binding report pending.
        if (appbar.hasPendingBindings()) {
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
        // Passes the same owner to appbar, which does not otherwise receive it from this binding.
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only field id 0 sets bit 0x1; for example, localFieldId 0 with fieldId 3 returns
                // false and leaves the mask as it is.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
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
        // Runs appbar's pending bindings after this binding's flags are cleared, whether or not
        // any bit was set.
        executeBindingsOn(appbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appbar
        flag 1 (0x2L): null
    flag mapping end*/
}
