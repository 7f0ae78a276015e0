/*
 * Declares the views of one comment row and four bindable variables: the comment, its position,
 * whether the user liked it, and a listener from CommentAdapter. The setters are abstract and left
 * to a concrete subclass. The getters return the protected fields as they were last stored. The
 * static factories inflate comment_item, or bind a view already inflated from it, through the data
 * binding library.
 */
package com.belledor.piriidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belledor.piriidcore.models.comment.Comment;
import com.belledor.piriidui.R;
import com.belledor.piriidui.comment.CommentAdapter;

/**
 * Binding for comment_item, one comment row; comment_sub_item includes it for replies.
 */
public abstract class CommentItemBinding extends ViewDataBinding {
  /**
   * A constraint-layout barrier: it only positions other views and shows no content.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView comment;

  @NonNull
  public final ImageView like;

  @NonNull
  public final TextView likeCount;

  /**
   * A constraint-layout group. Changing its visibility changes the visibility of every view it
   * references.
   */
  @NonNull
  public final Group likeGroup;

  /**
   * A plain View rather than a widget subclass.
   */
  @NonNull
  public final View likePoint;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final CardView profileImageCard;

  @NonNull
  public final TextView reply;

  /**
   * Also a constraint-layout group, so one visibility call covers all the views it references.
   */
  @NonNull
  public final Group replyGroup;

  @NonNull
  public final View replyPoint;

  @NonNull
  public final TextView time;

  /**
   * The comment shown in this row; null until set.
   */
  @Bindable
  protected Comment mItem;

  /**
   * A boxed Integer, so it can be null. Code that unboxes it must check for null first.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * A boxed Boolean, so null is a third state besides true and false.
   */
  @Bindable
  protected Boolean mUserLike;

  /**
   * The CommentAdapter listener for row events; null until set.
   */
  @Bindable
  protected CommentAdapter.ItemEventListener mEventListener;

  /**
   * Only assigns the views. There is no included binding here, so nothing is registered as
   * contained.
   */
  protected CommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, TextView comment, ImageView like, TextView likeCount, Group likeGroup, View likePoint, ImageView profileImage, CardView profileImageCard, TextView reply, Group replyGroup, View replyPoint, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.comment = comment;
    this.like = like;
    this.likeCount = likeCount;
    this.likeGroup = likeGroup;
    this.likePoint = likePoint;
    this.profileImage = profileImage;
    this.profileImageCard = profileImageCard;
    this.reply = reply;
    this.replyGroup = replyGroup;
    this.replyPoint = replyPoint;
    this.time = time;
  }

  /**
   * Implemented by the concrete subclass; null is allowed.
   */
  public abstract void setItem(@Nullable Comment item);

  @Nullable
  public Comment getItem() {
    return mItem;
  }

  /**
   * Takes a boxed value, so null can be passed.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * Takes a boxed value, so null can be passed.
   */
  public abstract void setUserLike(@Nullable Boolean userLike);

  @Nullable
  public Boolean getUserLike() {
    return mUserLike;
  }

  /**
   * Implemented by the concrete subclass; a null listener is allowed.
   */
  public abstract void setEventListener(@Nullable CommentAdapter.ItemEventListener eventListener);

  @Nullable
  public CommentAdapter.ItemEventListener getEventListener() {
    return mEventListener;
  }

  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<CommentItemBinding>inflateInternal(inflater, R.layout.comment_item, root, attachToRoot, component);
  }

  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null, so the row gets layout parameters only when a container adds it.
    return ViewDataBinding.<CommentItemBinding>inflateInternal(inflater, R.layout.comment_item, null, false, component);
  }

  public static CommentItemBinding bind(@NonNull View view) {
    // Binds a view already inflated from comment_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from comment_item.
    return (CommentItemBinding)bind(component, view, R.layout.comment_item);
  }
}
