/*
 * Holds typed references to the views of one headline row layout, plus an optional Headlines item.
 * A static table maps each child view id to a slot. The constructor reads each view from that slot
 * in the array that mapBindings fills, and every inflate variant ends in a bind check or a
 * DataBindingUtil inflate. The dirty flags decide what hasPendingBindings reports: construction
 * and invalidateAll set them, and executeBindings clears them, each under the object's lock.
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belledor.jalmevex.R;
import com.belledor.jalmevex.client.entity.Headlines;
import com.belledor.jalmevex.view.FixedRatioImageView;

public class NRowDHeadliensRecyclerBinding extends ViewDataBinding {
    /**
     * No included layouts exist in this row, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled by the static block with view id to slot pairs for slots 1 to 11. The root container
     * sits in slot 0 and has no entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final View categoryColor;
    @NonNull
    public final RelativeLayout headlinedNewsOneCategoryBorder;
    @NonNull
    public final LinearLayout headlinedNewsOneContainer;
    @NonNull
    public final ImageView headlinedNewsOneGaleryIco;
    @NonNull
    public final FixedRatioImageView headlinedNewsOneImage;
    @NonNull
    public final RelativeLayout headlinedNewsOneImageLayout;
    @NonNull
    public final ImageView headlinedNewsOnePhotoIco;
    @NonNull
    public final ProgressBar headlinedNewsOneProgress;
    @NonNull
    public final TextView headlinedNewsOneTextHeader;
    @NonNull
    public final TextView headlinedNewsOneTextTime;
    @NonNull
    public final ImageView headlinedNewsOneVideoIco;
    @NonNull
    public final TextView newsCategoryName;
    /**
     * Set only through setItem or setVariable, and null until one of them runs.
     */
    @Nullable
    private Headlines mItem;
    /**
     * Starts at -1L so the binding reports pending work from the moment it is created;
     * invalidateAll then replaces the value with 2.
     */
    private long mDirtyFlags = -1L;

    public NRowDHeadliensRecyclerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable fields are tracked, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0);
        // The array has 12 slots, the root at 0 plus the 11 id-mapped views. Renaming or removing
        // a view id means changing both the static table and the matching cast below.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.categoryColor = (View) bindings[8];
        this.headlinedNewsOneCategoryBorder = (RelativeLayout) bindings[11];
        this.headlinedNewsOneContainer = (LinearLayout) bindings[0];
        // The root's plain tag is cleared once mapping is done; bind has already checked it before
        // this constructor runs.
        this.headlinedNewsOneContainer.setTag(null);
        this.headlinedNewsOneGaleryIco = (ImageView) bindings[6];
        this.headlinedNewsOneImage = (FixedRatioImageView) bindings[2];
        this.headlinedNewsOneImageLayout = (RelativeLayout) bindings[1];
        this.headlinedNewsOnePhotoIco = (ImageView) bindings[4];
        this.headlinedNewsOneProgress = (ProgressBar) bindings[3];
        this.headlinedNewsOneTextHeader = (TextView) bindings[9];
        this.headlinedNewsOneTextTime = (TextView) bindings[10];
        this.headlinedNewsOneVideoIco = (ImageView) bindings[5];
        this.newsCategoryName = (TextView) bindings[7];
        setRootTag(root);
        // Marks everything dirty and schedules a rebind, so a new binding always has one pass
        // pending.
        invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.headlined_news_one_image_layout, 1);
        sViewsWithIds.put(R.id.headlined_news_one_image, 2);
        sViewsWithIds.put(R.id.headlined_news_one_progress, 3);
        sViewsWithIds.put(R.id.headlined_news_one_photo_ico, 4);
        sViewsWithIds.put(R.id.headlined_news_one_video_ico, 5);
        sViewsWithIds.put(R.id.headlined_news_one_galery_ico, 6);
        sViewsWithIds.put(R.id.news_category_name, 7);
        sViewsWithIds.put(R.id.category_color, 8);
        sViewsWithIds.put(R.id.headlined_news_one_text_header, 9);
        sViewsWithIds.put(R.id.headlined_news_one_text_time, 10);
        sViewsWithIds.put(R.id.headlined_news_one_category_border, 11);
    }

    @Override
    public void invalidateAll() {
        // The lock keeps writes to mDirtyFlags consistent with the reads in hasPendingBindings and
        // executeBindings.
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and its value is cast to Headlines, so a value of
        // another type throws ClassCastException. Any other id stores nothing and returns false.
        if (1 == variableId) {
            setItem((Headlines) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the reference; it neither marks flags dirty nor requests a rebind.
     */
    public void setItem(@Nullable Headlines Item) {
        this.mItem = Item;
    }

    @Nullable
    public Headlines getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so hasPendingBindings returns false
        // afterwards. No view is written from mItem here.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * The variants that take a parent go through DataBindingUtil with the row layout id.
     */
    @NonNull
    public static NRowDHeadliensRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NRowDHeadliensRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (NRowDHeadliensRecyclerBinding)DataBindingUtil.<NRowDHeadliensRecyclerBinding>inflate(inflater, R.layout.n_row_d_headliens_recycler, root, attachToRoot);
    }
    @NonNull
    public static NRowDHeadliensRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and attachToRoot false, so the view is detached and gets no
     * layout params from a parent, then bind verifies it.
     */
    @NonNull
    public static NRowDHeadliensRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.n_row_d_headliens_recycler, null, false), bindingComponent);
    }
    @NonNull
    public static NRowDHeadliensRecyclerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException when the view's tag is not the expected layout tag string, including
     * when the tag is null.
     */
    @NonNull
    public static NRowDHeadliensRecyclerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/n_row_d_headliens_recycler_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NRowDHeadliensRecyclerBinding(bindingComponent, view);
    }
}
