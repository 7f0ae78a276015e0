/*
 * Gives entry points that inflate or bind live_channel_fragment, a layout whose binding has no
 * view fields. Each overload without a component supplies DataBindingUtil.getDefaultComponent()
 * and forwards to the deprecated overload. That overload passes R.layout.live_channel_fragment to
 * the ViewDataBinding helpers and casts the binding they return.
 */
package com.belledor.jalmevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belledor.jalmevex.R;

/**
 * With no view fields, callers reach the layout only through the root view that ViewDataBinding
 * holds.
 */
public abstract class LiveChannelFragmentBinding extends ViewDataBinding {
  protected LiveChannelFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters to the inflated view.
   */
  @NonNull
  public static LiveChannelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveChannelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveChannelFragmentBinding>inflateInternal(inflater, R.layout.live_channel_fragment, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the result is detached and has no parent layout parameters.
   */
  @NonNull
  public static LiveChannelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveChannelFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LiveChannelFragmentBinding>inflateInternal(inflater, R.layout.live_channel_fragment, null, false, component);
  }

  /**
   * Expects a view inflated from live_channel_fragment, since the lookup in the delegate goes by
   * that layout id.
   */
  public static LiveChannelFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveChannelFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (LiveChannelFragmentBinding)bind(component, view, R.layout.live_channel_fragment);
  }
}
