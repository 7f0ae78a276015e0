/*
 * Binds the fixture layout's views to typed fields and tracks when a rebind is due. A static table
 * gives thirteen view ids their slots in the array that mapBindings fills from the inflated tree.
 * The private constructor casts each slot into the parent's fields, with slot 0 holding the root
 * card. The layout declares no variables or expressions, so a rebind only clears the dirty flag
 * that invalidateAll sets under the object lock.
 */
package com.belledor.jalmevex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belledor.jalmevex.R;

public class MainFixtureLayoutBindingImpl extends MainFixtureLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because mapBindings keeps slot 0 for the root view; for example
        // fixture_progress_bar maps to 4, so bindings[4] becomes the ContentLoadingProgressBar
        // argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fixture_container, 1);
        sViewsWithIds.put(R.id.fixture_title, 2);
        sViewsWithIds.put(R.id.fixture_week, 3);
        sViewsWithIds.put(R.id.fixture_progress_bar, 4);
        sViewsWithIds.put(R.id.fixture, 5);
        sViewsWithIds.put(R.id.previous_fixture_card, 6);
        sViewsWithIds.put(R.id.previous_fixture, 7);
        sViewsWithIds.put(R.id.previous_fixture_text, 8);
        sViewsWithIds.put(R.id.prev_fixture_next_icon, 9);
        sViewsWithIds.put(R.id.all_fixture_card, 10);
        sViewsWithIds.put(R.id.all_fixture, 11);
        sViewsWithIds.put(R.id.all_fixture_text, 12);
        sViewsWithIds.put(R.id.next_icon_all_fixture, 13);
    }

    public MainFixtureLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover the root plus the thirteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MainFixtureLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[11]
            , (CardView) bindings[10]
            , (TextView) bindings[12]
            , (RecyclerView) bindings[5]
            , (CardView) bindings[0]
            , (ConstraintLayout) bindings[1]
            , (ContentLoadingProgressBar) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[13]
            , (TextView) bindings[9]
            , (RelativeLayout) bindings[7]
            , (CardView) bindings[6]
            , (TextView) bindings[8]
            );
        // Clears the marker tag the layout put on the root, before setRootTag ties this binding to
        // that view.
        this.fixtureCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses; requestRebind then schedules
                // executeBindings to clear it.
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

    /**
     * No variable is stored here; the method reports true for any id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, resetting the flag is what makes hasPendingBindings return
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
