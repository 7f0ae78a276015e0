/*
 * Abstract binding for gallery_dialog_fragment that exposes the RecyclerView photoGallery and
 * appbar. appbar is the binding of an included new_gallery_fragment_toolbar_layout, so toolbar
 * views are reached through a nested binding rather than directly. Both fields are final and set
 * once in the constructor. Instances come from the static inflate and bind overloads. Those
 * without a component use DataBindingUtil's default and forward to the deprecated ones, which hand
 * the layout id to ViewDataBinding.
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

public abstract class GalleryDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final NewGalleryFragmentToolbarLayoutBinding appbar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView photoGallery;

  /**
   * The subclass passes _localFieldCount as 1, which is one observed slot for appbar.
   */
  protected GalleryDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, NewGalleryFragmentToolbarLayoutBinding appbar, androidx.recyclerview.widget.RecyclerView photoGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.photoGallery = photoGallery;
  }

  @NonNull
  public static GalleryDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GalleryDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters, and the view is added to it only if attachToRoot is true.
    return ViewDataBinding.<GalleryDialogFragmentBinding>inflateInternal(inflater, R.layout.gallery_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GalleryDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GalleryDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching the view.
    return ViewDataBinding.<GalleryDialogFragmentBinding>inflateInternal(inflater, R.layout.gallery_dialog_fragment, null, false, component);
  }

  public static GalleryDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GalleryDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the existing binding if the view already has one; the cast assumes a
    // gallery_dialog_fragment root.
    return (GalleryDialogFragmentBinding)bind(component, view, R.layout.gallery_dialog_fragment);
  }
}
