/*
 * Abstract binding for the new_gallery_fragment_header_item layout. It keeps the
 * animationContainer LinearLayout and the image ImageView as final fields and holds the bindable
 * mItem model. Its static inflate and bind factories all end in ViewDataBinding.inflateInternal or
 * bind with R.layout.new_gallery_fragment_header_item. setItem is abstract, so a subclass decides
 * how the model is stored and when the views are refreshed, while getItem simply reads mItem back.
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

public abstract class NewGalleryFragmentHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout animationContainer;

  @NonNull
  public final android.widget.ImageView image;

  /**
   * Stays null until a subclass's setItem assigns it, so getItem returns null before then.
   */
  @Bindable
  protected com.belledor.jalmevex.data.model.interfaces.INewGalleryMediaModel mItem;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; both views arrive already cast by the
   * subclass constructor.
   */
  protected NewGalleryFragmentHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout animationContainer, android.widget.ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationContainer = animationContainer;
    this.image = image;
  }

  public abstract void setItem(@Nullable com.belledor.jalmevex.data.model.interfaces.INewGalleryMediaModel item);

  @Nullable
  public com.belledor.jalmevex.data.model.interfaces.INewGalleryMediaModel getItem() {
    return mItem;
  }

  @NonNull
  public static NewGalleryFragmentHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent() so callers need not pass a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewGalleryFragmentHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it supplies layout params, and with attachToRoot true the inflated
    // view is also added to it.
    return ViewDataBinding.<NewGalleryFragmentHeaderItemBinding>inflateInternal(inflater, R.layout.new_gallery_fragment_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static NewGalleryFragmentHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewGalleryFragmentHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the returned view has no parent.
    return ViewDataBinding.<NewGalleryFragmentHeaderItemBinding>inflateInternal(inflater, R.layout.new_gallery_fragment_header_item, null, false, component);
  }

  public static NewGalleryFragmentHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewGalleryFragmentHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from new_gallery_fragment_header_item, the
    // layout id handed to bind.
    return (NewGalleryFragmentHeaderItemBinding)bind(component, view, R.layout.new_gallery_fragment_header_item);
  }
}
