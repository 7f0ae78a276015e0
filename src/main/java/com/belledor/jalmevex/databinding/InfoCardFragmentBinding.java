/*
 * Abstract binding for info_card_fragment whose only exposed view is the RecyclerView. It has no
 * bindable variables, so it serves as typed view lookup. Inflate overloads create a new hierarchy
 * and bind overloads wrap an existing one, each passing this layout's id to ViewDataBinding.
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
 * Binding for info_card_fragment.
 */
public abstract class InfoCardFragmentBinding extends ViewDataBinding {
  /**
   * The binding only stores this view; anything shown in it is set up by callers.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView infoCardRecyclerView;

  /**
   * The subclass passes the RecyclerView it found by id.
   */
  protected InfoCardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView infoCardRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoCardRecyclerView = infoCardRecyclerView;
  }

  @NonNull
  public static InfoCardFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InfoCardFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InfoCardFragmentBinding>inflateInternal(inflater, R.layout.info_card_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static InfoCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InfoCardFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<InfoCardFragmentBinding>inflateInternal(inflater, R.layout.info_card_fragment, null, false, component);
  }

  /**
   * Wraps an existing view, which is expected to be this layout's root.
   */
  public static InfoCardFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InfoCardFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (InfoCardFragmentBinding)bind(component, view, R.layout.info_card_fragment);
  }
}
