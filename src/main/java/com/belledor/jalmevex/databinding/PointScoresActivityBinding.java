/*
 * Typed handle on the point_scores_activity screen. It exposes the screen's recycler view, loading
 * progress bar and dim view as final fields, each set once by the constructor. Callers get an
 * instance from inflate, for a new view tree, or from bind, for one already inflated. They then
 * work with those three views directly, since the layout binds no variables.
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

/**
 * Binding for point_scores_activity.
 */
public abstract class PointScoresActivityBinding extends ViewDataBinding {
  /**
   * Filled from the layout's dim_view slot when the binding is built and never reassigned.
   */
  @NonNull
  public final android.view.View dimView;

  @NonNull
  public final android.widget.ProgressBar pointScoreContentLoading;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView pointScoresActivityRecyclerView;

  /**
   * The parameters come in the order dim view, progress bar, recycler, and the implementation must
   * pass its slots in that same order.
   */
  protected PointScoresActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View dimView, android.widget.ProgressBar pointScoreContentLoading, androidx.recyclerview.widget.RecyclerView pointScoresActivityRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dimView = dimView;
    this.pointScoreContentLoading = pointScoreContentLoading;
    this.pointScoresActivityRecyclerView = pointScoresActivityRecyclerView;
  }

  @NonNull
  public static PointScoresActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PointScoresActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated screen is added to root or only uses root's layout
    // parameters.
    return ViewDataBinding.<PointScoresActivityBinding>inflateInternal(inflater, R.layout.point_scores_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PointScoresActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PointScoresActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is returned detached, ready for the caller to set as
    // content.
    return ViewDataBinding.<PointScoresActivityBinding>inflateInternal(inflater, R.layout.point_scores_activity, null, false, component);
  }

  public static PointScoresActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointScoresActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from point_scores_activity, because the binding is resolved
    // by that layout id.
    return (PointScoresActivityBinding)bind(component, view, R.layout.point_scores_activity);
  }
}
