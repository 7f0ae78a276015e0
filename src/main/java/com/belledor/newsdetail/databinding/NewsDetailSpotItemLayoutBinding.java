/*
 * Typed handle on the spot row layout, whose root is a single text view, keeping the
 * NewsDetailSpot to show there. Static inflate and bind methods create it from the layout resource
 * or wrap an existing view. No views are exposed, so the text is changed only through setItem.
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
import com.belledor.newsdetail.model.NewsDetailSpot;

public abstract class NewsDetailSpotItemLayoutBinding extends ViewDataBinding {
  /**
   * Holds the item from the latest setItem, possibly null.
   */
  @Bindable
  protected NewsDetailSpot mItem;

  /**
   * There are no view arguments, because the layout's only view is the root, which the subclass
   * keeps.
   */
  protected NewsDetailSpotItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable NewsDetailSpot item);

  @Nullable
  public NewsDetailSpot getItem() {
    return mItem;
  }

  @NonNull
  public static NewsDetailSpotItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsDetailSpotItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsDetailSpotItemLayoutBinding>inflateInternal(inflater, R.layout.news_detail_spot_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NewsDetailSpotItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsDetailSpotItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the view is neither attached nor given container layout params.
    return ViewDataBinding.<NewsDetailSpotItemLayoutBinding>inflateInternal(inflater, R.layout.news_detail_spot_item_layout, null, false, component);
  }

  public static NewsDetailSpotItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsDetailSpotItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view inflated earlier from the spot layout.
    return (NewsDetailSpotItemLayoutBinding)bind(component, view, R.layout.news_detail_spot_item_layout);
  }
}
