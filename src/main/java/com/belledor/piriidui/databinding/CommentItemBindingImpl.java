/*
 * Binds one comment row: it fills in the author's name and text, a relative timestamp, the avatar,
 * the like count and its group's visibility, and the liked state of the like view, from a Comment
 * and a Boolean. Each setter stores its value, sets one dirty bit under the object lock and
 * requests a rebind. executeBindings takes and clears those bits, then updates only the views
 * whose mask matches. The like and reply views send clicks to _internalCallbackOnClick, which
 * reads the stored fields at click time and passes them to the ItemEventListener.
 */
package com.belledor.piriidui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belledor.databindinghelper.DataBindingHelper;
import com.belledor.piriidui.BR;
import com.belledor.piriidui.R;
import com.belledor.piriidui.helper.BindingHelperKt;

public class CommentItemBindingImpl extends CommentItemBinding implements com.belledor.piriidui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views that have ids but no bound expressions go in slots 8 to 12 of the 13-slot bindings
        // array; slots 0 to 7 hold the bound views and the root, and the super call reads the
        // array back at those indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profile_image_card, 8);
        sViewsWithIds.put(R.id.barrier, 9);
        sViewsWithIds.put(R.id.like_point, 10);
        sViewsWithIds.put(R.id.replyGroup, 11);
        sViewsWithIds.put(R.id.reply_point, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    // one bit per variable (item, eventListener, position, userLike); 0x10 forces a full rebind
    private long mDirtyFlags = -1;

    public CommentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 13 slots that the private
        // constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private CommentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parameter order of the abstract binding's constructor; a local
        // field count of 0 means no observable fields are watched, so onFieldChange never has
        // anything to match.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Barrier) bindings[9]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (androidx.constraintlayout.widget.Group) bindings[5]
                , (android.view.View) bindings[10]
                , (android.widget.ImageView) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (androidx.constraintlayout.widget.Group) bindings[11]
                , (android.view.View) bindings[12]
                , (android.widget.TextView) bindings[4]
        );
        // Clearing the binding tags after mapping leaves each view's tag free for other uses.
        this.comment.setTag(null);
        this.like.setTag(null);
        this.likeCount.setTag(null);
        this.likeGroup.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.profileImage.setTag(null);
        this.reply.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.belledor.piriidui.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.belledor.piriidui.generated.callback.OnClickListener(this, 2);
        // rebind listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the 0x10 bit is set, yet every view updates, because each mask in
            // executeBindings (0x11, 0x18, 0x10) includes it.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Also true right after construction, because the flags start at -1 (all bits set).
            return mDirtyFlags != 0;
        }
    }

    /**
     * Returns false for an id this layout does not declare; a value of the wrong type fails the
     * cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.belledor.piriidcore.models.comment.Comment) variable);
        } else if (BR.eventListener == variableId) {
            setEventListener((com.belledor.piriidui.comment.CommentAdapter.ItemEventListener) variable);
        } else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        } else if (BR.userLike == variableId) {
            setUserLike((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.belledor.piriidcore.models.comment.Comment Item) {
        // The field is written before the dirty bit is set, so a pending executeBindings pass
        // reads the new item.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setEventListener(@Nullable com.belledor.piriidui.comment.CommentAdapter.ItemEventListener EventListener) {
        // No view in executeBindings depends on bit 0x2; the listener is only read when a click
        // arrives.
        this.mEventListener = EventListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.eventListener);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Bit 0x4 is not tested in executeBindings either; the position is only passed to the
        // listener on click.
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    public void setUserLike(@Nullable java.lang.Boolean UserLike) {
        // Bit 0x8 drives the liked state through the 0x18 mask.
        this.mUserLike = UserLike;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.userLike);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                break;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared in one locked step, so a setter called during the pass
        // marks its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belledor.piriidcore.models.comment.Comment item = mItem;
        com.belledor.piriidcore.models.comment.Counts itemCounts = null;
        java.util.Date itemCommentDate = null;
        java.lang.String itemContent = null;
        java.lang.String itemUserName = null;
        java.lang.String itemUserAvatar = null;
        java.lang.Boolean userLike = mUserLike;
        boolean userLike_0 = false;
        int itemCountsLikeCount1 = 0;
        com.belledor.piriidcore.models.comment.CommentUser itemUser = null;
        int itemCountsLikeCount = 0;
        int commentContentLikeGroupAndroidVisibilityIsLikeVISIBLEGONE = 0;
        java.lang.String commentContentlikeCountAndroidStringLikeCountLikeCountStrBeenc = null;
        java.lang.CharSequence timeAndroidTextFormatDateUtilsGetRelativeTimeSpanString = null;
        boolean counts = false;

        // Mask 0x11 means the item changed or a full rebind was requested; all item-derived values
        // are computed only then.
        long dirtyFlags_0 = dirtyFlags & 0x11L;
        if (dirtyFlags_0 != 0) {


            // With a null item, name, text and avatar stay null, the time stays 0L and the like
            // count stays 0, so the group is hidden and the text reads "0 Beğeni".
            if (item != null) {
                // read item.commentDate
                itemCommentDate = item.getCommentDate();
                // read item.user
                itemUser = item.getUser();
                // read item.counts
                itemCounts = item.getCounts();
                // read item.content
                itemContent = item.getContent();
            }


            // read item.commentDate.time
            long itemCommentDateTime = 0L;
            // A null date leaves the time at 0L, which is still passed to
            // getRelativeTimeSpanString.
            if (itemCommentDate != null) {
                // read item.commentDate.time
                itemCommentDateTime = itemCommentDate.getTime();
            }


            if (itemUser != null) {
                // read item.user.name
                itemUserName = itemUser.getName();
                // read item.user.avatar
                itemUserAvatar = itemUser.getAvatar();
            }


            // A null counts object gives a like count of 0.
            if (itemCounts != null) {
                // read item.counts.likeCount
                itemCountsLikeCount = itemCounts.getLikeCount();
            }


            // read item.commentDate.time
            // read android.text.format.DateUtils.getRelativeTimeSpanString(item.commentDate.time)
            timeAndroidTextFormatDateUtilsGetRelativeTimeSpanString = android.text.format.DateUtils.getRelativeTimeSpanString(itemCommentDateTime);
            // read item.counts.likeCount > 0
            counts = (itemCountsLikeCount) > (0);
            // read (item.counts.likeCount) + (" Beğeni")
            itemCountsLikeCount1 = (itemCountsLikeCount);
            // For example, a likeCount of 3 gives "3 Beğeni" and sets counts to true, which makes
            // the like group VISIBLE; a count of 0 or less makes it GONE.
            commentContentlikeCountAndroidStringLikeCountLikeCountStrBeenc = (itemCountsLikeCount1) + (" Beğeni");
        }
        long dirtyFlags_1 = dirtyFlags & 0x18L;
        // Mask 0x18 means userLike changed or a full rebind was requested; safeUnbox turns a null
        // Boolean into false.
        if (dirtyFlags_1 != 0) {


            // read mUserLike
            userLike = mUserLike;


            // read safeUnbox(mUserLike)
            userLike_0 = androidx.databinding.ViewDataBinding.safeUnbox(userLike);
        }
        long dirtyFlags_2 = dirtyFlags & 0x11L;
        if (dirtyFlags_2 != 0) {


            // read item.counts.likeCount > 0 ? View.VISIBLE : View.GONE
            commentContentLikeGroupAndroidVisibilityIsLikeVISIBLEGONE = ((counts) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The name and the comment text go to a single TextView through nameAndComment.
            BindingHelperKt.nameAndComment(this.comment, itemUserName, itemContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCount, commentContentlikeCountAndroidStringLikeCountLikeCountStrBeenc);
            this.likeGroup.setVisibility(commentContentLikeGroupAndroidVisibilityIsLikeVISIBLEGONE);
            // load item.user.avatar with the oval background as placeholder
            DataBindingHelper.loadImage(this.profileImage, itemUserAvatar, androidx.databinding.ViewDataBinding.getDrawableFromResource(this.profileImage, R.drawable.comment_profile_oval_bg), 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, timeAndroidTextFormatDateUtilsGetRelativeTimeSpanString);
        }
        // The click listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            this.like.setOnClickListener(mCallback2);
            this.reply.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Receives the unboxed flag, so a null userLike shows as not liked.
            com.belledor.piriidui.comment.CommentAdapterKt.showLiked(this.like, userLike_0);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables
                // mPosition
                java.lang.Integer mPosition = this.mPosition;
                // mEventListener
                com.belledor.piriidui.comment.CommentAdapter.ItemEventListener mEventListener = this.mEventListener;
                // userLike
                java.lang.Boolean userLike = this.mUserLike;
                // mItem
                com.belledor.piriidcore.models.comment.Comment mItem = this.mItem;
                // eventListener != null
                boolean eventListenerJavaLangObjectNull = false;


                eventListenerJavaLangObjectNull = (mEventListener) != (null);
                if (eventListenerJavaLangObjectNull) {


                    // The like callback gets the clicked view and the boxed userLike, which may be
                    // null.
                    mEventListener.onLikeClick(callbackArg_0, mItem, mPosition, userLike);
                }
                break;
            }
            case 2: {
                // localize variables
                // mPosition
                java.lang.Integer mPosition = this.mPosition;
                // mEventListener
                com.belledor.piriidui.comment.CommentAdapter.ItemEventListener mEventListener = this.mEventListener;
                // mItem
                com.belledor.piriidcore.models.comment.Comment mItem = this.mItem;
                // eventListener != null
                boolean eventListenerJavaLangObjectNull = false;


                eventListenerJavaLangObjectNull = (mEventListener) != (null);
                if (eventListenerJavaLangObjectNull) {


                    // The reply callback gets only the item and the position.
                    mEventListener.onReplyClick(mItem, mPosition);
                }
                break;
            }
        }
    }
}
