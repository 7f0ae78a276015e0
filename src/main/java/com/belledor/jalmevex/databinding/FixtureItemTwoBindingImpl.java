/*
 * Writes one match row from a single Match item: both team names, both scores, the divider between
 * them and the match time. Team names come straight from the item's home and away teams. Scores,
 * divider and time go through shared helper methods that also receive the match status, so what
 * those views show can depend on it. The state lives in mDirtyFlags: setItem and invalidateAll
 * raise bits under a lock, and executeBindings takes and clears them, then rewrites all six views
 * in one pass.
 */
package com.belledor.jalmevex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belledor.jalmevex.R;

/**
 * Binds fixture_item_two: item.
 */
public class FixtureItemTwoBindingImpl extends FixtureItemTwoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_team_name, 1);
        sViewsWithIds.put(R.id.home_score, 2);
        sViewsWithIds.put(R.id.score_divider, 3);
        sViewsWithIds.put(R.id.match_time, 4);
        sViewsWithIds.put(R.id.away_score, 5);
        // Slots 1 to 6 hold the ids, with slot 0 the root; the constructor picks each base-class
        // argument by these numbers, so renumbering one means changing its cast index.
        sViewsWithIds.put(R.id.away_team_name, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FixtureItemTwoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FixtureItemTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order (awayScore, awayTeamName, homeScore,
        // homeTeamName, matchTime, scoreDivider), so the slot indexes are not ascending: awayScore
        // is slot 5 and homeTeamName is slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly 0x2 makes hasPendingBindings return true and forces the next
                // executeBindings to rewrite every view.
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
        // The item id is 6, the same id setItem notifies; for any other id the method returns
        // false and leaves mItem unchanged.
        if (6 == variableId) {
            setItem((com.belledor.jalmevex.data.model.spor.Match) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.belledor.jalmevex.data.model.spor.Match Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps the bit from invalidateAll. For example, 0x2 plus setItem gives 0x3,
            // and both are cleared in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset share the lock with setItem, so an item set during this
            // pass raises a new bit and is bound on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belledor.jalmevex.data.model.spor.Match item = mItem;
        if ((dirtyFlags & 0x3L) != 0) {
            // Both the item and its home team are null-checked before the name is read, so a
            // missing team gives null text and no exception.
            TextViewBindingAdapter.setText(this.homeTeamName, item != null && item.getHomeTeam() != null ? item.getHomeTeam().getName() : null);
            TextViewBindingAdapter.setText(this.awayTeamName, item != null && item.getAwayTeam() != null ? item.getAwayTeam().getName() : null);
            // For example, a null item passes a null status and a null score; the helper alone
            // decides what homeScore shows then.
            com.belledor.jalmevex.helper.BindingHelper.prepareScore(this.homeScore, item != null ? item.getStatus() : null, item != null && item.getHomeTeam() != null ? item.getHomeTeam().getScore() : null);
            com.belledor.jalmevex.helper.BindingHelper.prepareScore(this.awayScore, item != null ? item.getStatus() : null, item != null && item.getAwayTeam() != null ? item.getAwayTeam().getScore() : null);
            // The divider gets only the status, so its output follows the match status and not the
            // scores.
            com.belledor.jalmevex.helper.BindingHelper.prepareScoreDivider(this.scoreDivider, item != null ? item.getStatus() : null);
            // A missing item passes 0L for the date instead of null, together with the "HH:mm"
            // pattern.
            com.belledor.jalmevex.helper.BindingHelper.prepareDateOfMatch(this.matchTime, item != null ? item.getStatus() : null, item != null ? item.getDateInMs() : 0L, "HH:mm");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
