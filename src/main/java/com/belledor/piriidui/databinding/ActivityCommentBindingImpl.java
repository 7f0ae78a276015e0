/*
 * Connects the comment screen's views to their fields and keeps the reply bar's text in step with
 * the item variable. setItem stores the user, sets its dirty bit and requests a rebind.
 * executeBindings later reads the user's name, writes it to the unnamed text view, and then runs
 * the included send box's pass. The three flag bits are read and written by the setters, the
 * change callback and the binding pass, always under this object's lock.
 */
package com.belledor.piriidui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belledor.piriidui.BR;
import com.belledor.piriidui.R;

/**
 * Binds the reply bar's text to the name of the user replied to (item); a null item empties it.
 * The send box is the included comment_send_layout (slot 2).
 */
public class ActivityCommentBindingImpl extends ActivityCommentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 the reply text, 2 the send box include, and 3 to 6 the
        // views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"comment_send_layout"},
            new int[] {2},
            new int[] {com.belledor.piriidui.R.layout.comment_send_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close_button, 3);
        sViewsWithIds.put(R.id.comment_recycler, 4);
        sViewsWithIds.put(R.id.comment_container, 5);
        sViewsWithIds.put(R.id.close_reply, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 7-slot array, which the private constructor casts into the typed
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.belledor.piriidui.databinding.CommentSendLayoutBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The reply text has no id, so it is reached through slot 1. It stays private because only
        // executeBindings writes to it.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // If no item is set before the first pass, itemName stays null on that pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks everything stale, so the next pass rewrites the reply text whatever
                // the item is.
                mDirtyFlags = 0x4L;
        }
        // The send box is invalidated as well, so both bindings rebind together.
        commentSendLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commentSendLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is known here. Any other id returns false, so the caller can tell the value
        // was not applied.
        if (BR.item == variableId) {
            // The cast throws ClassCastException if the value is not a CommentUser.
            setItem((com.belledor.piriidcore.models.comment.CommentUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.belledor.piriidcore.models.comment.CommentUser item) {
        this.mItem = item;
        synchronized(this) {
            // 0x2 is the item flag. OR keeps any other pending bits.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property observers of this binding first, then queues the rebind that updates
        // the text.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commentSendLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included send box. Any other id reports no change.
                return onChangeCommentSendLayout((com.belledor.piriidui.databinding.CommentSendLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommentSendLayout(com.belledor.piriidui.databinding.CommentSendLayoutBinding CommentSendLayout, int fieldId) {
        // Only a whole-object change sets the send box flag 0x1. Other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. An item set while this pass
            // runs sets its bit again, so the next pass picks it up and the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belledor.piriidcore.models.comment.CommentUser item = mItem;
        java.lang.String itemName = null;

        // 0x6 combines the item flag (0x2) and the invalidate-all flag (0x4). For example, after
        // setItem alone the flags are 0x2, and 0x2 & 0x6 = 0x2, so the name is read. If only the
        // send box changed, 0x1 & 0x6 = 0 and the text is left as it was.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null item leaves itemName null instead of throwing.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
        }
        // The send box's pass runs last, on every pass, whether or not the item changed.
        executeBindingsOn(commentSendLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commentSendLayout
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
