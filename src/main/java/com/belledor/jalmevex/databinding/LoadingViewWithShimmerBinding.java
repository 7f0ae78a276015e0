/*
 * Exposes five views of the loading_view_with_shimmer layout, together with two bindable Integer
 * values, item and viewPadding. Reads go through plain getters. Writes go through abstract
 * setters, so the subclass can mark the matching dirty bit and schedule a rebind. Assigning mItem
 * or mViewPadding directly skips that step and leaves the views stale. The inflate and bind
 * overloads delegate to ViewDataBinding with R.layout.loading_view_with_shimmer.
 */
package com.belledor.jalmevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belledor.jalmevex.R;
import com.belledor.jalmevex.ui.view.shimmer.ShimmerFrameLayout;

public abstract class LoadingViewWithShimmerBinding extends ViewDataBinding {
  /**
   * Null until setItem is called. The shown subclass unboxes null as 0, which selects the white
   * background.
   */
  @Bindable
  protected Integer mItem;

  /**
   * Null until it is set. It is unboxed as 0 when applied to the placeholder.
   */
  @Bindable
  protected Integer mViewPadding;

  @NonNull
  public final LinearLayout alertView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final ShimmerFrameLayout placeholder;

  @NonNull
  public final Button retry;

  /**
   * Arguments follow the fields' alphabetical order. The two LinearLayout slots accept each
   * other's view without a compile error.
   */
  protected LoadingViewWithShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout alertView, TextView errorText, LinearLayout errorView,
      ShimmerFrameLayout placeholder, Button retry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertView = alertView;
    this.errorText = errorText;
    this.errorView = errorView;
    this.placeholder = placeholder;
    this.retry = retry;
  }

  @Nullable
  public Integer getItem() {
    // Returns the last stored value, even if the views have not yet been rebound with it.
    return mItem;
  }

  public abstract void setItem(@Nullable Integer item);

  @Nullable
  public Integer getViewPadding() {
    return mViewPadding;
  }

  public abstract void setViewPadding(@Nullable Integer viewPadding);

  @NonNull
  public static LoadingViewWithShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingViewWithShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoadingViewWithShimmerBinding>inflateInternal(inflater, R.layout.loading_view_with_shimmer, root, attachToRoot, component);
  }

  @NonNull
  public static LoadingViewWithShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingViewWithShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoadingViewWithShimmerBinding>inflateInternal(inflater, R.layout.loading_view_with_shimmer, null, false, component);
  }

  public static LoadingViewWithShimmerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingViewWithShimmerBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoadingViewWithShimmerBinding)bind(component, view, R.layout.loading_view_with_shimmer);
  }
}
