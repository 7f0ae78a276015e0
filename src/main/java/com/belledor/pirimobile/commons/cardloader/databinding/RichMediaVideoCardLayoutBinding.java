/*
 * Abstract binding for the rich-media video card: besides the bound IRichMediaType item it exposes
 * the card's image view, title view and PlayerView as public final fields set once by the
 * constructor. Static factories inflate R.layout.rich_media_video_card_layout or wrap an existing
 * view; the overloads without a component pass DataBindingUtil.getDefaultComponent() to the ones
 * that take it. Subclasses implement setItem and keep the value in mItem for getItem.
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
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.IRichMediaType;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class RichMediaVideoCardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Filled by the subclass from the view located by R.id.videoView.
   */
  @NonNull
  public final PlayerView videoView;

  @Bindable
  protected IRichMediaType mItem;

  /**
   * The three views arrive already cast from the subclass's bindings array and are stored
   * unchanged; the fields are final, so they stay fixed for the binding's life.
   */
  protected RichMediaVideoCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image,
      AppCompatTextView title,
      PlayerView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = title;
    this.videoView = videoView;
  }

  public abstract void setItem(@Nullable IRichMediaType item);

  @Nullable
  public IRichMediaType getItem() {
    return mItem;
  }

  @NonNull
  public static RichMediaVideoCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RichMediaVideoCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses the binding ViewDataBinding inflates and returns.
    return ViewDataBinding.<RichMediaVideoCardLayoutBinding>inflateInternal(inflater, R.layout.rich_media_video_card_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RichMediaVideoCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RichMediaVideoCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RichMediaVideoCardLayoutBinding>inflateInternal(inflater, R.layout.rich_media_video_card_layout, null, false, component);
  }

  public static RichMediaVideoCardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RichMediaVideoCardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from rich_media_video_card_layout.
    return (RichMediaVideoCardLayoutBinding)bind(component, view, R.layout.rich_media_video_card_layout);
  }
}
