/*
 * Typed binding for the gallery base fragment layout. It exposes the layout's ViewPager as a final
 * field so callers can work with it directly. No bindable variables are declared. The inflate
 * overloads inflate navigation_gallery_base_fragment with the default component when none is
 * given, and bind wraps a view already inflated from that layout.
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

public abstract class NavigationGalleryBaseFragmentBinding extends ViewDataBinding {
  /**
   * This is non-null once constructed, and the subclass takes it from bindings slot 1.
   */
  @NonNull
  public final androidx.viewpager.widget.ViewPager galleryViewPager;

  /**
   * _localFieldCount goes straight to the base class. The subclass passes 0, so no fields are
   * observed.
   */
  protected NavigationGalleryBaseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.viewpager.widget.ViewPager galleryViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.galleryViewPager = galleryViewPager;
  }

  @NonNull
  public static NavigationGalleryBaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavigationGalleryBaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root when attachToRoot is true, and returns the binding either way.
    return ViewDataBinding.<NavigationGalleryBaseFragmentBinding>inflateInternal(inflater, R.layout.navigation_gallery_base_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NavigationGalleryBaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavigationGalleryBaseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the result is detached and gets no layout params from a parent.
    return ViewDataBinding.<NavigationGalleryBaseFragmentBinding>inflateInternal(inflater, R.layout.navigation_gallery_base_fragment, null, false, component);
  }

  public static NavigationGalleryBaseFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavigationGalleryBaseFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the matching binding class for the view.
    return (NavigationGalleryBaseFragmentBinding)bind(component, view, R.layout.navigation_gallery_base_fragment);
  }
}
