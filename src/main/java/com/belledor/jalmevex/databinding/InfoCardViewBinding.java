/*
 * Abstract binding for info_card_view that exposes a RecyclerView and a title text view. It has no
 * bindable variables, so it offers only typed view lookup. Inflate overloads create a new
 * hierarchy and bind overloads wrap an existing one; each hands this layout's id to
 * ViewDataBinding.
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
 * Binding for info_card_view.
 */
public abstract class InfoCardViewBinding extends ViewDataBinding {
  /**
   * The binding only stores this view; its content is set up by callers.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView infoCardRecyclerView;

  /**
   * Its text is not bound, so whatever the layout or callers set stays.
   */
  @NonNull
  public final android.widget.TextView infoCardViewTitle;

  /**
   * The subclass passes both views resolved by id, RecyclerView first.
   */
  protected InfoCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView infoCardRecyclerView, android.widget.TextView infoCardViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoCardRecyclerView = infoCardRecyclerView;
    this.infoCardViewTitle = infoCardViewTitle;
  }

  @NonNull
  public static InfoCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InfoCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InfoCardViewBinding>inflateInternal(inflater, R.layout.info_card_view, root, attachToRoot, component);
  }

  @NonNull
  public static InfoCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InfoCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<InfoCardViewBinding>inflateInternal(inflater, R.layout.info_card_view, null, false, component);
  }

  /**
   * Wraps an existing view, which is expected to be this layout's root.
   */
  public static InfoCardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InfoCardViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (InfoCardViewBinding)bind(component, view, R.layout.info_card_view);
  }
}
