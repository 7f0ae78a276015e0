/*
 * Abstract binding for info_card_item that exposes an image view and a title text view and holds
 * one bindable InfoCardItem. A subclass fills both views from that item. Inflate overloads build a
 * fresh hierarchy and bind overloads wrap an existing one, all passing this layout's id to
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
 * Binding for info_card_item.
 */
public abstract class InfoCardItemBinding extends ViewDataBinding {
  /**
   * Receives the item's image through the subclass's rebind.
   */
  @NonNull
  public final android.widget.ImageView image;

  /**
   * Shows the item's title, or null text when no item is set.
   */
  @NonNull
  public final android.widget.TextView infoCardTitle;

  /**
   * Item last given to setItem; getItem returns this reference as stored.
   */
  @Bindable
  protected com.belledor.jalmevex.data.model.InfoCardItem mItem;

  protected InfoCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView image, android.widget.TextView infoCardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.infoCardTitle = infoCardTitle;
  }

  /**
   * Implementations store the item and schedule a rebind.
   */
  public abstract void setItem(@Nullable com.belledor.jalmevex.data.model.InfoCardItem item);

  @Nullable
  public com.belledor.jalmevex.data.model.InfoCardItem getItem() {
    return mItem;
  }

  @NonNull
  public static InfoCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InfoCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InfoCardItemBinding>inflateInternal(inflater, R.layout.info_card_item, root, attachToRoot, component);
  }

  @NonNull
  public static InfoCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InfoCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<InfoCardItemBinding>inflateInternal(inflater, R.layout.info_card_item, null, false, component);
  }

  /**
   * Wraps an existing view, which is expected to be this layout's root.
   */
  public static InfoCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InfoCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (InfoCardItemBinding)bind(component, view, R.layout.info_card_item);
  }
}
