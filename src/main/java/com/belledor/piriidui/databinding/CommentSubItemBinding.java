/*
 * Binding for comment_sub_item, which wraps an included comment_item layout exposed as
 * commentLayout and holds four bindable values: the Comment, its list position, whether the user
 * liked it, and the adapter's item listener. Getters read the protected fields directly. Setters
 * are abstract so the concrete subclass can mark each change dirty and forward the value to the
 * nested binding. The static inflate and bind overloads resolve the layout id to that subclass.
 */
package com.belledor.piriidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belledor.piriidcore.models.comment.Comment;
import com.belledor.piriidui.R;
import com.belledor.piriidui.comment.CommentAdapter;

public abstract class CommentSubItemBinding extends ViewDataBinding {
  /**
   * Binding of the included comment_item layout. The parent passes its own values down to this
   * binding instead of setting the child's views directly.
   */
  @NonNull
  public final CommentItemBinding commentLayout;

  /**
   * Each of these four values is written only by the subclass setters and stays null until the
   * adapter sets it.
   */
  @Bindable
  protected Comment mItem;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected Boolean mUserLike;

  @Bindable
  protected CommentAdapter.ItemEventListener mEventListener;

  protected CommentSubItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommentItemBinding commentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentLayout = commentLayout;
    // Registering the child as contained routes its rebind requests through this parent, so the
    // two are rebound together.
    setContainedBinding(this.commentLayout);
  }

  /**
   * Subclasses must store the value in mItem and schedule a rebind; a plain field write would
   * never reach commentLayout.
   */
  public abstract void setItem(@Nullable Comment item);

  @Nullable
  public Comment getItem() {
    return mItem;
  }

  /**
   * A boxed Integer, so the position can be null before the adapter binds a row.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * A boxed Boolean, so null is allowed and is passed on unchanged to the nested binding.
   */
  public abstract void setUserLike(@Nullable Boolean userLike);

  @Nullable
  public Boolean getUserLike() {
    return mUserLike;
  }

  public abstract void setEventListener(@Nullable CommentAdapter.ItemEventListener eventListener);

  @Nullable
  public CommentAdapter.ItemEventListener getEventListener() {
    return mEventListener;
  }

  @NonNull
  public static CommentSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated row.
    return ViewDataBinding.<CommentSubItemBinding>inflateInternal(inflater, R.layout.comment_sub_item, root, attachToRoot, component);
  }

  @NonNull
  public static CommentSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommentSubItemBinding>inflateInternal(inflater, R.layout.comment_sub_item, null, false, component);
  }

  public static CommentSubItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentSubItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from comment_sub_item, because the runtime picks the binding
    // class by layout id.
    return (CommentSubItemBinding)bind(component, view, R.layout.comment_sub_item);
  }
}
