/*
 * Gives typed access to the four TextViews of the finance_item layout and to the Finance object
 * bound to it, plus inflate and bind factories that all resolve to that one layout resource. The
 * item lives in mItem, which is marked @Bindable. setItem is abstract, so the subclass chosen by
 * the library decides how assigning an item updates the text views. getItem reads back whatever
 * was last assigned.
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

public abstract class FinanceItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final TextView percent;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView status;

  /**
   * Protected so the subclass's setItem can assign it. It starts null, and getItem returns null
   * until an item is set.
   */
  @Bindable
  protected Finance mItem;

  protected FinanceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, TextView percent, TextView price, TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.percent = percent;
    this.price = price;
    this.status = status;
  }

  /**
   * Implementations are expected to store the item and schedule a rebind; this class only declares
   * the contract.
   */
  public abstract void setItem(@Nullable Finance item);

  @Nullable
  public Finance getItem() {
    return mItem;
  }

  @NonNull
  public static FinanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FinanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every factory reaches this call or the bind call below, so R.layout.finance_item is the only
    // layout this class inflates.
    return ViewDataBinding.<FinanceItemBinding>inflateInternal(inflater, R.layout.finance_item, root, attachToRoot, component);
  }

  @NonNull
  public static FinanceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FinanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached view that has no parent layout params.
    return ViewDataBinding.<FinanceItemBinding>inflateInternal(inflater, R.layout.finance_item, null, false, component);
  }

  public static FinanceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FinanceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from finance_item; the cast assumes the library returns this
    // layout's binding class.
    return (FinanceItemBinding)bind(component, view, R.layout.finance_item);
  }
}
