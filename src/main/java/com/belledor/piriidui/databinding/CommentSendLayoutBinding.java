/*
 * Exposes the two views of comment_send_layout, a text input and a tappable send label, as public
 * final fields, and offers static factories that either inflate that layout or attach to a view
 * that is already inflated. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * the same layout id, and both bind overloads end in the base bind lookup. The object the caller
 * gets back is whichever concrete subclass the data binding runtime has registered for that
 * layout.
 */
package com.belledor.piriidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belledor.piriidui.R;

public abstract class CommentSendLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText commentEditText;

  @NonNull
  public final TextView commentSendBtn;

  /**
   * Only subclasses call this, and they pass views they have already located, so both fields are
   * set once here and never reassigned.
   */
  protected CommentSendLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText commentEditText, TextView commentSendBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentEditText = commentEditText;
    this.commentSendBtn = commentSendBtn;
  }

  @NonNull
  public static CommentSendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentSendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller must add the
    // returned root view to a parent itself.
    return ViewDataBinding.<CommentSendLayoutBinding>inflateInternal(inflater, R.layout.comment_send_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CommentSendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentSendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from a container until
    // someone adds it.
    return ViewDataBinding.<CommentSendLayoutBinding>inflateInternal(inflater, R.layout.comment_send_layout, null, false, component);
  }

  public static CommentSendLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentSendLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from comment_send_layout, because the runtime picks
    // the binding class by that layout id.
    return (CommentSendLayoutBinding)bind(component, view, R.layout.comment_send_layout);
  }
}
