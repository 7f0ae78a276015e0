/*
 * Fills a notification row from a Notification: its title, a media image and an HTML-formatted
 * spot text. setItem sets the 0x1 dirty bit and invalidateAll sets 0x2, and each is followed by a
 * rebind request. executeBindings then takes and clears the flags under the lock, reads the three
 * strings from the item and passes them to the view helpers.
 */
package com.belledor.jalmevex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belledor.jalmevex.R;

public class NotificationItemRowBindingImpl extends NotificationItemRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The priority card and its text are found by id in slots 4 and 5. They are never bound
        // here, so their tags are left alone.
        sViewsWithIds.put(R.id.priority_card, 4);
        sViewsWithIds.put(R.id.priority_text, 5);
    }
    @NonNull
    private final androidx.cardview.widget.CardView boundView0;

    public NotificationItemRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NotificationItemRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the layout: 0 is the root card, 1 the title, 2 the image and 3 the spot
        // text. Each cast must fit the view in its slot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.boundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.boundView0.setTag(null);
        this.msImage.setTag(null);
        this.tvSpot.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with 0x2 alone, which still passes the 0x3
                // test in executeBindings.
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
        // Only variable id 6 is accepted; other ids return false.
        if (6 == variableId) {
            setItem((com.belledor.jalmevex.data.model.Notification) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.belledor.jalmevex.data.model.Notification Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringTitle = null;
        java.lang.String javaLangStringMedia = null;
        java.lang.String javaLangStringSpot = null;
        com.belledor.jalmevex.data.model.Notification Item = mItem;

        // With a null item all three strings stay null and are still passed to the helpers, which
        // decide how an empty row looks.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Item != null) {
                    // read Item.title
                    javaLangStringTitle = Item.getTitle();
                    // read Item.media
                    javaLangStringMedia = Item.getMedia();
                    // read Item.spot
                    javaLangStringSpot = Item.getSpot();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The spot goes through setHtmlText rather than plain setText, while the title uses
            // the standard TextView adapter.
            com.belledor.databindinghelper.DataBindingHelper.loadImage(this.msImage, javaLangStringMedia, null, 0);
            com.belledor.headlinehelper.helper.MansetBindingHelper.setHtmlText(this.tvSpot, javaLangStringSpot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, javaLangStringTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
