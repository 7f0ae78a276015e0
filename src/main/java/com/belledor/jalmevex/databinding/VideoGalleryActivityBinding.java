/*
 * Exposes the parts of video_gallery_activity as public final fields: two nested bindings for
 * included layouts, a DotView and a VideoGallery. The static inflate overloads build the binding
 * from that layout, and bind wraps an existing view of it. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which call the library.
 */
package com.belledor.jalmevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belledor.jalmevex.R;

public abstract class VideoGalleryActivityBinding extends ViewDataBinding {
  /**
   * Typed as a child binding rather than a View, so its views are reached through its own fields
   * and this binding runs its pending bindings.
   */
  @NonNull
  public final BottomAppbarContainerBinding bottomAppbarLayout;

  /**
   * Also a child binding; like bottomAppbarLayout, it is refreshed together with this binding.
   */
  @NonNull
  public final ContentLoadingLayoutBinding contentLoading;

  @NonNull
  public final com.belledor.viewpagerdotview.DotView recDotLayout;

  @NonNull
  public final com.belledor.photogallery.VideoGallery videoGalleryView;

  /**
   * The subclass passes in the child bindings and views after mapping, so each field is set once.
   */
  protected VideoGalleryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, BottomAppbarContainerBinding bottomAppbarLayout, ContentLoadingLayoutBinding contentLoading, com.belledor.viewpagerdotview.DotView recDotLayout, com.belledor.photogallery.VideoGallery videoGalleryView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomAppbarLayout = bottomAppbarLayout;
    this.contentLoading = contentLoading;
    this.recDotLayout = recDotLayout;
    this.videoGalleryView = videoGalleryView;
  }

  @NonNull
  public static VideoGalleryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoGalleryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root joins the given parent; the binding for that
    // root is returned in both cases.
    return ViewDataBinding.<VideoGalleryActivityBinding>inflateInternal(inflater, R.layout.video_gallery_activity, root, attachToRoot, component);
  }

  @NonNull
  public static VideoGalleryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoGalleryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VideoGalleryActivityBinding>inflateInternal(inflater, R.layout.video_gallery_activity, null, false, component);
  }

  public static VideoGalleryActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoGalleryActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideoGalleryActivityBinding)bind(component, view, R.layout.video_gallery_activity);
  }
}
