/*
 * Binding for a gallery grid cell, holding its ImageView and the GalleryMediaModel shown in it.
 * The inflate overloads build the cell from its layout resource, and the bind overloads wrap a
 * view that already exists. Overloads without a component use the default data-binding component.
 * The subclass implements setItem, which drives the image load.
 */
package com.belledor.photogallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belledor.photogallery.R;
import com.belledor.photogallery.interfaces.GalleryMediaModel;

public abstract class GalleryGridItemBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor; the thumbnail is loaded into it when bindings run.
   */
  @NonNull
  public final ImageView gridImage;

  /**
   * Returned by getItem; it is marked bindable, so observers hear of changes through the item
   * property id.
   */
  @Bindable
  protected GalleryMediaModel mItem;

  protected GalleryGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView gridImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridImage = gridImage;
  }

  public abstract void setItem(@Nullable GalleryMediaModel item);

  @Nullable
  public GalleryMediaModel getItem() {
    return mItem;
  }

  @NonNull
  public static GalleryGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GalleryGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the cell is added to root or only takes its layout parameters
    // from it.
    return ViewDataBinding.<GalleryGridItemBinding>inflateInternal(inflater, R.layout.gallery_grid_item, root, attachToRoot, component);
  }

  @NonNull
  public static GalleryGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GalleryGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GalleryGridItemBinding>inflateInternal(inflater, R.layout.gallery_grid_item, null, false, component);
  }

  public static GalleryGridItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GalleryGridItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for views inflated from the gallery grid layout.
    return (GalleryGridItemBinding)bind(component, view, R.layout.gallery_grid_item);
  }
}
