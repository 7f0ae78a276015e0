/*
 * Fills a list row of the article detail screen from an ArticleMonthly, writing the title, a
 * formatted date and HTML content into three text views under a LinearLayout root. setItem sets
 * bit 0x1 and schedules a rebind, and invalidateAll sets 0x4. executeBindings clears the bits
 * under a lock and writes the views when either bit was set. The position variable is stored, but
 * no view reads it.
 */
package com.belledor.jalmevex.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ArticleDetailRecyclerItemBindingImpl extends ArticleDetailRecyclerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, the four mapped slots, 0 to 3, are all
        // views the binding writes to.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ArticleDetailRecyclerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ArticleDetailRecyclerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields means the row listens to no observable object, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each mapped view has its tag cleared once the lookup is done.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigning 0x4 replaces any pending bits and makes the next pass rewrite all three views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Accepts ids 6 and 19 only. For id 19 the cast unboxes an Integer, so a null value throws
     * NullPointerException and a value of another type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6: id of the "item" variable, 19: id of the "position" variable
        if (6 == variableId) {
            setItem((com.belledor.jalmevex.data.model.article.ArticleMonthly) variable);
        }
        else if (19 == variableId) {
            setPosition((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.belledor.jalmevex.data.model.article.ArticleMonthly Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
     * never reads position, so changing it alone leaves the row as it is.
     */
    public void setPosition(int Position) {
        this.mPosition = Position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are taken and zeroed inside the lock, so bits set while the pass runs survive to
     * the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belledor.jalmevex.data.model.article.ArticleMonthly item = mItem;
        java.lang.String itemTitle = null;
        java.lang.String itemContent = null;
        java.lang.Long itemNewsDateInMs = null;
        long androidxDatabindingViewDataBindingSafeUnboxItemNewsDateInMs = 0;

        // Mask 0x5 matches a new item (0x1) or a full rebind (0x4); with no item, title and
        // content stay null and the date falls back to 0.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.content
                    itemContent = item.getContent();
                    // read item.newsDateInMs
                    itemNewsDateInMs = item.getNewsDateInMs();
                }


                // read safeUnbox(item.newsDateInMs)
                androidxDatabindingViewDataBindingSafeUnboxItemNewsDateInMs = ViewDataBinding.safeUnbox(itemNewsDateInMs);
        }
        // newsDateInMs is a Long that safeUnbox turns into 0 when null, so a missing date is
        // formatted from 0 milliseconds.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
            com.belledor.databindinghelper.DataBindingHelper.setDateText(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxItemNewsDateInMs, "dd MMMM yyyy, EEEE");
            // content goes to the HTML helper as it is, including when it is null.
            com.belledor.headlinehelper.helper.MansetBindingHelper.setHtmlText(this.mboundView3, itemContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): null
    flag mapping end*/
}
