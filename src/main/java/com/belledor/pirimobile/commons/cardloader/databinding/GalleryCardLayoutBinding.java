/*
 * Typed access to the gallery card layout, with no public view fields and a bindable IGalleryType
 * item read back through getItem. Views come from R.layout.gallery_card_layout through the inflate
 * overloads, or an already inflated view is wrapped by the bind overloads. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The subclass maps the item onto the image
 * and text views.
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
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.IGalleryType;

public abstract class GalleryCardLayoutBinding extends ViewDataBinding {
  /**
   * Gallery item shown by this card; null until setItem stores one.
   */
  @Bindable
  protected IGalleryType mItem;

  protected GalleryCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable IGalleryType item);

  @Nullable
  public IGalleryType getItem() {
    return mItem;
  }

  @NonNull
  public static GalleryCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GalleryCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Shared inflate path, given this layout's id so the result can be cast to this binding type.
    return ViewDataBinding.<GalleryCardLayoutBinding>inflateInternal(inflater, R.layout.gallery_card_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GalleryCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GalleryCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: the caller must add the returned root to a parent.
    return ViewDataBinding.<GalleryCardLayoutBinding>inflateInternal(inflater, R.layout.gallery_card_layout, null, false, component);
  }

  public static GalleryCardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GalleryCardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (GalleryCardLayoutBinding)bind(component, view, R.layout.gallery_card_layout);
  }
}
