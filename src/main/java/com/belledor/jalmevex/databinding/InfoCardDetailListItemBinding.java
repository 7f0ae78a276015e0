/*
 * Abstract binding for the info_card_detail_list_item layout. It exposes the line divider view and
 * holds two bindable values, a news Card and an Integer position, which a subclass renders into
 * the layout. The static inflate overloads create a fresh view hierarchy, and the bind overloads
 * attach to an existing one. Every path ends in ViewDataBinding with this layout's resource id.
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
 * Binding for info_card_detail_list_item.
 */
public abstract class InfoCardDetailListItemBinding extends ViewDataBinding {
  /**
   * Public reference to the divider view, set once in the constructor; no bound data is written to
   * it.
   */
  @NonNull
  public final android.view.View lineDivider;

  /**
   * Last Card passed to setItem; getItem returns it, and the subclass reads it when it rebinds.
   */
  @Bindable
  protected com.belledor.jalmevex.data.model.news.Card mItem;

  /**
   * Last value passed to setPositions; it may be null.
   */
  @Bindable
  protected java.lang.Integer mPositions;

  /**
   * Subclasses call this with the divider already looked up from the inflated hierarchy.
   */
  protected InfoCardDetailListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View lineDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineDivider = lineDivider;
  }

  /**
   * Implementations store the card and schedule a rebind rather than updating views at once.
   */
  public abstract void setItem(@Nullable com.belledor.jalmevex.data.model.news.Card item);

  @Nullable
  public com.belledor.jalmevex.data.model.news.Card getItem() {
    return mItem;
  }

  public abstract void setPositions(@Nullable java.lang.Integer positions);

  @Nullable
  public java.lang.Integer getPositions() {
    return mPositions;
  }

  @NonNull
  public static InfoCardDetailListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InfoCardDetailListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InfoCardDetailListItemBinding>inflateInternal(inflater, R.layout.info_card_detail_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static InfoCardDetailListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InfoCardDetailListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<InfoCardDetailListItemBinding>inflateInternal(inflater, R.layout.info_card_detail_list_item, null, false, component);
  }

  /**
   * Wraps an already inflated view, which is expected to be the root of info_card_detail_list_item
   * since that layout id is passed along.
   */
  public static InfoCardDetailListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InfoCardDetailListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (InfoCardDetailListItemBinding)bind(component, view, R.layout.info_card_detail_list_item);
  }
}
