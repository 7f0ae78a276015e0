/*
 * Holds one gallery cell: two TextViews and an ImageView taken from the inflated
 * R.layout.gallery_item tree, plus the GalleryMediaModel shown in them. The static factories
 * either inflate that layout or attach to a tree already inflated from it, and every path ends in
 * inflateInternal or ViewDataBinding.bind with the same layout id. GalleryItemBindingImpl supplies
 * setItem and the pass that copies the model into the three views.
 */
package com.belledor.photogallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belledor.photogallery.R;
import com.belledor.photogallery.interfaces.GalleryMediaModel;

public abstract class GalleryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView galleryDescription;

  @NonNull
  public final ImageView galleryImage;

  @NonNull
  public final TextView galleryTitle;

  /**
   * Written only by the subclass's setItem and returned untouched by getItem, so it is null until
   * a model has been set.
   */
  @Bindable
  protected GalleryMediaModel mItem;

  /**
   * GalleryItemBindingImpl passes 0 for _localFieldCount, as it observes no fields, and the views
   * it found by position in the tree.
   */
  protected GalleryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView galleryDescription, ImageView galleryImage, TextView galleryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.galleryDescription = galleryDescription;
    this.galleryImage = galleryImage;
    this.galleryTitle = galleryTitle;
  }

  public abstract void setItem(@Nullable GalleryMediaModel item);

  @Nullable
  public GalleryMediaModel getItem() {
    return mItem;
  }

  @NonNull
  public static GalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GalleryItemBinding>inflateInternal(inflater, R.layout.gallery_item, root, attachToRoot, component);
  }

  @NonNull
  public static GalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the new tree is attached nowhere; the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GalleryItemBinding>inflateInternal(inflater, R.layout.gallery_item, null, false, component);
  }

  public static GalleryItemBinding bind(@NonNull View view) {
    // Inflates nothing: it wraps a view tree that must already come from the same layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GalleryItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (GalleryItemBinding)bind(component, view, R.layout.gallery_item);
  }
}
