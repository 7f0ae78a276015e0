/*
 * Concrete header-row binding that copies an INewGalleryMediaModel's title and description into
 * two TextViews. The constructor maps five views with mapBindings, clears their tags and calls
 * invalidateAll, so a first binding pass is always requested. setItem stores the model, sets dirty
 * bit 0x1 and requests a rebind. executeBindings then takes and clears mDirtyFlags under the
 * object's lock and, if a bit of 0x3 was set, sends both strings to
 * MansetBindingHelper.setHtmlText. mDirtyFlags is the state shared between setters and the binding
 * pass.
 */
package com.belledor.jalmevex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belledor.jalmevex.R;

public class NewGalleryFragmentHeaderItemBindingImpl extends NewGalleryFragmentHeaderItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array; slots 0, 2 and 3 have no
        // id entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.animation_container, 4);
        sViewsWithIds.put(R.id.image, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public NewGalleryFragmentHeaderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the bindings array, one slot for each index 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NewGalleryFragmentHeaderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes animationContainer and slot 1 becomes image, matching the indexes put
        // into sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        this.animationContainer.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Records this binding on the root view, so a later bind on that root finds this instance.
        setRootTag(root);
        // Runs after every view field is assigned, because the requested pass reads mboundView2
        // and mboundView3.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits, but 0x2 alone still passes the 0x3
                // test, so the next pass rebinds from mItem.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings consumes the flags, including the all-ones starting
            // value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the only id accepted; any other id changes nothing and returns false. The cast
        // throws ClassCastException for an object that is not an INewGalleryMediaModel.
        if (6 == variableId) {
            setItem((com.belledor.jalmevex.data.model.interfaces.INewGalleryMediaModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.belledor.jalmevex.data.model.interfaces.INewGalleryMediaModel Item) {
        // The model is written before the flag is set, so a pass that reads bit 0x1 under the lock
        // also sees this model.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told about id 6 before the rebind is requested.
        notifyPropertyChanged(6);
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
        synchronized(this) {
            // Reading and clearing together under the lock means a setItem that arrives during the
            // pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after only setItem the flags are 0x1, and 0x1 & 0x3 is 1, so both views update;
        // with flags 0 the views are left alone.
        if ((dirtyFlags & 0x3L) != 0) {
            com.belledor.jalmevex.data.model.interfaces.INewGalleryMediaModel Item = mItem;
            java.lang.String itemTitle = null;
            java.lang.String itemDescription = null;
            // With a null model both strings stay null, and null is still handed to the helper for
            // each view.
            if (Item != null) {
                // read item.title
                itemTitle = Item.getTitle();
                // read item.description
                itemDescription = Item.getDescription();
            }
            com.belledor.headlinehelper.helper.MansetBindingHelper.setHtmlText(this.mboundView2, itemTitle);
            com.belledor.headlinehelper.helper.MansetBindingHelper.setHtmlText(this.mboundView3, itemDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
