/*
 * Abstract binding for info_card_detail_pager_fragment. It holds five views with ids (container,
 * scroll container, next and previous page labels, and title) plus two bindable Integers, position
 * and size. A subclass turns those two values into the page counter and the visibility of the page
 * labels. Static inflate overloads build a new hierarchy and bind overloads wrap an existing one,
 * all passing this layout's id to ViewDataBinding.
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
 * Binding for info_card_detail_pager_fragment.
 */
public abstract class InfoCardDetailPagerFragmentBinding extends ViewDataBinding {
  /**
   * Exposed for callers; the binding writes nothing into it.
   */
  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final androidx.core.widget.NestedScrollView fragmentScrollContainer;

  /**
   * The subclass toggles this label's visibility from position and size; anything else about it is
   * left to callers.
   */
  @NonNull
  public final android.widget.TextView nextPage;

  /**
   * The subclass shows this label only when position is above 1.
   */
  @NonNull
  public final android.widget.TextView previousPage;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Current page as given to setPosition; the subclass treats null as 0.
   */
  @Bindable
  protected java.lang.Integer mPosition;

  /**
   * Total page count; together with position it decides the counter text and the next label.
   */
  @Bindable
  protected java.lang.Integer mSize;

  /**
   * Receives views already resolved from the layout by the subclass.
   */
  protected InfoCardDetailPagerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout container, androidx.core.widget.NestedScrollView fragmentScrollContainer, android.widget.TextView nextPage, android.widget.TextView previousPage, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.fragmentScrollContainer = fragmentScrollContainer;
    this.nextPage = nextPage;
    this.previousPage = previousPage;
    this.title = title;
  }

  /**
   * Implementations store the value and schedule a rebind.
   */
  public abstract void setPosition(@Nullable java.lang.Integer position);

  @Nullable
  public java.lang.Integer getPosition() {
    return mPosition;
  }

  public abstract void setSize(@Nullable java.lang.Integer size);

  @Nullable
  public java.lang.Integer getSize() {
    return mSize;
  }

  @NonNull
  public static InfoCardDetailPagerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InfoCardDetailPagerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InfoCardDetailPagerFragmentBinding>inflateInternal(inflater, R.layout.info_card_detail_pager_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static InfoCardDetailPagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InfoCardDetailPagerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<InfoCardDetailPagerFragmentBinding>inflateInternal(inflater, R.layout.info_card_detail_pager_fragment, null, false, component);
  }

  /**
   * Expects the root view of this layout, since its resource id accompanies the call.
   */
  public static InfoCardDetailPagerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InfoCardDetailPagerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (InfoCardDetailPagerFragmentBinding)bind(component, view, R.layout.info_card_detail_pager_fragment);
  }
}
