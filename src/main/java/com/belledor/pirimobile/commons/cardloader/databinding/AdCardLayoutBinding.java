/*
 * Typed access to the ad card layout: a public final handle on its ads_container frame and a
 * bindable ADType item exposed through getItem. The static inflate overloads build the views from
 * R.layout.ad_card_layout through ViewDataBinding.inflateInternal, and the bind overloads wrap a
 * view already inflated from that layout. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent(). The subclass decides what setItem does with the item.
 */
package com.belledor.pirimobile.commons.cardloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.belledor.pirimobile.commons.cardloader.ADType;
import com.belledor.pirimobile.commons.cardloader.R;

public abstract class AdCardLayoutBinding extends ViewDataBinding {
  /**
   * Frame with the id ads_container, supplied once by the subclass constructor and fixed for the
   * binding's life.
   */
  @NonNull
  public final FrameLayout adsContainer;

  /**
   * Item last passed to setItem; null until setItem stores one.
   */
  @Bindable
  protected ADType mItem;

  protected AdCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adsContainer = adsContainer;
  }

  public abstract void setItem(@Nullable ADType item);

  @Nullable
  public ADType getItem() {
    return mItem;
  }

  @NonNull
  public static AdCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdCardLayoutBinding>inflateInternal(inflater, R.layout.ad_card_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AdCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed and attachToRoot is false, so the returned root view is detached and the
    // caller must add it to a container.
    return ViewDataBinding.<AdCardLayoutBinding>inflateInternal(inflater, R.layout.ad_card_layout, null, false, component);
  }

  public static AdCardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdCardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdCardLayoutBinding)bind(component, view, R.layout.ad_card_layout);
  }
}
