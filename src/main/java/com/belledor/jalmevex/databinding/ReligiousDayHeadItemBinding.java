/*
 * Gives the religious day head layout a typed entry point. inflate builds a new view tree from
 * religious_day_head_item, and bind attaches a binding to a view already inflated from it. Each
 * non-deprecated overload fills in DataBindingUtil's default component and forwards to its
 * deprecated twin, which does the work through ViewDataBinding.
 */
package com.belledor.jalmevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belledor.jalmevex.R;

/**
 * Binding for religious_day_head_item.
 */
public abstract class ReligiousDayHeadItemBinding extends ViewDataBinding {
  protected ReligiousDayHeadItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ReligiousDayHeadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReligiousDayHeadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReligiousDayHeadItemBinding>inflateInternal(inflater, R.layout.religious_day_head_item, root, attachToRoot, component);
  }

  @NonNull
  public static ReligiousDayHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReligiousDayHeadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the head view comes back detached.
    return ViewDataBinding.<ReligiousDayHeadItemBinding>inflateInternal(inflater, R.layout.religious_day_head_item, null, false, component);
  }

  public static ReligiousDayHeadItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReligiousDayHeadItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from religious_day_head_item, since the binding is
    // resolved by that layout id.
    return (ReligiousDayHeadItemBinding)bind(component, view, R.layout.religious_day_head_item);
  }
}
