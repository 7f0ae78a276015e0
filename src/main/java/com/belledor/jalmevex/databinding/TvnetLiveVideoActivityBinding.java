/*
 * Exposes the views of tvnet_live_video_activity as public final fields: a SpinKitView spinner, an
 * ExoPlayer PlayerView and a YouTubePlayerView. The layout has no bindable variables. The static
 * inflate overloads create the binding by inflating the layout, and bind wraps a view already
 * inflated from it. Overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads, which call the library.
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

public abstract class TvnetLiveVideoActivityBinding extends ViewDataBinding {
  @NonNull
  public final com.github.ybq.android.spinkit.SpinKitView spinner;

  @NonNull
  public final com.google.android.exoplayer2.ui.PlayerView videoView;

  @NonNull
  public final com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView youtubePlayerView;

  /**
   * The subclass passes the views once they are mapped, so each field is set once and never
   * changes.
   */
  protected TvnetLiveVideoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, com.github.ybq.android.spinkit.SpinKitView spinner, com.google.android.exoplayer2.ui.PlayerView videoView, com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView youtubePlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spinner = spinner;
    this.videoView = videoView;
    this.youtubePlayerView = youtubePlayerView;
  }

  @NonNull
  public static TvnetLiveVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvnetLiveVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to the given parent; either way the
    // binding for that root is returned.
    return ViewDataBinding.<TvnetLiveVideoActivityBinding>inflateInternal(inflater, R.layout.tvnet_live_video_activity, root, attachToRoot, component);
  }

  @NonNull
  public static TvnetLiveVideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvnetLiveVideoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return the root unattached, so the caller attaches it itself, for
    // example through setContentView.
    return ViewDataBinding.<TvnetLiveVideoActivityBinding>inflateInternal(inflater, R.layout.tvnet_live_video_activity, null, false, component);
  }

  public static TvnetLiveVideoActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TvnetLiveVideoActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id matches inflation, so the view passed in is expected to be a
    // tvnet_live_video_activity root.
    return (TvnetLiveVideoActivityBinding)bind(component, view, R.layout.tvnet_live_video_activity);
  }
}
