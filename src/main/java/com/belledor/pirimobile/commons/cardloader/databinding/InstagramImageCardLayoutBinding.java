/*
 * Declares the typed handle for the Instagram image card layout. It exposes a caption text view
 * and an image view, and it keeps an InstagramMediaData item as a bindable property. The static
 * inflate and bind factories all resolve the Instagram image card layout resource. The
 * non-deprecated forms supply the default binding component to the deprecated forms that accept
 * one. setItem is abstract, so the concrete subclass decides how a stored item reaches the views.
 */
package com.belledor.pirimobile.commons.cardloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.belledor.pirimobile.commons.cardloader.R;
import com.belledor.pirimobile.commons.cardloader.instagram.InstagramMediaData;

public abstract class InstagramImageCardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView caption;

  @NonNull
  public final AppCompatImageView image;

  /**
   * Only subclasses assign this field, in setItem; getItem returns the same reference.
   */
  @Bindable
  protected InstagramMediaData mItem;

  protected InstagramImageCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView caption,
      AppCompatImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caption = caption;
    this.image = image;
  }

  /**
   * The concrete binding's setVariable forwards here when given the item variable id.
   */
  public abstract void setItem(@Nullable InstagramMediaData item);

  @Nullable
  public InstagramMediaData getItem() {
    return mItem;
  }

  @NonNull
  public static InstagramImageCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This passes the globally configured default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InstagramImageCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; with false, root only lends layout
    // parameters.
    return ViewDataBinding.<InstagramImageCardLayoutBinding>inflateInternal(inflater, R.layout.instagram_image_card_layout, root, attachToRoot, component);
  }

  @NonNull
  public static InstagramImageCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InstagramImageCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated with no parent and is not attached, so the caller places it in a
    // container.
    return ViewDataBinding.<InstagramImageCardLayoutBinding>inflateInternal(inflater, R.layout.instagram_image_card_layout, null, false, component);
  }

  public static InstagramImageCardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InstagramImageCardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the Instagram image card layout; the library's result is cast to
    // this type.
    return (InstagramImageCardLayoutBinding)bind(component, view, R.layout.instagram_image_card_layout);
  }
}
