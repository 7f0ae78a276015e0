/*
 * Gives entry points that inflate or bind namazvakti_weekly_head_item, a layout whose binding has
 * no view fields. Each overload without a component supplies DataBindingUtil.getDefaultComponent()
 * and forwards to the deprecated overload. That overload passes
 * R.layout.namazvakti_weekly_head_item to the ViewDataBinding helpers and casts the returned
 * binding.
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
 * Binding for namazvakti_weekly_head_item.
 */
public abstract class NamazvaktiWeeklyHeadItemBinding extends ViewDataBinding {
  /**
   * With no view fields, the constructor only passes its arguments to ViewDataBinding, which keeps
   * the root view.
   */
  protected NamazvaktiWeeklyHeadItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * When attachToRoot is false, root only lends layout parameters to the inflated header.
   */
  @NonNull
  public static NamazvaktiWeeklyHeadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NamazvaktiWeeklyHeadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NamazvaktiWeeklyHeadItemBinding>inflateInternal(inflater, R.layout.namazvakti_weekly_head_item, root, attachToRoot, component);
  }

  /**
   * Passes no parent and false, so the header comes back detached.
   */
  @NonNull
  public static NamazvaktiWeeklyHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NamazvaktiWeeklyHeadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NamazvaktiWeeklyHeadItemBinding>inflateInternal(inflater, R.layout.namazvakti_weekly_head_item, null, false, component);
  }

  /**
   * Expects a view inflated from namazvakti_weekly_head_item, since the lookup in the delegate is
   * keyed by that layout id.
   */
  public static NamazvaktiWeeklyHeadItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NamazvaktiWeeklyHeadItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (NamazvaktiWeeklyHeadItemBinding)bind(component, view, R.layout.namazvakti_weekly_head_item);
  }
}
