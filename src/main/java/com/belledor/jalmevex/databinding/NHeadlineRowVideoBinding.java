/*
 * Holds the views of the n_headline_row_video layout for one video headline row. The constructor
 * maps the inflated tree into seven slots, the root at 0 and six id-matched views after it, and
 * casts each slot into a field. A Video item can be stored and read back, but no view is filled
 * from it: executeBindings only resets the dirty flags, so callers set the image, icons, title and
 * spot through the fields. The bind and inflate overloads lead to the constructor only after the
 * root tag matches this layout.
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
import android.widget.TextView;

import com.belledor.jalmevex.client.entity.Video;

import jalmevex.com.R;

public class NHeadlineRowVideoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the mapped array; for example R.id.title goes to slot
        // 5, which the constructor casts to a TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoImage, 1);
        sViewsWithIds.put(R.id.image_progress, 2);
        sViewsWithIds.put(R.id.ico_video, 3);
        sViewsWithIds.put(R.id.ico_gallery, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.spot, 6);
    }

    @NonNull
    public final ImageView icoGallery;
    @NonNull
    public final ImageView icoVideo;
    @NonNull
    public final ProgressBar imageProgress;
    /**
     * Dirty bits under the lock on this: -1 while constructing, 2 after invalidateAll, 0 after
     * executeBindings.
     */
    private long mDirtyFlags;
    @Nullable
    private Video mItem;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView spot;
    @NonNull
    public final TextView title;
    @NonNull
    public final ImageView videoImage;

    public NHeadlineRowVideoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        mDirtyFlags = -1;
        // Seven slots: the root at 0 plus the six ids in the table.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.icoGallery = (ImageView) bindings[4];
        this.icoVideo = (ImageView) bindings[3];
        this.imageProgress = (ProgressBar) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the root's layout tag after mapping.
        this.mboundView0.setTag(null);
        this.spot = (TextView) bindings[6];
        this.title = (TextView) bindings[5];
        this.videoImage = (ImageView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Pending as long as any dirty bit remains set.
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
     * Only id 1 is accepted, and it is cast to Video; other ids leave the item untouched and
     * return false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setItem((Video) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the item without marking anything dirty.
     */
    public void setItem(@Nullable Video Item) {
        this.mItem = Item;
    }

    @Nullable
    public Video getItem() {
        return this.mItem;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the pending bits; the stored Video is never read here.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static NHeadlineRowVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NHeadlineRowVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (NHeadlineRowVideoBinding) DataBindingUtil.inflate(inflater, R.layout.n_headline_row_video, root, attachToRoot);
    }

    @NonNull
    public static NHeadlineRowVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NHeadlineRowVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then checks the tag through bind.
        return bind(inflater.inflate(R.layout.n_headline_row_video, null, false), bindingComponent);
    }

    @NonNull
    public static NHeadlineRowVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NHeadlineRowVideoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any tag other than this layout's variant-0 tag, null included, throws a RuntimeException
        // that names the tag.
        if ("layout/n_headline_row_video_0".equals(view.getTag())) {
            return new NHeadlineRowVideoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
