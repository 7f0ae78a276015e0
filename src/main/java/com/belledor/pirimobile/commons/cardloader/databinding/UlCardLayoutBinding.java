/*
 * Gives typed access to the ul_card_layout view tree and its one variable, an IUlType item. The
 * inflate methods build views from that layout, optionally under a parent, and the bind methods
 * wrap views already inflated from it. Each path goes through ViewDataBinding with
 * DataBindingUtil's default component unless a component is given. The subclass applies setItem to
 * the views.
 */
package com.belledor.pirimobile.commons.cardloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.belledor.pirimobile.commons.cardloader.R;
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.IUlType;

public abstract class UlCardLayoutBinding extends ViewDataBinding {
  @Bindable
  protected IUlType mItem;

  protected UlCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable IUlType item);

  @Nullable
  public IUlType getItem() {
    return mItem;
  }

  @NonNull
  public static UlCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UlCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The result is the mapper's binding for ul_card_layout, cast to this type.
    return ViewDataBinding.<UlCardLayoutBinding>inflateInternal(inflater, R.layout.ul_card_layout, root, attachToRoot, component);
  }

  @NonNull
  public static UlCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UlCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root comes back unattached, and its layout params are not resolved
    // against a container.
    return ViewDataBinding.<UlCardLayoutBinding>inflateInternal(inflater, R.layout.ul_card_layout, null, false, component);
  }

  public static UlCardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UlCardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the mapper maps this view to the ul_card_layout binding.
    return (UlCardLayoutBinding)bind(component, view, R.layout.ul_card_layout);
  }
}
