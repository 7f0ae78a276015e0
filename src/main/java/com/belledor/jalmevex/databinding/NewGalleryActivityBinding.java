/*
 * Typed binding for the gallery activity screen. It combines two included layouts, a bottom app
 * bar container and a content-loading layout, with a RecyclerView. The included layouts are
 * exposed as their own binding objects rather than as views, so callers reach their inner views
 * through those objects. The inflate overloads inflate new_gallery_activity with the default
 * component unless one is given, and bind wraps an existing view of that layout.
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

public abstract class NewGalleryActivityBinding extends ViewDataBinding {
  /**
   * Binding of the included bottom_appbar_container layout. The subclass registers it as a
   * contained binding, so its rebinds run through this one.
   */
  @NonNull
  public final BottomAppbarContainerBinding bottomAppbarLayout;

  /**
   * Binding of the included content_loading_layout, handled in the same way as bottomAppbarLayout.
   */
  @NonNull
  public final ContentLoadingLayoutBinding contentLoading;

  /**
   * The subclass looks this up by id and takes it from bindings slot 3.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  /**
   * Stores the three children as given. The subclass passes 2 for _localFieldCount.
   */
  protected NewGalleryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, BottomAppbarContainerBinding bottomAppbarLayout, ContentLoadingLayoutBinding contentLoading, androidx.recyclerview.widget.RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomAppbarLayout = bottomAppbarLayout;
    this.contentLoading = contentLoading;
    this.recycler = recycler;
  }

  @NonNull
  public static NewGalleryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewGalleryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root when attachToRoot is true, and returns the binding either way.
    return ViewDataBinding.<NewGalleryActivityBinding>inflateInternal(inflater, R.layout.new_gallery_activity, root, attachToRoot, component);
  }

  @NonNull
  public static NewGalleryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewGalleryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the result is detached.
    return ViewDataBinding.<NewGalleryActivityBinding>inflateInternal(inflater, R.layout.new_gallery_activity, null, false, component);
  }

  public static NewGalleryActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewGalleryActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class choose the binding class for new_gallery_activity.
    return (NewGalleryActivityBinding)bind(component, view, R.layout.new_gallery_activity);
  }
}
