/*
 * Concrete binding for the news-signature row. It maps six views, then on each binding pass loads
 * the item's image into the image view and writes its signatures, agencies and news date into
 * three text views. setItem and invalidateAll only mark bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears that mask under the lock and applies everything together. The
 * photo card is found by id rather than by tag, and no binding writes to it.
 */
package com.belledor.newsdetail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belledor.newsdetail.BR;
import com.belledor.newsdetail.R;

public class NewsDetailNewsSignatureItemLayoutBindingImpl extends NewsDetailNewsSignatureItemLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the writer photo card in slot 5 of the binding array, after the five tagged views
        // in slots 0 to 4.
        sViewsWithIds.put(R.id.news_detail_writer_photo, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public NewsDetailNewsSignatureItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the image view, three text views and the card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NewsDetailNewsSignatureItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means the binding observes nothing inside the item. Changes to an item
        // already set only show after setItem or invalidateAll.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 test in executeBindings, so the next pass rewrites
                // every view.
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
        // Any id other than BR.item returns false. A value of another type fails the cast with
        // ClassCastException.
        if (BR.item == variableId) {
            setItem((com.belledor.newsdetail.model.NewsDetailNewsSignature) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.belledor.newsdetail.model.NewsDetailNewsSignature Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 records the new item for the next pass.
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
        synchronized(this) {
            // Reading and zeroing together means a setItem during the pass sets a new bit and
            // causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImage = null;
        java.lang.String itemSignatures = null;
        java.lang.String itemAgencies = null;
        java.lang.String itemNewsDate = null;
        com.belledor.newsdetail.model.NewsDetailNewsSignature item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all four values null. The image call then receives null and
                // the texts are set to null.
                if (item != null) {
                    // read item.image
                    itemImage = item.getImage();
                    // read item.signatures
                    itemSignatures = item.getSignatures();
                    // read item.agencies
                    itemAgencies = item.getAgencies();
                    // read item.newsDate
                    itemNewsDate = item.getNewsDate();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.belledor.databindinghelper.DataBindingHelper.loadImage(this.mboundView1, itemImage, null, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemSignatures);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemAgencies);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemNewsDate);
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
