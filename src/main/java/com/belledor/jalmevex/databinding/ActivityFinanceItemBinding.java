/*
 * Abstract data binding for the activity_finance_item layout, holding five TextViews and a
 * bindable nullable Finance item. setItem is left to the generated subclass, while getItem returns
 * the stored mItem. The static inflate and bind overloads follow the same pattern as the other
 * layout bindings. When no component is passed they use DataBindingUtil's default component, then
 * inflate or bind R.layout.activity_finance_item.
 */
package com.belledor.jalmevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belledor.jalmevex.R;
import com.belledor.jalmevex.data.model.Finance;

public abstract class ActivityFinanceItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView changes;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView percent;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView status;

  /**
   * Holds whatever setItem last stored. It is null before any item is set, and getItem then
   * returns null.
   */
  @Bindable
  protected Finance mItem;

  protected ActivityFinanceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView changes, TextView name, TextView percent, TextView price, TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changes = changes;
    this.name = name;
    this.percent = percent;
    this.price = price;
    this.status = status;
  }

  /**
   * Abstract so the generated subclass can record a dirty flag along with the value, as
   * ActivityFinanceBindingImpl does for its date.
   */
  public abstract void setItem(@Nullable Finance item);

  @Nullable
  public Finance getItem() {
    return mItem;
  }

  @NonNull
  public static ActivityFinanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. By LayoutInflater rules, a null root means nothing is
    // attached even if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityFinanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFinanceItemBinding>inflateInternal(inflater, R.layout.activity_finance_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFinanceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityFinanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFinanceItemBinding>inflateInternal(inflater, R.layout.activity_finance_item, null, false, component);
  }

  public static ActivityFinanceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityFinanceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_finance_item, because the layout id picks the binding
    // class that the cast depends on.
    return (ActivityFinanceItemBinding)bind(component, view, R.layout.activity_finance_item);
  }
}
