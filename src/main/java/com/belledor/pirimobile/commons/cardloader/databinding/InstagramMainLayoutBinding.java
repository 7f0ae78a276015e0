/*
 * Declares the typed handle for the Instagram main layout. Unlike the card layouts, it exposes no
 * view fields and holds only a bindable InstagramMediaData item. The static factories inflate the
 * Instagram main layout resource or attach to a view already inflated from it. Forms without a
 * component argument pass the default binding component to the deprecated forms. setItem is
 * abstract, so the concrete subclass decides how a stored item reaches the views.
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
import com.belledor.pirimobile.commons.cardloader.instagram.InstagramMediaData;

public abstract class InstagramMainLayoutBinding extends ViewDataBinding {
  /**
   * Only subclasses assign this field; getItem returns the same reference.
   */
  @Bindable
  protected InstagramMediaData mItem;

  /**
   * No view references are passed here, so the layout's views stay private to the subclass.
   */
  protected InstagramMainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete setVariable forwards here for the item variable id.
   */
  public abstract void setItem(@Nullable InstagramMediaData item);

  @Nullable
  public InstagramMediaData getItem() {
    return mItem;
  }

  @NonNull
  public static InstagramMainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This passes the globally configured default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InstagramMainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses between adding the new view to root and only taking layout parameters
    // from it.
    return ViewDataBinding.<InstagramMainLayoutBinding>inflateInternal(inflater, R.layout.instagram_main_layout, root, attachToRoot, component);
  }

  @NonNull
  public static InstagramMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InstagramMainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view is returned unattached for the caller to place.
    return ViewDataBinding.<InstagramMainLayoutBinding>inflateInternal(inflater, R.layout.instagram_main_layout, null, false, component);
  }

  public static InstagramMainLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InstagramMainLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the Instagram main layout; the library's result is cast to this
    // type.
    return (InstagramMainLayoutBinding)bind(component, view, R.layout.instagram_main_layout);
  }
}
