/*
 * Abstract binding for activity_image_fullscreen that holds its FlingLayout root and
 * TouchImageView and declares no variables. The inflate overloads without a component fall back to
 * DataBindingUtil's default component and end in inflateInternal with this layout id. The
 * two-argument inflate passes a null parent and false for attaching, so the caller must add the
 * returned root itself. bind wraps a view already inflated from this layout.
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

public abstract class ActivityImageFullscreenBinding extends ViewDataBinding {
  @NonNull
  public final flinglayout.FlingLayout flingLayout;

  @NonNull
  public final com.belledor.jalmevex.ui.TouchImageView image;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields to track; the concrete binding
   * passes 0.
   */
  protected ActivityImageFullscreenBinding(Object _bindingComponent, View _root, int _localFieldCount, flinglayout.FlingLayout flingLayout, com.belledor.jalmevex.ui.TouchImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flingLayout = flingLayout;
    this.image = image;
  }

  @NonNull
  public static ActivityImageFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImageFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which registered binding class to build for the inflated
    // root.
    return ViewDataBinding.<ActivityImageFullscreenBinding>inflateInternal(inflater, R.layout.activity_image_fullscreen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImageFullscreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityImageFullscreenBinding>inflateInternal(inflater, R.layout.activity_image_fullscreen, null, false, component);
  }

  public static ActivityImageFullscreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageFullscreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id producing an ActivityImageFullscreenBinding for this view.
    return (ActivityImageFullscreenBinding)bind(component, view, R.layout.activity_image_fullscreen);
  }
}
