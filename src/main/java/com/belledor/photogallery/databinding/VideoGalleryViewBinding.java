/*
 * Binding for R.layout.video_gallery_view that exposes no views and no variables, only the root
 * through the base class. Its static factories inflate that layout, with or without a parent, or
 * attach to a tree already inflated from it; each path ends in inflateInternal or
 * ViewDataBinding.bind with the same layout id, and VideoGalleryViewBindingImpl supplies the empty
 * binding pass.
 */
package com.belledor.photogallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belledor.photogallery.R;

public abstract class VideoGalleryViewBinding extends ViewDataBinding {
  protected VideoGalleryViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VideoGalleryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoGalleryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoGalleryViewBinding>inflateInternal(inflater, R.layout.video_gallery_view, root, attachToRoot, component);
  }

  @NonNull
  public static VideoGalleryViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the caller attaches getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoGalleryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoGalleryViewBinding>inflateInternal(inflater, R.layout.video_gallery_view, null, false, component);
  }

  public static VideoGalleryViewBinding bind(@NonNull View view) {
    // Wraps an existing tree from the same layout instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoGalleryViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideoGalleryViewBinding)bind(component, view, R.layout.video_gallery_view);
  }
}
