/*
 * Typed handle on the reaction row layout. The layout includes the reaction_layout bar, which has
 * its own binding, and holds a ReactionView. It has no variables of its own, so callers reach the
 * bar's binding and the view through the public fields. Static inflate and bind methods create it
 * from the layout resource or wrap an existing view.
 */
package com.belledor.newsdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belledor.newsdetail.R;
import com.belledor.piriidui.databinding.ReactionLayoutBinding;
import com.belledor.piriidui.views.ReactionView;

public abstract class NewsDetailReactionItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ReactionLayoutBinding reactionBar;

  @NonNull
  public final ReactionView reactionView;

  protected NewsDetailReactionItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ReactionLayoutBinding reactionBar, ReactionView reactionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reactionBar = reactionBar;
    // Links the included binding to this one as its containing binding, so the child is handled as
    // part of this binding.
    setContainedBinding(this.reactionBar);
    this.reactionView = reactionView;
  }

  @NonNull
  public static NewsDetailReactionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsDetailReactionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsDetailReactionItemLayoutBinding>inflateInternal(inflater, R.layout.news_detail_reaction_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NewsDetailReactionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsDetailReactionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is not attached and gets no container layout params.
    return ViewDataBinding.<NewsDetailReactionItemLayoutBinding>inflateInternal(inflater, R.layout.news_detail_reaction_item_layout, null, false, component);
  }

  public static NewsDetailReactionItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsDetailReactionItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from the reaction row layout.
    return (NewsDetailReactionItemLayoutBinding)bind(component, view, R.layout.news_detail_reaction_item_layout);
  }
}
