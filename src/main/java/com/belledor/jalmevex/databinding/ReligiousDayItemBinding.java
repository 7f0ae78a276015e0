/*
 * Gives typed access to a row that shows a Religiousday and its position in a list. The binding
 * comes either from inflating religious_day_item or from wrapping a view already inflated from it.
 * Both values live in protected fields that a concrete subclass writes through its setters and
 * reads when it refreshes the row. Each non-deprecated factory passes DataBindingUtil's default
 * component to its deprecated twin, which calls the library with this layout's id.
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
 * Binding for religious_day_item.
 */
public abstract class ReligiousDayItemBinding extends ViewDataBinding {
  /**
   * The row's current model, written by the subclass's setItem; it stays null until that is
   * called, and null is accepted.
   */
  @Bindable
  protected com.belledor.jalmevex.data.model.Religiousday mItem;

  /**
   * Boxed, so it is null until a position is set, and readers must unbox it before doing
   * arithmetic.
   */
  @Bindable
  protected java.lang.Integer mItemPosition;

  protected ReligiousDayItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.belledor.jalmevex.data.model.Religiousday item);

  @Nullable
  public com.belledor.jalmevex.data.model.Religiousday getItem() {
    return mItem;
  }

  public abstract void setItemPosition(@Nullable java.lang.Integer itemPosition);

  @Nullable
  public java.lang.Integer getItemPosition() {
    return mItemPosition;
  }

  @NonNull
  public static ReligiousDayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReligiousDayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReligiousDayItemBinding>inflateInternal(inflater, R.layout.religious_day_item, root, attachToRoot, component);
  }

  @NonNull
  public static ReligiousDayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReligiousDayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached anywhere and the caller
    // places it itself.
    return ViewDataBinding.<ReligiousDayItemBinding>inflateInternal(inflater, R.layout.religious_day_item, null, false, component);
  }

  public static ReligiousDayItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReligiousDayItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the same layout id as inflation, so the view passed in is expected to be the root of
    // religious_day_item.
    return (ReligiousDayItemBinding)bind(component, view, R.layout.religious_day_item);
  }
}
