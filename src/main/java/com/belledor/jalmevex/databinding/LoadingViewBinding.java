/*
 * Holds typed references to five views of the loading_view layout: two LinearLayouts, a TextView,
 * a ContentLoadingProgressBar and a Button. Callers get an instance through the inflate overloads,
 * which route to ViewDataBinding.inflateInternal with R.layout.loading_view, or through bind for a
 * tree that is already inflated. The constructor sets every final field once from the arguments a
 * subclass supplies.
 */
package com.belledor.jalmevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belledor.jalmevex.R;

public abstract class LoadingViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout alertView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final LinearLayout errorView;

  /**
   * The show and hide methods of ContentLoadingProgressBar apply a minimum delay and a minimum
   * visible time, so visibility changes made through them are not immediate.
   */
  @NonNull
  public final ContentLoadingProgressBar loadingProgress;

  @NonNull
  public final Button retry;

  /**
   * Arguments follow the fields' alphabetical order. errorView and alertView share the
   * LinearLayout type, so swapping them still compiles.
   */
  protected LoadingViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout alertView, TextView errorText, LinearLayout errorView,
      ContentLoadingProgressBar loadingProgress, Button retry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertView = alertView;
    this.errorText = errorText;
    this.errorView = errorView;
    this.loadingProgress = loadingProgress;
    this.retry = retry;
  }

  @NonNull
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoadingViewBinding>inflateInternal(inflater, R.layout.loading_view, root, attachToRoot, component);
  }

  @NonNull
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // itself.
    return ViewDataBinding.<LoadingViewBinding>inflateInternal(inflater, R.layout.loading_view, null, false, component);
  }

  public static LoadingViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoadingViewBinding)bind(component, view, R.layout.loading_view);
  }
}
