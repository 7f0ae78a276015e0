/*
 * Exposes the views of the gallery_fragment_item layout as typed final fields and holds the
 * Gallery shown in them. A caller gets an instance in one of two ways: inflate creates the views
 * from the layout, and bind wraps a view tree that already exists. Either way the concrete
 * subclass fills every field once in its constructor. The caller then passes a Gallery to setItem,
 * and the subclass copies its values into the views on the next rebind.
 */
package com.belledor.jalmevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belledor.jalmevex.R;
import com.belledor.jalmevex.data.model.gallery.Gallery;

public abstract class GalleryFragmentItemBinding extends ViewDataBinding {
  @NonNull
  public final View categoryColor;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final TextView galleryDate;

  @NonNull
  public final TextView gallerySpot;

  @NonNull
  public final TextView galleryTitle;

  @NonNull
  public final LinearLayout galleryView;

  @NonNull
  public final ImageView image;

  /**
   * The item last handed to the subclass's setItem and returned by getItem; null until an item is
   * set.
   */
  @Bindable
  protected Gallery mItem;

  /**
   * _localFieldCount goes straight to the base class; the subclass in this package passes 0
   * because it watches no observable fields.
   */
  protected GalleryFragmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View categoryColor, TextView categoryName, TextView galleryDate, TextView gallerySpot,
      TextView galleryTitle, LinearLayout galleryView, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryColor = categoryColor;
    this.categoryName = categoryName;
    this.galleryDate = galleryDate;
    this.gallerySpot = gallerySpot;
    this.galleryTitle = galleryTitle;
    this.galleryView = galleryView;
    this.image = image;
  }

  /**
   * Implementations store the item and schedule a rebind, so the views change when that rebind
   * runs rather than during this call.
   */
  public abstract void setItem(@Nullable Gallery item);

  @Nullable
  public Gallery getItem() {
    return mItem;
  }

  @NonNull
  public static GalleryFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GalleryFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GalleryFragmentItemBinding>inflateInternal(inflater, R.layout.gallery_fragment_item, root, attachToRoot, component);
  }

  @NonNull
  public static GalleryFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GalleryFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the root view's layout parameters are not resolved against
    // any container.
    return ViewDataBinding.<GalleryFragmentItemBinding>inflateInternal(inflater, R.layout.gallery_fragment_item, null, false, component);
  }

  public static GalleryFragmentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GalleryFragmentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the binding built for this layout id is a
    // GalleryFragmentItemBinding.
    return (GalleryFragmentItemBinding)bind(component, view, R.layout.gallery_fragment_item);
  }
}
