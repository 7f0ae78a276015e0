/*
 * Binding for the tags item layout: it holds the FlowLayout that receives the tag chips and the
 * NewsDetailTags item bound to it. The static inflate methods build a new view tree from the
 * layout resource. The bind methods wrap a view that already exists. Each overload without a
 * component passes the default data-binding component on. A concrete subclass supplies setItem,
 * and callers fill the chips themselves after setting the item.
 */
package com.belledor.newsdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.belledor.newsdetail.R;
import com.belledor.newsdetail.model.NewsDetailTags;
import com.belledor.newsdetail.view.FlowLayout;

public abstract class NewsDetailTagsItemLayoutBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the subclass mapped, so callers add and remove chips
   * here directly.
   */
  @NonNull
  public final FlowLayout flowTag;

  /**
   * Written by the subclass's setItem and returned unchanged by getItem.
   */
  @Bindable
  protected NewsDetailTags mItem;

  protected NewsDetailTagsItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout flowTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowTag = flowTag;
  }

  public abstract void setItem(@Nullable NewsDetailTags item);

  @Nullable
  public NewsDetailTags getItem() {
    return mItem;
  }

  @NonNull
  public static NewsDetailTagsItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsDetailTagsItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned view is not
    // added to it.
    return ViewDataBinding.<NewsDetailTagsItemLayoutBinding>inflateInternal(inflater, R.layout.news_detail_tags_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NewsDetailTagsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsDetailTagsItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NewsDetailTagsItemLayoutBinding>inflateInternal(inflater, R.layout.news_detail_tags_item_layout, null, false, component);
  }

  public static NewsDetailTagsItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsDetailTagsItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this binding type, so the view must have been inflated from this
    // layout.
    return (NewsDetailTagsItemLayoutBinding)bind(component, view, R.layout.news_detail_tags_item_layout);
  }
}
