/*
 * Abstract binding for new_gallery_fragment_toolbar_layout. It exposes the toolbar title TextView,
 * a DotView and a Toolbar as final fields. It declares no bindable variables, so it only gives
 * typed access to these views. Its static factories inflate or bind
 * R.layout.new_gallery_fragment_toolbar_layout, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class NewGalleryFragmentToolbarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView newGalleryArrowDetailToolbarTitle;

  @NonNull
  public final com.belledor.viewpagerdotview.DotView recDotLayout;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * The three views are passed in already cast, in the order title, dot view, toolbar, and are
   * stored unchanged.
   */
  protected NewGalleryFragmentToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView newGalleryArrowDetailToolbarTitle, com.belledor.viewpagerdotview.DotView recDotLayout, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newGalleryArrowDetailToolbarTitle = newGalleryArrowDetailToolbarTitle;
    this.recDotLayout = recDotLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static NewGalleryFragmentToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewGalleryFragmentToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params and, if attachToRoot is true, also becomes the parent
    // of the new view.
    return ViewDataBinding.<NewGalleryFragmentToolbarLayoutBinding>inflateInternal(inflater, R.layout.new_gallery_fragment_toolbar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NewGalleryFragmentToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewGalleryFragmentToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the view comes back without a parent.
    return ViewDataBinding.<NewGalleryFragmentToolbarLayoutBinding>inflateInternal(inflater, R.layout.new_gallery_fragment_toolbar_layout, null, false, component);
  }

  public static NewGalleryFragmentToolbarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewGalleryFragmentToolbarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from new_gallery_fragment_toolbar_layout.
    return (NewGalleryFragmentToolbarLayoutBinding)bind(component, view, R.layout.new_gallery_fragment_toolbar_layout);
  }
}
