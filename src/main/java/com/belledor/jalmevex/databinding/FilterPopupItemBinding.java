/*
 * Abstract binding for filter_popup_item that exposes the name TextView and a bindable League
 * item. The subclass implements setItem to store the league and schedule the name text update.
 * getItem returns the stored value, and null until one is set. The static inflate and bind
 * overloads route to ViewDataBinding with this layout id, defaulting to DataBindingUtil's
 * component.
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

public abstract class FilterPopupItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView name;

  @Bindable
  protected com.belledor.jalmevex.data.model.spor.League mItem;

  /**
   * The subclass passes in the TextView it finds at slot 1 of its bindings.
   */
  protected FilterPopupItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
  }

  public abstract void setItem(@Nullable com.belledor.jalmevex.data.model.spor.League item);

  @Nullable
  public com.belledor.jalmevex.data.model.spor.League getItem() {
    return mItem;
  }

  @NonNull
  public static FilterPopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterPopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true.
    return ViewDataBinding.<FilterPopupItemBinding>inflateInternal(inflater, R.layout.filter_popup_item, root, attachToRoot, component);
  }

  @NonNull
  public static FilterPopupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterPopupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FilterPopupItemBinding>inflateInternal(inflater, R.layout.filter_popup_item, null, false, component);
  }

  public static FilterPopupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterPopupItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from filter_popup_item.
    return (FilterPopupItemBinding)bind(component, view, R.layout.filter_popup_item);
  }
}
