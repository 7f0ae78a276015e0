/*
 * Binds a Comment to a comment row. setItem records the item, sets flag 0x1 and requests a rebind,
 * and executeBindings later fills the title, body, date and a confirmation label from it. Flag
 * 0x4, set only by invalidateAll, also writes the fixed app label, so that text is set on the
 * first pass and on full invalidations but not on ordinary item changes. The flag word is copied
 * and cleared under a lock on this instance before any input is read.
 */
package com.belledor.jalmevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belledor.jalmevex.R;

public class MyCommentsItemBindingImpl extends MyCommentsItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The delete icon is located by id in slot 6; slots 0 to 5 are the card root and the other
        // mapped views.
        sViewsWithIds.put(R.id.delete, 6);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MyCommentsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots: 0 card, 1 body, 2 title, 3 app, 4 date, 5 confirmed and 6 delete,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MyCommentsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.app.setTag(null);
        this.body.setTag(null);
        this.cardView.setTag(null);
        this.confirmed.setTag(null);
        this.date.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After this, both 0x4 & 0x4 and 0x4 & 0x5 are non-zero, so the app label and all
                // item-driven views are written.
                mDirtyFlags = 0x4L;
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
        // Id 6 is cast to Comment, so another type throws ClassCastException. Id 19 unboxes an
        // Integer, so null for it throws NullPointerException. Other ids return false.
        boolean variableSet = true;
        // 6: item, 19: position
        if (6 == variableId) {
            setItem((com.belledor.piriidcore.models.comment.Comment) variable);
        }
        else if (19 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.belledor.piriidcore.models.comment.Comment Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 6 are told before the rebind that applies the new item is
        // scheduled.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setPosition(int Position) {
        // Only stores the value; no flag is set, no rebind is requested, and executeBindings does
        // not read it.
        this.mPosition = Position;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under one lock means a concurrent setItem sets its bit in the
            // fresh mask and is applied on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ItemConfirmed = false;
        java.lang.String ItemTitle = null;
        java.util.Date ItemCommentDate = null;
        java.lang.String confirmedConfirmedConfirmedAttrValueYESGetItemConfirmedConfirmedAttrValueNO = null;
        java.lang.String ItemContent = null;
        // mItem is read once, so all values come from the same reference even if setItem runs
        // during this pass.
        com.belledor.piriidcore.models.comment.Comment item = mItem;

        if ((dirtyFlags & 0x5L) != 0) {



                // For a null item every value keeps its default: the strings and date stay null
                // and confirmed stays false.
                if (item != null) {
                    // read Item.commentDate
                    ItemCommentDate = item.getCommentDate();
                    // read Item.title
                    ItemTitle = item.getTitle();
                    // read Item.content
                    ItemContent = item.getContent();
                    // read Item.confirmed
                    ItemConfirmed = item.getConfirmed();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(ItemConfirmed) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read Item.confirmed ? "Onaylandı" : "Onaylanmadı"
                confirmedConfirmedConfirmedAttrValueYESGetItemConfirmedConfirmedAttrValueNO = ((ItemConfirmed) ? ("Onaylandı") : ("Onaylanmadı"));
        }
        // For example, setItem alone sets 0x1, and 0x1 & 0x4 = 0, so the app label is skipped and
        // keeps its earlier text.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.app, "jalmevex");
        }
        // All item-driven setters run even with null values, so a reused row does not keep the
        // previous comment's text.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.body, ItemContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmed, confirmedConfirmedConfirmedAttrValueYESGetItemConfirmedConfirmedAttrValueNO);
            // The pattern puts the year first, then the month, then the day, then the time.
            com.belledor.jalmevex.helper.BindingHelper.setDateText(this.date, ItemCommentDate, "yyyy-MM-dd HH:mm");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, ItemTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields (the local field count is 0), so a field change never
        // causes a rebind.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): position
        flag 2 (0x4L): null
    flag mapping end*/
}
