/*
 * Defines the binding for the namazvakti_daily_item layout: it exposes the dayText and dayTime
 * views and declares four bindable values, three Strings and one Integer. Each value has a getter
 * here and an abstract setter. Because the setters are abstract, storing a value, marking it dirty
 * and scheduling the view update all happen in the concrete subclass. The getters only return what
 * was last set, or null. The inflate and bind overloads work as in the other layout bindings and
 * are keyed on this layout id.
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

public abstract class NamazvaktiDailyItemBinding extends ViewDataBinding {
  /**
   * The fields are protected so the subclass can write them in its setters and read them during a
   * binding pass.
   */
  @Bindable
  protected String mItemInfoCount;

  @Bindable
  protected String mItemText;

  @Bindable
  protected String mItemTime;

  /**
   * Boxed so it can be null when no width was given.
   */
  @Bindable
  protected Integer mItemWidth;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView dayTime;

  protected NamazvaktiDailyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dayText, TextView dayTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayText = dayText;
    this.dayTime = dayTime;
  }

  /**
   * Callers should go through the setters rather than the fields, because only the setter
   * implementations mark the value dirty and request a rebind.
   */
  public abstract void setItemInfoCount(@Nullable String itemInfoCount);

  @Nullable
  public String getItemInfoCount() {
    return mItemInfoCount;
  }

  public abstract void setItemText(@Nullable String itemText);

  @Nullable
  public String getItemText() {
    return mItemText;
  }

  public abstract void setItemTime(@Nullable String itemTime);

  @Nullable
  public String getItemTime() {
    return mItemTime;
  }

  public abstract void setItemWidth(@Nullable Integer itemWidth);

  @Nullable
  public Integer getItemWidth() {
    return mItemWidth;
  }

  @NonNull
  public static NamazvaktiDailyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NamazvaktiDailyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, a parent only lends its layout parameters to the item; the item
    // is not added to it.
    return ViewDataBinding.<NamazvaktiDailyItemBinding>inflateInternal(inflater, R.layout.namazvakti_daily_item, parent, attachToParent, component);
  }

  @NonNull
  public static NamazvaktiDailyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NamazvaktiDailyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NamazvaktiDailyItemBinding>inflateInternal(inflater, R.layout.namazvakti_daily_item, null, false, component);
  }

  public static NamazvaktiDailyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NamazvaktiDailyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the inherited bind, which is resolved by this layout id.
    return (NamazvaktiDailyItemBinding)bind(component, view, R.layout.namazvakti_daily_item);
  }
}
