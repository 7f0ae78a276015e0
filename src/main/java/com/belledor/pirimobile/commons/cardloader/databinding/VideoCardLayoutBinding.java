/*
 * Typed view holder for the video card layout: each view of R.layout.video_card_layout is exposed
 * as a final field, and the IVideoType item it shows is held here. The static inflate and bind
 * methods create an instance through ViewDataBinding, either by inflating the layout or by
 * wrapping a view that is already inflated. setItem is abstract, so a subclass decides how the
 * item's values reach the views.
 */
package com.belledor.pirimobile.commons.cardloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.belledor.pirimobile.commons.cardloader.R;
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.IVideoType;

public abstract class VideoCardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Group overlayGroup;

  @NonNull
  public final LinearLayout playView;

  @NonNull
  public final AppCompatTextView spot;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Barrier videoBarrier;

  @NonNull
  public final ConstraintLayout videoConstraint;

  @NonNull
  public final AppCompatTextView videoIcon;

  @NonNull
  public final FrameLayout videoImage;

  @NonNull
  public final AppCompatImageView videoImageView;

  @NonNull
  public final PlayerView videoView;

  /**
   * Current item, returned by getItem. It is assigned by setItem implementations, which also
   * schedule the views to be refreshed.
   */
  @Bindable
  protected IVideoType mItem;

  /**
   * The subclass locates the views and passes them in, and this constructor keeps the references.
   * _localFieldCount is passed unchanged to ViewDataBinding.
   */
  protected VideoCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group overlayGroup, LinearLayout playView, AppCompatTextView spot,
      AppCompatTextView title, Barrier videoBarrier, ConstraintLayout videoConstraint,
      AppCompatTextView videoIcon, FrameLayout videoImage, AppCompatImageView videoImageView,
      PlayerView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.overlayGroup = overlayGroup;
    this.playView = playView;
    this.spot = spot;
    this.title = title;
    this.videoBarrier = videoBarrier;
    this.videoConstraint = videoConstraint;
    this.videoIcon = videoIcon;
    this.videoImage = videoImage;
    this.videoImageView = videoImageView;
    this.videoView = videoView;
  }

  public abstract void setItem(@Nullable IVideoType item);

  @Nullable
  public IVideoType getItem() {
    return mItem;
  }

  /**
   * Uses the app-wide default binding component. With attachToRoot true the card is added to root;
   * otherwise root only supplies layout parameters and may be null.
   */
  @NonNull
  public static VideoCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoCardLayoutBinding>inflateInternal(inflater, R.layout.video_card_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the root view gets layout parameters only once a
   * container adds it.
   */
  @NonNull
  public static VideoCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoCardLayoutBinding>inflateInternal(inflater, R.layout.video_card_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from video_card_layout instead of inflating a new one. The cast
   * in the component overload relies on the view coming from that layout.
   */
  public static VideoCardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoCardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideoCardLayoutBinding)bind(component, view, R.layout.video_card_layout);
  }
}
