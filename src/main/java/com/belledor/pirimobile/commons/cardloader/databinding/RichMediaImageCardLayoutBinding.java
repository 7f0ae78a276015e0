/*
 * Abstract binding for the rich-media image card layout: it holds the bound IRichMediaType and
 * offers static factories that inflate R.layout.rich_media_image_card_layout or wrap an existing
 * view. Each overload without a component argument passes DataBindingUtil.getDefaultComponent() to
 * the overload that takes one, which hands the layout id to ViewDataBinding. Subclasses implement
 * setItem and keep the value in mItem, which getItem returns.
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
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.IRichMediaType;

public abstract class RichMediaImageCardLayoutBinding extends ViewDataBinding {
  /**
   * Set only through the subclass's setItem; getItem returns it unchanged.
   */
  @Bindable
  protected IRichMediaType mItem;

  protected RichMediaImageCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable IRichMediaType item);

  @Nullable
  public IRichMediaType getItem() {
    return mItem;
  }

  @NonNull
  public static RichMediaImageCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RichMediaImageCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding inflates and returns; attachToRoot
    // behaves as in LayoutInflater.inflate.
    return ViewDataBinding.<RichMediaImageCardLayoutBinding>inflateInternal(inflater, R.layout.rich_media_image_card_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RichMediaImageCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RichMediaImageCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RichMediaImageCardLayoutBinding>inflateInternal(inflater, R.layout.rich_media_image_card_layout, null, false, component);
  }

  /**
   * For a view already inflated from this layout; uses the default component.
   */
  public static RichMediaImageCardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RichMediaImageCardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (RichMediaImageCardLayoutBinding)bind(component, view, R.layout.rich_media_image_card_layout);
  }
}
