/*
 * Binding for the news detail view layout. It exposes the content RecyclerView, the reaction
 * hit-box view and a third view named view as final fields set once in the constructor. The
 * inflate overloads build the layout from its resource, with or without a parent for layout
 * parameters. The bind overloads wrap views that already exist. Overloads without a component pass
 * the default data-binding component on. The layout declares no variables, so there is no item
 * getter or setter.
 */
package com.belledor.newsdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belledor.newsdetail.R;

public abstract class NewsDetailViewLayoutBinding extends ViewDataBinding {
  /**
   * Set from the mapped views by the subclass and non-null for the lifetime of the binding.
   */
  @NonNull
  public final RecyclerView contentRecyclerView;

  @NonNull
  public final View reactionViewHitbox;

  @NonNull
  public final View view;

  protected NewsDetailViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView contentRecyclerView, View reactionViewHitbox, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRecyclerView = contentRecyclerView;
    this.reactionViewHitbox = reactionViewHitbox;
    this.view = view;
  }

  @NonNull
  public static NewsDetailViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsDetailViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated views are added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<NewsDetailViewLayoutBinding>inflateInternal(inflater, R.layout.news_detail_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NewsDetailViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsDetailViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes of the root view are not turned into layout
    // parameters until a container adds the view.
    return ViewDataBinding.<NewsDetailViewLayoutBinding>inflateInternal(inflater, R.layout.news_detail_view_layout, null, false, component);
  }

  public static NewsDetailViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsDetailViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from this layout.
    return (NewsDetailViewLayoutBinding)bind(component, view, R.layout.news_detail_view_layout);
  }
}
