/*
 * Declares the typed binding for one weekly prayer-times row, with two bindable values: a
 * PrayerTime item and a nullable Integer position. The concrete subclass turns these values into
 * view updates. The setters are abstract so the subclass can set its dirty bits and request a
 * rebind, and the getters just return the stored fields. The static inflate overloads inflate
 * namazvakti_weekly_item, using the default component when none is given. bind wraps a view that
 * was already inflated from that layout.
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
 * Binding for namazvakti_weekly_item.
 */
public abstract class NamazvaktiWeeklyItemBinding extends ViewDataBinding {
  /**
   * The subclass reads this to fill the row's seven text cells, and a null value sets each cell's
   * text to null.
   */
  @Bindable
  protected com.belledor.jalmevex.data.model.PrayerTime mItem;

  /**
   * The subclass uses this for the alternating row background, and null is unboxed as 0.
   */
  @Bindable
  protected java.lang.Integer mItemPosition;

  protected NamazvaktiWeeklyItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.belledor.jalmevex.data.model.PrayerTime item);

  @Nullable
  public com.belledor.jalmevex.data.model.PrayerTime getItem() {
    return mItem;
  }

  public abstract void setItemPosition(@Nullable java.lang.Integer itemPosition);

  @Nullable
  public java.lang.Integer getItemPosition() {
    return mItemPosition;
  }

  @NonNull
  public static NamazvaktiWeeklyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and returns the binding for the freshly inflated layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NamazvaktiWeeklyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NamazvaktiWeeklyItemBinding>inflateInternal(inflater, R.layout.namazvakti_weekly_item, root, attachToRoot, component);
  }

  @NonNull
  public static NamazvaktiWeeklyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NamazvaktiWeeklyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the view is inflated detached and gets no layout params from a
    // parent.
    return ViewDataBinding.<NamazvaktiWeeklyItemBinding>inflateInternal(inflater, R.layout.namazvakti_weekly_item, null, false, component);
  }

  public static NamazvaktiWeeklyItemBinding bind(@NonNull View view) {
    // Same as the two-argument form with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NamazvaktiWeeklyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the base class pick the binding class that matches this layout.
    return (NamazvaktiWeeklyItemBinding)bind(component, view, R.layout.namazvakti_weekly_item);
  }
}
