/*
 * Abstract binding for new_social_gallery_fragment_item. It exposes the image ImageView and a
 * bindable INewGalleryMediaModel. Its static inflate and bind factories use
 * R.layout.new_social_gallery_fragment_item, and the overloads without a component use the default
 * one. setItem is abstract so a subclass can store the model and refresh the views, while getItem
 * returns the stored model.
 */
package com.belledor.jalmevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belledor.jalmevex.R;

public abstract class NewSocialGalleryFragmentItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView image;

  /**
   * Holds the model last given to setItem, and is null before any call.
   */
  @Bindable
  protected com.belledor.jalmevex.data.model.interfaces.INewGalleryMediaModel mItem;

  /**
   * image comes already cast from the subclass, and _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  protected NewSocialGalleryFragmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setItem(@Nullable com.belledor.jalmevex.data.model.interfaces.INewGalleryMediaModel item);

  @Nullable
  public com.belledor.jalmevex.data.model.interfaces.INewGalleryMediaModel getItem() {
    return mItem;
  }

  @NonNull
  public static NewSocialGalleryFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() for the component argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewSocialGalleryFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params and, when attachToRoot is true, becomes the parent of
    // the new view.
    return ViewDataBinding.<NewSocialGalleryFragmentItemBinding>inflateInternal(inflater, R.layout.new_social_gallery_fragment_item, root, attachToRoot, component);
  }

  @NonNull
  public static NewSocialGalleryFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewSocialGalleryFragmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent: root is null and attachToRoot is false.
    return ViewDataBinding.<NewSocialGalleryFragmentItemBinding>inflateInternal(inflater, R.layout.new_social_gallery_fragment_item, null, false, component);
  }

  public static NewSocialGalleryFragmentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewSocialGalleryFragmentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view came from new_social_gallery_fragment_item.
    return (NewSocialGalleryFragmentItemBinding)bind(component, view, R.layout.new_social_gallery_fragment_item);
  }
}
