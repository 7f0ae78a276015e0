/*
 * Concrete binding for the bottom follow-and-video bar that shows or hides the audio card
 * depending on whether the bound item has an audio URL. setItem stores the item, sets a dirty bit
 * and requests a rebind. executeBindings later copies and clears the dirty bits under the instance
 * lock, then applies the visibility. The constructor calls invalidateAll, so the first pass runs
 * even before any item is set. setVariable accepts only the BR.item variable.
 */
package com.belledor.authorbar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belledor.authorbar.BR;
import com.belledor.authorbar.R;
import com.belledor.authorbar.interfaces.IAuthorItem;

public class AuthorBottomFollowAndVideoBarBindingImpl extends AuthorBottomFollowAndVideoBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Gives id'd views fixed slots 2 to 5 in the array that mapBindings fills. Slots 0 and 1
        // are not listed here; the constructor takes them as the root layout and the audio card,
        // then clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_icon, 2);
        sViewsWithIds.put(R.id.author_notification_follow_btn, 3);
        sViewsWithIds.put(R.id.follow_notification_text, 4);
        sViewsWithIds.put(R.id.follow_notification_icon, 5);
    }

    public AuthorBottomFollowAndVideoBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AuthorBottomFollowAndVideoBarBindingImpl(DataBindingComponent bindingComponent, View root,
                                                     Object[] bindings) {
        // Zero local fields means no observable fields are watched, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
                , (CardView) bindings[1]
                , (CardView) bindings[3]
                , (ImageView) bindings[5]
                , (TextView) bindings[4]
                , (ImageView) bindings[2]
                , (ConstraintLayout) bindings[0]
        );
        this.audioBackground.setTag(null);
        this.listenAndNotification.setTag(null);
        // Links the root view to this binding once the mapping tags have been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x2 falls inside the 0x3 mask, so the next pass runs with a
            // possibly null item and hides the audio card.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any other id so the caller can tell the variable does not belong to
        // this layout.
        if (BR.item == variableId) {
            setItem((IAuthorItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable IAuthorItem Item) {
        this.mItem = Item;
        synchronized (this) {
            // OR keeps other pending bits. notifyPropertyChanged tells observers of this binding,
            // and requestRebind schedules executeBindings.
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
        synchronized (this) {
            // Copying and clearing together under the lock means a setItem that lands during this
            // pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String item1 = null;
        IAuthorItem item = mItem;
        boolean ifViewGone = false;
        int ifViewGoneViewGone = 0;

        // 0x3 covers both "item changed" and "full invalidate".
        if ((dirtyFlags & 0x3L) != 0) {



                item1 = ((item != null) ? item.getAudioUrl() : null);


                // Only null is checked. A null item or a null URL gives GONE, and any non-null URL
                // gives VISIBLE.
                ifViewGone = (item1 != null);
            if((dirtyFlags & 0x3L) != 0) {
                if(ifViewGone) {
                        // These bits record the chosen branch in the local copy only; nothing
                        // later in this method reads them.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                ifViewGoneViewGone = ((ifViewGone) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the audio card is updated; the other views are left as the layout inflated
            // them.
            this.audioBackground.setVisibility(ifViewGoneViewGone);
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.audioUrl == null ? View.GONE : View.VISIBLE
        flag 3 (0x8L): item.audioUrl == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
