/*
 * Binds the detail_fragment_layout resource to a typed object whose only view field is the
 * NewsDetailView detailView. Every static inflate and bind overload funnels into ViewDataBinding.
 * The shorter overloads fill in DataBindingUtil's default component, and the ones without a root
 * inflate with no parent and no attachment.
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
import com.belledor.newsdetail.view.NewsDetailView;

public abstract class DetailFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final NewsDetailView detailView;

  /**
   * Subclasses pass in the view already found in the inflated layout; the field is final, so it
   * stays fixed for the binding's lifetime.
   */
  protected DetailFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewsDetailView detailView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailView = detailView;
  }

  @NonNull
  public static DetailFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<DetailFragmentLayoutBinding>inflateInternal(inflater, R.layout.detail_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DetailFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DetailFragmentLayoutBinding>inflateInternal(inflater, R.layout.detail_fragment_layout, null, false, component);
  }

  public static DetailFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one, casting the
    // base result to this type.
    return (DetailFragmentLayoutBinding)bind(component, view, R.layout.detail_fragment_layout);
  }
}
