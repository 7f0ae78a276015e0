/*
 * Declares the four typed view fields of headline_tvnet_layout, including a YouTubePlayerView, and
 * the usual inflate and bind factories. Overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads. Those overloads use inflateInternal, or the
 * inherited bind, with R.layout.headline_tvnet_layout. The fields are final and are set only by
 * the protected constructor that a concrete subclass calls.
 */
package com.belledor.jalmevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.belledor.jalmevex.R;

public abstract class HeadlineTvnetLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View clicArea;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ConstraintLayout youtubePlayerRoot;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  /**
   * The subclass supplies the views in this parameter order after mapping them; _localFieldCount
   * is passed through to ViewDataBinding.
   */
  protected HeadlineTvnetLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View clicArea, LinearLayout container, ConstraintLayout youtubePlayerRoot,
      YouTubePlayerView youtubePlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clicArea = clicArea;
    this.container = container;
    this.youtubePlayerRoot = youtubePlayerRoot;
    this.youtubePlayerView = youtubePlayerView;
  }

  /**
   * A non-null root supplies layout parameters; the inflated view is attached only when
   * attachToRoot is true.
   */
  @NonNull
  public static HeadlineTvnetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeadlineTvnetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeadlineTvnetLayoutBinding>inflateInternal(inflater, R.layout.headline_tvnet_layout, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root view is detached and has no parent layout parameters.
   */
  @NonNull
  public static HeadlineTvnetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeadlineTvnetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeadlineTvnetLayoutBinding>inflateInternal(inflater, R.layout.headline_tvnet_layout, null, false, component);
  }

  /**
   * For a view already inflated from headline_tvnet_layout; bind matches against that layout id.
   */
  public static HeadlineTvnetLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeadlineTvnetLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeadlineTvnetLayoutBinding)bind(component, view, R.layout.headline_tvnet_layout);
  }
}
