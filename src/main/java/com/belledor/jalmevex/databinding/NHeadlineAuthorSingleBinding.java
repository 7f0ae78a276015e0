/*
 * Holds the views of the n_headline_author_single layout for an author headline row. The
 * constructor maps the inflated tree once into an array, where slot 0 is the root and slots 1 to 9
 * come from the id table, and copies each slot into a field. An Authors item can be stored and
 * read back, but executeBindings writes nothing to the views; it only clears the dirty flags, so
 * callers fill the views through the public fields. The inflate overloads either go through
 * DataBindingUtil or inflate the layout and hand it to bind, which checks the root tag.
 */
package com.belledor.jalmevex.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belledor.jalmevex.client.entity.Authors;

import jalmevex.com.R;

public class NHeadlineAuthorSingleBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings returns; these indexes must
        // match the casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.author, 1);
        sViewsWithIds.put(R.id.author_img, 2);
        sViewsWithIds.put(R.id.author_name, 3);
        sViewsWithIds.put(R.id.author_surname, 4);
        sViewsWithIds.put(R.id.author_date, 5);
        sViewsWithIds.put(R.id.column_title, 6);
        sViewsWithIds.put(R.id.column_spot, 7);
        sViewsWithIds.put(R.id.sesli_makale, 8);
        sViewsWithIds.put(R.id.ico_video, 9);
    }

    @NonNull
    public final LinearLayout author;
    @NonNull
    public final TextView authorDate;
    @NonNull
    public final ImageView authorImg;
    @NonNull
    public final TextView authorName;
    @NonNull
    public final TextView authorSurname;
    @NonNull
    public final TextView columnSpot;
    @NonNull
    public final TextView columnTitle;
    @NonNull
    public final ImageView icoVideo;
    /**
     * Pending-change bits, guarded by this: -1 during construction, 2 after invalidateAll, and 0
     * once executeBindings has run.
     */
    private long mDirtyFlags;
    @Nullable
    private Authors mItem;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout sesliMakale;

    public NHeadlineAuthorSingleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        mDirtyFlags = -1;
        // Ten slots: index 0 for the root plus the nine ids above; no included layouts are
        // declared.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.author = (LinearLayout) bindings[1];
        this.authorDate = (TextView) bindings[5];
        this.authorImg = (ImageView) bindings[2];
        this.authorName = (TextView) bindings[3];
        this.authorSurname = (TextView) bindings[4];
        this.columnSpot = (TextView) bindings[7];
        this.columnTitle = (TextView) bindings[6];
        this.icoVideo = (ImageView) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag on the root once mapping has read it.
        this.mboundView0.setTag(null);
        this.sesliMakale = (LinearLayout) bindings[8];
        setRootTag(root);
        // Marks everything dirty and schedules a rebind right after construction.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * True until executeBindings has reset the flags to 0.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean z;
            if (this.mDirtyFlags != 0) {
                z = true;
            } else {
                z = false;
            }
            return z;
        }
    }

    /**
     * Variable id 1 is the only one accepted and is cast to Authors, so an object of another type
     * throws ClassCastException; any other id stores nothing and returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setItem((Authors) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the item; nothing is marked dirty and no rebind is requested.
     */
    public void setItem(@Nullable Authors Item) {
        this.mItem = Item;
    }

    @Nullable
    public Authors getItem() {
        return this.mItem;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and resets the flags under the lock; no view is written from the item.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static NHeadlineAuthorSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NHeadlineAuthorSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (NHeadlineAuthorSingleBinding) DataBindingUtil.inflate(inflater, R.layout.n_headline_author_single, root, attachToRoot);
    }

    @NonNull
    public static NHeadlineAuthorSingleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NHeadlineAuthorSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check still applies.
        return bind(inflater.inflate(R.layout.n_headline_author_single, null, false), bindingComponent);
    }

    @NonNull
    public static NHeadlineAuthorSingleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NHeadlineAuthorSingleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's name and variant 0 is accepted; any other tag,
        // including null, throws a RuntimeException that names the tag.
        if ("layout/n_headline_author_single_0".equals(view.getTag())) {
            return new NHeadlineAuthorSingleBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
