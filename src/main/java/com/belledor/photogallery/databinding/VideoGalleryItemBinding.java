/*
 * Holds one video gallery cell: the binding of an included reaction layout, a ReactionView, a
 * plain View named reactionViewHitbox, a thumbnail ImageView and an ExoPlayer PlayerView, plus the
 * VideoGalleryModel shown. The static factories inflate R.layout.video_gallery_item or attach to a
 * tree already inflated from it. The constructor registers the included binding with this one;
 * VideoGalleryItemBindingImpl supplies setItem and the binding pass.
 */
package com.belledor.photogallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belledor.photogallery.R;
import com.belledor.photogallery.interfaces.VideoGalleryModel;
import com.belledor.piriidui.databinding.ReactionLayoutBinding;
import com.belledor.piriidui.views.ReactionView;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class VideoGalleryItemBinding extends ViewDataBinding {
  @NonNull
  public final ReactionLayoutBinding reactionLayoutContainer;

  @NonNull
  public final ReactionView reactionView;

  @NonNull
  public final View reactionViewHitbox;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final PlayerView video;

  /**
   * Set only through the subclass's setItem and read back by getItem, null until then.
   */
  @Bindable
  protected VideoGalleryModel mItem;

  protected VideoGalleryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ReactionLayoutBinding reactionLayoutContainer, ReactionView reactionView, View reactionViewHitbox, ImageView thumbnail, PlayerView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reactionLayoutContainer = reactionLayoutContainer;
    // Makes this binding the container of the included one, so the child's rebind requests run
    // through this binding instead of being scheduled separately.
    setContainedBinding(this.reactionLayoutContainer);
    this.reactionView = reactionView;
    this.reactionViewHitbox = reactionViewHitbox;
    this.thumbnail = thumbnail;
    this.video = video;
  }

  public abstract void setItem(@Nullable VideoGalleryModel item);

  @Nullable
  public VideoGalleryModel getItem() {
    return mItem;
  }

  @NonNull
  public static VideoGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoGalleryItemBinding>inflateInternal(inflater, R.layout.video_gallery_item, root, attachToRoot, component);
  }

  @NonNull
  public static VideoGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false: the caller adds getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoGalleryItemBinding>inflateInternal(inflater, R.layout.video_gallery_item, null, false, component);
  }

  public static VideoGalleryItemBinding bind(@NonNull View view) {
    // Wraps an already inflated tree from the same layout, inflating nothing.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoGalleryItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideoGalleryItemBinding)bind(component, view, R.layout.video_gallery_item);
  }
}
