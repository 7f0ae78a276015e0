/*
 * Declares the typed handle for the Instagram video card layout. It exposes a caption text view,
 * an image view and an ExoPlayer PlayerView, and it keeps an InstagramMediaData item as a bindable
 * property. The static inflate and bind factories resolve the Instagram video card layout
 * resource. Forms without a component argument pass the default binding component on to the
 * deprecated forms that accept one. setItem is abstract, so the concrete subclass decides how a
 * stored item reaches the views.
 */
package com.belledor.pirimobile.commons.cardloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.belledor.pirimobile.commons.cardloader.R;
import com.belledor.pirimobile.commons.cardloader.instagram.InstagramMediaData;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class InstagramVideoCardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView caption;

  @NonNull
  public final AppCompatImageView image;

  /**
   * The concrete binding sets nothing on the player view; it is exposed so holders of the binding
   * can attach a player to it.
   */
  @NonNull
  public final PlayerView videoView;

  /**
   * Only subclasses assign this field, in setItem; getItem returns the same reference.
   */
  @Bindable
  protected InstagramMediaData mItem;

  protected InstagramVideoCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView caption,
      AppCompatImageView image,
      PlayerView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caption = caption;
    this.image = image;
    this.videoView = videoView;
  }

  /**
   * The concrete setVariable forwards here for the item variable id.
   */
  public abstract void setItem(@Nullable InstagramMediaData item);

  @Nullable
  public InstagramMediaData getItem() {
    return mItem;
  }

  @NonNull
  public static InstagramVideoCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This passes the globally configured default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InstagramVideoCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<InstagramVideoCardLayoutBinding>inflateInternal(inflater, R.layout.instagram_video_card_layout, root, attachToRoot, component);
  }

  @NonNull
  public static InstagramVideoCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InstagramVideoCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated without a parent and is returned unattached.
    return ViewDataBinding.<InstagramVideoCardLayoutBinding>inflateInternal(inflater, R.layout.instagram_video_card_layout, null, false, component);
  }

  public static InstagramVideoCardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InstagramVideoCardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the Instagram video card layout; the library's result is cast to
    // this type.
    return (InstagramVideoCardLayoutBinding)bind(component, view, R.layout.instagram_video_card_layout);
  }
}
