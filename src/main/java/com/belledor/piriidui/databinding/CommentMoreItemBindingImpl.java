/*
 * Binds a MoreComment to a single TextView: it shows a resource format string filled with the
 * item's count and forwards clicks to the listener's onMoreClick with the item and position.
 * Setters store a value, set a dirty bit under the lock and request a rebind. executeBindings
 * takes and clears the bits and refreshes the text when the item changed or a full rebind is due.
 * The click listener is attached once, on a full rebind, and reads the fields only when a click
 * arrives.
 */
package com.belledor.piriidui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belledor.piriidui.BR;
import com.belledor.piriidui.R;

public class CommentMoreItemBindingImpl extends CommentMoreItemBinding implements com.belledor.piriidui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id-only views, the two binding slots are just the root (0) and the text view
        // (1).
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    // one bit per variable (item, eventListener, position); 0x8 forces a full rebind
    private long mDirtyFlags = -1;

    public CommentMoreItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CommentMoreItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moreCommentItem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.belledor.piriidui.generated.callback.OnClickListener(this, 1);
        // rebind listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is included in both masks that executeBindings tests, so it refreshes both
            // the text and the listener.
            mDirtyFlags = 8L;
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
        if (BR.item == variableId) {
            setItem((com.belledor.piriidcore.models.comment.MoreComment) variable);
        } else if (BR.eventListener == variableId) {
            setEventListener((com.belledor.piriidui.comment.CommentAdapter.ItemEventListener) variable);
        } else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.belledor.piriidcore.models.comment.MoreComment Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setEventListener(@Nullable com.belledor.piriidui.comment.CommentAdapter.ItemEventListener EventListener) {
        // Bit 0x2 is not tested in executeBindings; the listener is read only on click.
        this.mEventListener = EventListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.eventListener);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Bit 0x4 is not tested either; the position is only passed on click.
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The locked read-and-clear keeps bits set by a concurrent setter for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belledor.piriidcore.models.comment.MoreComment item = mItem;
        int itemCount = 0;
        java.lang.String moreCommentItemAndroidStringMoreCommentsInfoItemCount = null;

        // Mask 0x9 means the item changed or a full rebind was requested.
        long dirtyFlags_0 = dirtyFlags & 0x9L;
        if (dirtyFlags_0 != 0) {


            // A null item leaves the count at 0, so the string is formatted with 0.
            if (item != null) {
                // read item.count
                itemCount = item.getCount();
            }


            // read item.count
            // read String.format(moreCommentItem.getResources().getString(R.string.more_comments_info), item.count)
            moreCommentItemAndroidStringMoreCommentsInfoItemCount = String.format(moreCommentItem.getResources().getString(R.string.more_comments_info), ((itemCount)));
        }
        // The listener is attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.moreCommentItem.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moreCommentItem, moreCommentItemAndroidStringMoreCommentsInfoItemCount);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables
                // mItem
                com.belledor.piriidcore.models.comment.MoreComment mItem = this.mItem;
                // mPosition
                java.lang.Integer mPosition = this.mPosition;
                // eventListener != null
                boolean eventListenerJavaLangObjectNull = false;
                // mEventListener
                com.belledor.piriidui.comment.CommentAdapter.ItemEventListener mEventListener = this.mEventListener;


                eventListenerJavaLangObjectNull = (mEventListener) != (null);
                if (eventListenerJavaLangObjectNull) {


                    mEventListener.onMoreClick(mItem, mPosition);
                }
                break;
            }
        }
    }
}
