/*
 * Concrete binding for like_view_layout, built from an array of top-level views whose first
 * element serves as the binding's root. Two click callbacks, created with source ids 1 and 2, are
 * attached to the dislike and like icons during the full-refresh pass. Taps come back through
 * _internalCallbackOnClick, which reads the current listener and calls onDislike or onLike.
 * Because the listener is read at click time, changing it needs no new click handlers.
 */
package com.belledor.piriidui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belledor.piriidui.BR;
import com.belledor.piriidui.R;

public class LikeViewLayoutBindingImpl extends LikeViewLayoutBinding implements com.belledor.piriidui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The two plain texts take slots 6 and 7, and the constructor reads slots 0 to 5 for the
        // other views, so these numbers must stay in step with it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.count_text, 6);
        sViewsWithIds.put(R.id.like_level_description_text, 7);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public LikeViewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 8 slots: the six views the constructor reads from slots 0 to 5 plus the two id-mapped
        // texts.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }
    private LikeViewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's root, and 0 means no observed fields.
        super(bindingComponent, roots[0], 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.countCard.setTag(null);
        this.dislikeCount.setTag(null);
        this.dislikeIcon.setTag(null);
        this.likeCount.setTag(null);
        this.likeIcon.setTag(null);
        this.likeLevelDescriptionCard.setTag(null);
        // The binding is attached to every top-level view, so a lookup from any of them finds this
        // instance.
        setRootTag(roots);
        // listeners
        mCallback5 = new com.belledor.piriidui.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.belledor.piriidui.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and it is the only bit that causes click listeners
                // to be attached.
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
        // Only the eventListener id is accepted; any other id returns false.
        if (BR.eventListener == variableId) {
            setEventListener((com.belledor.piriidui.views.PiriLikeView.EventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventListener(@Nullable com.belledor.piriidui.views.PiriLikeView.EventListener eventListener) {
        this.mEventListener = eventListener;
        synchronized(this) {
            // Bit 0x1 matches no branch in executeBindings. The new listener takes effect because
            // the click handler reads mEventListener directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.eventListener);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full refresh. After setEventListener alone the flags
        // are 0x1, so this branch is skipped and the existing callbacks keep working.
        if ((dirtyFlags & 0x2L) != 0) {
            this.dislikeIcon.setOnClickListener(mCallback4);
            this.likeIcon.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // eventListener
        com.belledor.piriidui.views.PiriLikeView.EventListener eventListener = mEventListener;
        // eventListener != null
        boolean eventListenerJavaLangObjectNull = false;



        // With no listener set, taps on either icon are ignored.
        eventListenerJavaLangObjectNull = (eventListener) != (null);
        if (eventListenerJavaLangObjectNull) {



            // sourceId is the id given when the callback was built, so 2 comes from the like icon
            // and 1 from the dislike icon.
            switch(sourceId) {
                case 2: {
                    eventListener.onLike();
                    break;
                }
                case 1: {
                    eventListener.onDislike();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventListener
        flag 1 (0x2L): null
    flag mapping end*/
}
