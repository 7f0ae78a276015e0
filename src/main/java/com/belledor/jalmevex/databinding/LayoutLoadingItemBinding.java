/*
 * Gives typed access to the single ProgressBar of layout_loading_item, plus static entry points
 * that inflate or bind that layout. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those pass
 * R.layout.layout_loading_item to the ViewDataBinding helpers and cast the binding they return.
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
 * Binding for the layout_loading_item layout. The loading row after a list's last item.
 */
public abstract class LayoutLoadingItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar progressBar1;

  /**
   * The subclass passes the view from slot 1 of its bindings array as progressBar1.
   */
  protected LayoutLoadingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ProgressBar progressBar1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar1 = progressBar1;
  }

  /**
   * When attachToRoot is false, root only lends layout parameters to the row, as with
   * LayoutInflater.inflate.
   */
  @NonNull
  public static LayoutLoadingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLoadingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLoadingItemBinding>inflateInternal(inflater, R.layout.layout_loading_item, root, attachToRoot, component);
  }

  /**
   * Passes no parent and false, so the row comes back detached, without parent layout parameters.
   */
  @NonNull
  public static LayoutLoadingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLoadingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutLoadingItemBinding>inflateInternal(inflater, R.layout.layout_loading_item, null, false, component);
  }

  /**
   * Expects a view inflated from layout_loading_item, since the lookup in the delegate is keyed by
   * that layout id.
   */
  public static LayoutLoadingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLoadingItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutLoadingItemBinding)bind(component, view, R.layout.layout_loading_item);
  }
}
