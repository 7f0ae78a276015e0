/*
 * Binds one IAuthorItem onto the author_item_one layout: title, HTML-parsed spot, small image,
 * full author name and date. The constructor maps six views, clears their tags and calls
 * invalidateAll. setItem marks 0x1 and invalidateAll marks 0x2, and each only requests a rebind.
 * executeBindings takes and clears mDirtyFlags under the lock, reads each item property once when
 * either bit is set, and writes all five views together. No observable fields are tracked, so
 * changes inside the item show only after setItem or invalidateAll runs again.
 */
package com.belledor.authorbar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belledor.authorbar.BR;

public class AuthorItemOneBindingImpl extends AuthorItemOneBinding  {

    /**
     * No includes and no id-only views, so every mapped view carries a binding expression.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;

    public AuthorItemOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, as the casts in the private constructor assign them: 0 root, 1 title, 2 spot,
        // 3 image, 4 author name, 5 date.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AuthorItemOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            );
        this.authorName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Starts with 0x2 set so the first pass binds every view, even before an item exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.item is accepted; any other id changes nothing and returns false.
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
        // The item is stored outside the lock; only the dirty bit is guarded before requestRebind
        // schedules a pass.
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
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setItem arriving during this pass leaves its bit
        // set for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String itemSurName = null;
        long itemDatemilisecond = 0;
        java.lang.String itemTitle = null;
        java.lang.String authorNameJavaLangStringName = null;
        com.belledor.authorbar.interfaces.IAuthorItem item = mItem;
        java.lang.String itemName = null;
        java.lang.String itemSpot = null;
        java.lang.String itemImageSmall = null;
        android.text.Spanned TextViewItemSpot = null;

        // Either bit, 0x1 from setItem or 0x2 from invalidateAll, recomputes all values.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves every string null and the date 0. Concatenation then makes
                // the name "null null", while name Jane and surname Doe give "Jane Doe".
                if (item != null) {
                    // read item.surName
                    itemSurName = item.getSurName();
                    // read item.datemilisecond
                    itemDatemilisecond = item.getDatemilisecond();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.name
                    itemName = item.getName();
                    // read item.spot
                    itemSpot = item.getSpot();
                    // read item.imageSmall
                    itemImageSmall = item.getImageSmall();
                }
                // read (item.name) + (" ")
                authorNameJavaLangStringName = (itemName) + (" ");


                // read ((item.name) + (" ")) + (item.surName)
                authorNameJavaLangStringName = authorNameJavaLangStringName + itemSurName;


                // read android.text.Html.fromHtml(item.spot)
                TextViewItemSpot = android.text.Html.fromHtml(itemSpot);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorName, authorNameJavaLangStringName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
            // The spot goes through Html.fromHtml, so HTML markup in it is shown as styled text
            // rather than raw tags.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, TextViewItemSpot);
            com.belledor.databindinghelper.DataBindingHelper.loadImage(this.mboundView3, itemImageSmall, null, 0);
            // Unlike the big layout's pattern, this one starts with a literal " - " separator
            // ahead of the day, full month name, year and weekday.
            com.belledor.databindinghelper.DataBindingHelper.setDateText(this.mboundView5, itemDatemilisecond, " - dd MMMM yyyy, EEEE");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
