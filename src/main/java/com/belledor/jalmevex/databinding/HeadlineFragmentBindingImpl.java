/*
 * Binds the headline fragment's layout views to typed fields and keeps a one-bit dirty state that
 * drives a single view adjustment. The static id table assigns layout ids to slots in the array
 * that mapBindings fills from the inflated root. The private constructor casts those slots, or
 * wraps them in ViewStubProxy, and hands them to the parent constructor. Construction marks
 * everything dirty through invalidateAll, which schedules a rebind. executeBindings then reads and
 * clears the flags under the object lock, applies the dirty work, and forwards to any stub layouts
 * that are already inflated. Variables and field changes are ignored.
 */
package com.belledor.jalmevex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belledor.jalmevex.R;

public class HeadlineFragmentBindingImpl extends HeadlineFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 0 and 1 have no id entry in this table; the constructor reads them as the refresh
     * layout and the scroll view and clears their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.swipe_refresh_header, 2);
        sViewsWithIds.put(R.id.container_constraint, 3);
        sViewsWithIds.put(R.id.main_headline_container, 4);
        sViewsWithIds.put(R.id.main_headline_recycler, 5);
        sViewsWithIds.put(R.id.rec_dot_layout, 6);
        sViewsWithIds.put(R.id.recycler_finace, 7);
        sViewsWithIds.put(R.id.headline_d_recycler, 8);
        sViewsWithIds.put(R.id.video_start_line, 9);
        sViewsWithIds.put(R.id.video_end_line, 10);
        sViewsWithIds.put(R.id.video_category_title, 11);
        sViewsWithIds.put(R.id.main_video_container, 12);
        sViewsWithIds.put(R.id.headline_video, 13);
        sViewsWithIds.put(R.id.headline_barrier, 14);
        sViewsWithIds.put(R.id.stub_view_container, 15);
        sViewsWithIds.put(R.id.headline_layout_stubview, 16);
        sViewsWithIds.put(R.id.fixture_pointscore_layout_stubview, 17);
        sViewsWithIds.put(R.id.social_layout_stub, 18);
        sViewsWithIds.put(R.id.tvnet_stub, 19);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the flags to 0x1, the only bit executeBindings tests.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HeadlineFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the slot count: ids 2 to 19 from the table plus slots 0 and 1, so every index from
        // 0 to 19 read in the private constructor exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private HeadlineFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order; each ViewStub
        // is wrapped so that the layout it inflates later can be reached through getBinding.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , new androidx.databinding.ViewStubProxy((ViewStub) bindings[17])
            , (android.view.View) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , new androidx.databinding.ViewStubProxy((ViewStub) bindings[16])
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (im.ene.toro.widget.Container) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (com.belledor.viewpagerdotview.DotView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , new androidx.databinding.ViewStubProxy((ViewStub) bindings[18])
            , (android.widget.LinearLayout) bindings[15]
            , (com.belledor.jalmevex.ui.view.refresheader.RefreshHeaderView) bindings[2]
            , (com.belledor.jalmevex.ui.view.ScrollViewWithListener) bindings[1]
            , (me.dkzwm.widget.srl.SmoothRefreshLayout) bindings[0]
            , new androidx.databinding.ViewStubProxy((ViewStub) bindings[19])
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[9]
            );
        // Linking each stub proxy to this binding lets the binding of a layout inflated from that
        // stub be run by executeBindings below.
        this.fixturePointscoreLayoutStubview.setContainingBinding(this);
        this.headlineLayoutStubview.setContainingBinding(this);
        this.socialLayoutStub.setContainingBinding(this);
        this.swipeTarget.setTag(null);
        this.swipeToLoadLayout.setTag(null);
        this.tvnetStub.setContainingBinding(this);
        setRootTag(root);
        // Sets bit 0x1 and requests a rebind, so the first pass of executeBindings runs the height
        // call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized so this write and the read-and-clear in executeBindings cannot interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Stores nothing and returns true for any id and value, null included.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so an invalidateAll that arrives after
        // this point sets them again and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll, so the helper runs with swipeTarget and 36 once
        // after construction and again after each later invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            com.belledor.jalmevex.helper.BindingHelper.getActionBarAndTabLayoutHeight(this.swipeTarget, 36);
        }
        // getBinding stays null until the stub is inflated; each of the four checks is
        // independent, and only the inflated ones get their pending bindings run here.
        if (fixturePointscoreLayoutStubview.getBinding() != null) {
            executeBindingsOn(fixturePointscoreLayoutStubview.getBinding());
        }
        if (headlineLayoutStubview.getBinding() != null) {
            executeBindingsOn(headlineLayoutStubview.getBinding());
        }
        if (socialLayoutStub.getBinding() != null) {
            executeBindingsOn(socialLayoutStub.getBinding());
        }
        if (tvnetStub.getBinding() != null) {
            executeBindingsOn(tvnetStub.getBinding());
        }
    }
}
