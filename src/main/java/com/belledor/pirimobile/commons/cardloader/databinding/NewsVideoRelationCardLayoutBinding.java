/*
 * Exposes the ten views of the news_video_relation_card_layout resource as typed fields and holds
 * the INewsVideoRelation item to display. The views include an ExoPlayer PlayerView, an image
 * container and ConstraintLayout helper widgets. A subclass implements setItem to push the item
 * into these views. The static inflate and bind factories pass the layout id to ViewDataBinding,
 * and the overloads without a component use DataBindingUtil's default component.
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
import com.belledor.pirimobile.commons.cardloader.interfaces.INewsVideoRelation;

public abstract class NewsVideoRelationCardLayoutBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group applies one visibility to every view it references, so changing its
   * visibility shows or hides those views together.
   */
  @NonNull
  public final Group overlayGroup;

  @NonNull
  public final LinearLayout playView;

  @NonNull
  public final AppCompatTextView spot;

  @NonNull
  public final AppCompatTextView title;

  /**
   * A Barrier sits at the outermost edge of the views it references, so views constrained to it
   * move as those views change size.
   */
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

  /**
   * PlayerView is ExoPlayer's UI widget; it renders whichever player is attached to it.
   */
  @NonNull
  public final PlayerView videoView;

  @Bindable
  protected INewsVideoRelation mItem;

  /**
   * All ten views arrive already found in the inflated tree and are held in final fields for the
   * binding's life. _localFieldCount tells the base class how many observable fields to watch.
   */
  protected NewsVideoRelationCardLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group overlayGroup, LinearLayout playView, AppCompatTextView spot,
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

  /**
   * Implementations store the item and request a rebind. Null is permitted.
   */
  public abstract void setItem(@Nullable INewsVideoRelation item);

  /**
   * Returns the item last given to setItem, or null if none has been set.
   */
  @Nullable
  public INewsVideoRelation getItem() {
    return mItem;
  }

  /**
   * With attachToRoot false, root only provides layout parameters, and the caller attaches the
   * returned view.
   */
  @NonNull
  public static NewsVideoRelationCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsVideoRelationCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsVideoRelationCardLayoutBinding>inflateInternal(inflater, R.layout.news_video_relation_card_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no layout parameters until it is placed in a
   * container.
   */
  @NonNull
  public static NewsVideoRelationCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsVideoRelationCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewsVideoRelationCardLayoutBinding>inflateInternal(inflater, R.layout.news_video_relation_card_layout, null, false, component);
  }

  /**
   * Creates a binding over a view already inflated from news_video_relation_card_layout instead of
   * inflating a new one.
   */
  public static NewsVideoRelationCardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsVideoRelationCardLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NewsVideoRelationCardLayoutBinding)bind(component, view, R.layout.news_video_relation_card_layout);
  }
}
