/*
 * Typed binding for the new_flow_item layout. It declares no view fields and no bindable
 * variables, so it adds only the inflate and bind factories to ViewDataBinding. Each overload
 * without a component argument delegates with the default component. The deprecated ones call
 * inflateInternal or bind with the layout id.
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

public abstract class NewFlowItemBinding extends ViewDataBinding {
  /**
   * There are no view fields to assign, and the subclass keeps its root TextView in a private
   * field.
   */
  protected NewFlowItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NewFlowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the overload that takes a component, passing the default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewFlowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewFlowItemBinding>inflateInternal(inflater, R.layout.new_flow_item, root, attachToRoot, component);
  }

  @NonNull
  public static NewFlowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewFlowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the item view is inflated detached and the caller must attach it.
    return ViewDataBinding.<NewFlowItemBinding>inflateInternal(inflater, R.layout.new_flow_item, null, false, component);
  }

  public static NewFlowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewFlowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class that matches new_flow_item.
    return (NewFlowItemBinding)bind(component, view, R.layout.new_flow_item);
  }
}
