/*
 * Gives typed access to the single TextView text1 of the namazvakti_extra_view_tab_item layout.
 * The inflate overloads create that layout, and the bind overloads wrap an existing tree of it.
 * Both reach ViewDataBinding with the layout id, and the non-deprecated forms only add
 * DataBindingUtil's default component.
 */
package com.belledor.jalmevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belledor.jalmevex.R;

public abstract class NamazVaktiExtraViewTabItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView text1;

  /**
   * text1 is found through the platform id android.R.id.text1 rather than an app id, as the id map
   * of the concrete subclass shows.
   */
  protected NamazVaktiExtraViewTabItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView text1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text1 = text1;
  }

  @NonNull
  public static NamazVaktiExtraViewTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the process-wide default component so that callers need not pass one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NamazVaktiExtraViewTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // A non-null parent with attachToParent false only supplies layout parameters for the new
    // root.
    return ViewDataBinding.<NamazVaktiExtraViewTabItemBinding>inflateInternal(inflater, R.layout.namaz_vakti_extra_view_tab_item, parent, attachToParent, component);
  }

  @NonNull
  public static NamazVaktiExtraViewTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NamazVaktiExtraViewTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root has no layout parameters until it is added somewhere.
    return ViewDataBinding.<NamazVaktiExtraViewTabItemBinding>inflateInternal(inflater, R.layout.namaz_vakti_extra_view_tab_item, null, false, component);
  }

  public static NamazVaktiExtraViewTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NamazVaktiExtraViewTabItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of the inherited bind, which is resolved by this layout id.
    return (NamazVaktiExtraViewTabItemBinding)bind(component, view, R.layout.namaz_vakti_extra_view_tab_item);
  }
}
