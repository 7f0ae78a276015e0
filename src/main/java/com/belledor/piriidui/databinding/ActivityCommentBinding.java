/*
 * Declares typed handles for the comment screen's views and an item variable holding the user
 * being replied to. It also provides static factories that inflate activity_comment or bind a view
 * already inflated from it. Every inflate and bind path ends in the data binding library with this
 * layout id. The object returned is the concrete subclass, whose constructor fills these final
 * fields.
 */
package com.belledor.piriidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belledor.piriidcore.models.comment.CommentUser;
import com.belledor.piriidui.R;

/**
 * Binding for activity_comment: the comment list, the reply bar naming the user replied to (item), and the send box.
 */
public abstract class ActivityCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView closeReply;

  @NonNull
  public final LinearLayout commentContainer;

  @NonNull
  public final RecyclerView commentRecycler;

  /**
   * This is the binding of the included send box, not a plain view; its own fields reach the input
   * views.
   */
  @NonNull
  public final CommentSendLayoutBinding commentSendLayout;

  /**
   * Holds the user being replied to. getItem reads it back, and writes go through the subclass's
   * setItem.
   */
  @Bindable
  protected CommentUser mItem;

  protected ActivityCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, ImageView closeReply, LinearLayout commentContainer, RecyclerView commentRecycler, CommentSendLayoutBinding commentSendLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.closeReply = closeReply;
    this.commentContainer = commentContainer;
    this.commentRecycler = commentRecycler;
    this.commentSendLayout = commentSendLayout;
    // Registering the included binding as contained routes its rebind requests through this
    // binding.
    setContainedBinding(this.commentSendLayout);
  }

  /**
   * The concrete binding stores the user, marks it dirty and queues a rebind of the reply bar.
   */
  public abstract void setItem(@Nullable CommentUser item);

  @Nullable
  public CommentUser getItem() {
    return mItem;
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the view
    // itself.
    return ViewDataBinding.<ActivityCommentBinding>inflateInternal(inflater, R.layout.activity_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view has no layout parameters until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent and no attachment.
    return ViewDataBinding.<ActivityCommentBinding>inflateInternal(inflater, R.layout.activity_comment, null, false, component);
  }

  /**
   * Binds an existing activity_comment view instead of inflating a new one.
   */
  public static ActivityCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_comment.
    return (ActivityCommentBinding)bind(component, view, R.layout.activity_comment);
  }
}
