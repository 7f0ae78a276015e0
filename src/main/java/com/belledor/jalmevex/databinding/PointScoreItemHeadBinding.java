/*
 * Gives the point score head layout a typed entry point. inflate builds a new view tree from
 * point_score_item_head, and bind attaches a binding to a view already inflated from it. Each
 * non-deprecated overload fills in DataBindingUtil's default component and forwards to its
 * deprecated twin, which does the work through ViewDataBinding.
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
 * Binding for point_score_item_head.
 */
public abstract class PointScoreItemHeadBinding extends ViewDataBinding {
  protected PointScoreItemHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PointScoreItemHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PointScoreItemHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PointScoreItemHeadBinding>inflateInternal(inflater, R.layout.point_score_item_head, root, attachToRoot, component);
  }

  @NonNull
  public static PointScoreItemHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PointScoreItemHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view comes back detached and no parent layout parameters are
    // applied to it.
    return ViewDataBinding.<PointScoreItemHeadBinding>inflateInternal(inflater, R.layout.point_score_item_head, null, false, component);
  }

  public static PointScoreItemHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointScoreItemHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from point_score_item_head, because the base bind
    // resolves the binding by that layout id.
    return (PointScoreItemHeadBinding)bind(component, view, R.layout.point_score_item_head);
  }
}
