/*
 * Holds one social gallery cell: an account TextView, a description TextView and an ImageView from
 * the inflated R.layout.social_gallery_item tree, plus the GalleryMediaModel they show. The static
 * factories inflate that layout or attach to a tree already inflated from it, each ending in
 * inflateInternal or ViewDataBinding.bind with the same layout id. SocialGalleryItemBindingImpl
 * supplies setItem and the pass that writes the model's account, description and media into the
 * views.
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

public abstract class SocialGalleryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView socialGalleryAccount;

  @NonNull
  public final TextView socialGalleryDescription;

  @NonNull
  public final ImageView socialGalleryImage;

  /**
   * Set only through the subclass's setItem; getItem returns it unchanged, null until then.
   */
  @Bindable
  protected GalleryMediaModel mItem;

  protected SocialGalleryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView socialGalleryAccount, TextView socialGalleryDescription, ImageView socialGalleryImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.socialGalleryAccount = socialGalleryAccount;
    this.socialGalleryDescription = socialGalleryDescription;
    this.socialGalleryImage = socialGalleryImage;
  }

  public abstract void setItem(@Nullable GalleryMediaModel item);

  @Nullable
  public GalleryMediaModel getItem() {
    return mItem;
  }

  @NonNull
  public static SocialGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SocialGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SocialGalleryItemBinding>inflateInternal(inflater, R.layout.social_gallery_item, root, attachToRoot, component);
  }

  @NonNull
  public static SocialGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the returned root is detached until the caller
    // adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SocialGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SocialGalleryItemBinding>inflateInternal(inflater, R.layout.social_gallery_item, null, false, component);
  }

  /**
   * Wraps an existing tree instead of inflating; that tree has to come from the same layout.
   */
  public static SocialGalleryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialGalleryItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SocialGalleryItemBinding)bind(component, view, R.layout.social_gallery_item);
  }
}
