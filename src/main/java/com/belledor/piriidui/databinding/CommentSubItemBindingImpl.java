/*
 * Concrete binding for comment_sub_item that relays its four variables into the included
 * comment_item binding. Each setter stores the value, sets its own dirty bit and schedules a
 * rebind. executeBindings then copies into commentLayout only the values whose bit, or the
 * full-refresh bit 0x20, is set, and runs the child's bindings right away. The child occupies
 * local field 0, and a full invalidation of it sets bit 0x1.
 */
package com.belledor.piriidui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belledor.piriidui.BR;

public class CommentSubItemBindingImpl extends CommentSubItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots: the root at 0 and the include at 1. The entry for index 0 says the root
        // contains a comment_item include whose binding goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"comment_item"},
            new int[] {1},
            new int[] {com.belledor.piriidui.R.layout.comment_item});
        // No plain views are looked up by id; the root and the include are the only slots needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CommentSubItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CommentSubItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves the observed-field slot that onFieldChange handles
        // as case 0 for the child binding.
        super(bindingComponent, root, 1
            , (com.belledor.piriidui.databinding.CommentItemBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. Every mask in executeBindings includes it, for
                // example 0x24 & 0x20 != 0, so this alone makes all four values be pushed.
                mDirtyFlags = 0x20L;
        }
        // The child is invalidated too, so its own views refresh even where the parent pushes no
        // new value.
        commentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // clear.
        if (commentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id. An unknown id returns false so the caller can tell this layout
        // lacks that variable. A value of the wrong type for a matched id fails its cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.belledor.piriidcore.models.comment.Comment) variable);
        }
        else if (BR.eventListener == variableId) {
            setEventListener((com.belledor.piriidui.comment.CommentAdapter.ItemEventListener) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.userLike == variableId) {
            setUserLike((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.belledor.piriidcore.models.comment.Comment item) {
        this.mItem = item;
        synchronized(this) {
            // Bit 0x2 selects the item branch of executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setEventListener(@Nullable com.belledor.piriidui.comment.CommentAdapter.ItemEventListener eventListener) {
        this.mEventListener = eventListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.eventListener);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer position) {
        this.mPosition = position;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setUserLike(@Nullable java.lang.Boolean userLike) {
        this.mUserLike = userLike;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.userLike);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so the nested binding observes under the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        this.commentLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommentLayout((com.belledor.piriidui.databinding.CommentItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommentLayout(com.belledor.piriidui.databinding.CommentItemBinding CommentLayout, int fieldId) {
        // Only a full invalidation of the child (BR._all) sets bit 0x1 and reports a change;
        // notifications about a single field return false.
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
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belledor.piriidcore.models.comment.Comment item = mItem;
        com.belledor.piriidui.comment.CommentAdapter.ItemEventListener eventListener = mEventListener;
        java.lang.Integer position = mPosition;
        java.lang.Boolean userLike = mUserLike;

        // Each mask pairs one variable's bit with 0x20. After only setEventListener the flags are
        // 0x4, so only this branch runs. After invalidateAll they are 0x20, so all four run.
        if ((dirtyFlags & 0x24L) != 0) {
                // read commentLayout.eventListener
                commentLayout.setEventListener(eventListener);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // read commentLayout.item
            commentLayout.setItem(item);
        }
        if ((dirtyFlags & 0x30L) != 0) {
                // read commentLayout.userLike
                commentLayout.setUserLike(userLike);
        }
        if ((dirtyFlags & 0x28L) != 0) {
                // read commentLayout.position
                commentLayout.setPosition(position);
        }
        // Runs the child's pending bindings now, so the nested views match the values just set in
        // this same pass rather than waiting for a separate rebind.
        executeBindingsOn(commentLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commentLayout
        flag 1 (0x2L): item
        flag 2 (0x4L): eventListener
        flag 3 (0x8L): position
        flag 4 (0x10L): userLike
        flag 5 (0x20L): null
    flag mapping end*/
}
