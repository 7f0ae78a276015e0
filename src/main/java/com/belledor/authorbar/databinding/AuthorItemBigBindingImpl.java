/*
 * Binds one IAuthorItem onto the large author item layout. The constructor maps the inflated tree
 * into a 12-slot array, passes the named views to the base class, clears tags on the bound views
 * and calls invalidateAll so the first pass binds everything. setItem and invalidateAll only
 * record dirty bits (0x1 and 0x2) and request a rebind. executeBindings later takes and clears
 * mDirtyFlags under the lock, reads each item property once, and writes the author image, full
 * name, date, audio group visibility, spot and title. mDirtyFlags is the one piece of state shared
 * between those callers, so every read and write of it is synchronized.
 */
package com.belledor.authorbar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belledor.authorbar.BR;
import com.belledor.authorbar.R;

public class AuthorItemBigBindingImpl extends AuthorItemBigBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no binding expression are mapped to slots 7 to 11 so
        // mapBindings can place them; slots 0 to 6 hold the views that carry expressions.
        sViewsWithIds.put(R.id.quote_mark, 7);
        sViewsWithIds.put(R.id.audio_background, 8);
        sViewsWithIds.put(R.id.audio_background_icon, 9);
        sViewsWithIds.put(R.id.audio_icon, 10);
        sViewsWithIds.put(R.id.audio_text, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Container whose visibility follows whether the item has an audio URL.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView6;

    public AuthorItemBigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the 12-entry array, one slot per view index in the
        // layout, before the private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AuthorItemBigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor assigns by position, so the argument order must match it.
        // localFieldCount is 0 because no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.authorImage.setTag(null);
        this.authorName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.Group) bindings[6];
        this.mboundView6.setTag(null);
        this.spot.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x2 alone satisfies the 0x3 mask in executeBindings,
                // so a pending 0x1 need not be kept.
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
            setItem((com.belledor.authorbar.interfaces.IAuthorItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.belledor.authorbar.interfaces.IAuthorItem Item) {
        // The item field is written outside the lock and only the dirty bit is guarded;
        // requestRebind then schedules executeBindings, which reads mItem.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a setItem that arrives during this pass sets a
        // fresh bit and earns another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String itemSurName = null;
        java.lang.String itemTitle = null;
        java.lang.String itemImageSmall = null;
        java.lang.String itemSpot = null;
        com.belledor.authorbar.interfaces.IAuthorItem item = mItem;
        java.lang.String itemAudioUrl = null;
        java.lang.String itemName = null;
        long itemDatemilisecond = 0;
        java.lang.String authorNameJavaLangStringName = null;
        boolean itemAudioUrlNotNull = false;
        int mboundView6Visibility = 0;

        // The 0x3 mask covers both setItem (0x1) and invalidateAll (0x2); either one recomputes
        // every value below.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every string stays null and the date stays 0, and Java string
                // concatenation then yields "null null" for the name; with name Jane and surname
                // Doe it yields "Jane Doe".
                if (item != null) {
                    // read item.surName
                    itemSurName = item.getSurName();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.imageSmall
                    itemImageSmall = item.getImageSmall();
                    // read item.spot
                    itemSpot = item.getSpot();
                    // read item.datemilisecond
                    itemDatemilisecond = item.getDatemilisecond();
                    // read item.name
                    itemName = item.getName();
                    // read item.audioUrl
                    itemAudioUrl = item.getAudioUrl();
                }
                // read (item.name) + (" ")
                authorNameJavaLangStringName = (itemName) + (" ");
                // read (item.audioUrl) != (null)
                itemAudioUrlNotNull = (itemAudioUrl) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemAudioUrlNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read ((item.name) + (" ")) + (item.surName)
                authorNameJavaLangStringName = authorNameJavaLangStringName + itemSurName;


            // read (item.audioUrl) != (null) ? View.VISIBLE : View.GONE
            mboundView6Visibility = itemAudioUrlNotNull ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All six views are written in one block, so every bound view is refreshed together
            // whenever either dirty bit was set.
            com.belledor.databindinghelper.DataBindingHelper.loadImage(this.authorImage, itemImageSmall, null, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorName, authorNameJavaLangStringName);
            // The pattern asks for day, full month name and four-digit year, then a comma and the
            // full weekday name.
            com.belledor.databindinghelper.DataBindingHelper.setDateText(this.mboundView5, itemDatemilisecond, "dd MMMM yyyy, EEEE");
            // Any non-null audioUrl shows the group; null gives GONE, which also removes it from
            // the layout's space.
            this.mboundView6.setVisibility(mboundView6Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spot, itemSpot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
