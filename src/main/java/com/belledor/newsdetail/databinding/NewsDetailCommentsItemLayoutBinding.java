/*
 * Declares the binding for the comments item layout. Its fields hold the views the layout exposes,
 * including the nested binding of the included comment-send layout, plus a bindable
 * NewsDetailComments item. Each static factory names the layout resource and hands off to
 * ViewDataBinding, which builds the concrete subclass. The overloads that take no component use
 * the default component from DataBindingUtil. The concrete subclass fills the view fields through
 * the protected constructor and implements setItem.
 */
package com.belledor.newsdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belledor.newsdetail.R;
import com.belledor.newsdetail.model.NewsDetailComments;
import com.belledor.piriidui.databinding.CommentSendLayoutBinding;
import com.belledor.piriidui.views.PiriLikeView;

@SuppressWarnings("unchecked")
public abstract class NewsDetailCommentsItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView commentRecycler;

  @NonNull
  public final CommentSendLayoutBinding commentSendLayout;

  @NonNull
  public final PiriLikeView likeView;

  @NonNull
  public final ConstraintLayout socialActionContainer;

  @NonNull
  public final FrameLayout socialClickActionContainer;

  /**
   * Backing field for the item variable. getItem returns it unchanged, and it stays null until
   * setItem stores a value.
   */
  @Bindable
  protected NewsDetailComments mItem;

  protected NewsDetailCommentsItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView commentRecycler, CommentSendLayoutBinding commentSendLayout,
      PiriLikeView likeView, ConstraintLayout socialActionContainer,
      FrameLayout socialClickActionContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentRecycler = commentRecycler;
    this.commentSendLayout = commentSendLayout;
    // Registering the included binding as contained means its rebind requests run through this
    // binding instead of being scheduled on their own.
    setContainedBinding(this.commentSendLayout);
    this.likeView = likeView;
    this.socialActionContainer = socialActionContainer;
    this.socialClickActionContainer = socialClickActionContainer;
  }

  public abstract void setItem(@Nullable NewsDetailComments item);

  @Nullable
  public NewsDetailComments getItem() {
    return mItem;
  }

  @NonNull
  public static NewsDetailCommentsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters and the caller attaches the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsDetailCommentsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflating overloads that take a component name the same layout resource, so a change of
    // layout id must be made in both.
    return (NewsDetailCommentsItemLayoutBinding)ViewDataBinding.<NewsDetailCommentsItemLayoutBinding>inflateInternal(inflater, R.layout.news_detail_comments_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NewsDetailCommentsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsDetailCommentsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller has to add the returned root view to a
    // hierarchy itself.
    return (NewsDetailCommentsItemLayoutBinding)ViewDataBinding.<NewsDetailCommentsItemLayoutBinding>inflateInternal(inflater, R.layout.news_detail_comments_item_layout, null, false, component);
  }

  public static NewsDetailCommentsItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsDetailCommentsItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that was already inflated from this layout. The layout id tells ViewDataBinding
    // which binding type to create for it.
    return (NewsDetailCommentsItemLayoutBinding)bind(component, view, R.layout.news_detail_comments_item_layout);
  }
}
