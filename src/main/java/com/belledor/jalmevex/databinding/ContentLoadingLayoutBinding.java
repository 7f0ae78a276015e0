/*
 * Abstract binding for content_loading_layout that exposes eight views as public final fields, set
 * once by the generated subclass's constructor. It declares no bindable variables, so callers work
 * with the views directly. Every static inflate and bind overload goes to ViewDataBinding with
 * R.layout.content_loading_layout. The overloads without a component argument fetch
 * DataBindingUtil's default component and call the deprecated overload that takes one.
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

/**
 * Binding for the content_loading_layout layout. The loading state of a content area: a progress bar, a shimmer placeholder and an error message with a retry button.
 */
public abstract class ContentLoadingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout contentRevealLoading;

  @NonNull
  public final android.widget.ProgressBar contentProgressBar;

  @NonNull
  public final android.widget.LinearLayout alertView;

  /**
   * Typed as the app's own ShimmerFrameLayout, so the layout must use that class for the
   * subclass's cast to succeed.
   */
  @NonNull
  public final com.belledor.jalmevex.ui.view.shimmer.ShimmerFrameLayout placeholder;

  @NonNull
  public final android.widget.LinearLayout errorGroup;

  @NonNull
  public final android.widget.LinearLayout errorView;

  @NonNull
  public final android.widget.TextView errorText;

  @NonNull
  public final android.widget.Button retry;

  /**
   * The parameter order must match the order in which the subclass constructor passes the mapped
   * views. Each view is stored as it is given.
   */
  protected ContentLoadingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout contentRevealLoading,
      android.widget.ProgressBar contentProgressBar,
      android.widget.LinearLayout alertView,
      com.belledor.jalmevex.ui.view.shimmer.ShimmerFrameLayout placeholder,
      android.widget.LinearLayout errorGroup,
      android.widget.LinearLayout errorView,
      android.widget.TextView errorText,
      android.widget.Button retry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRevealLoading = contentRevealLoading;
    this.contentProgressBar = contentProgressBar;
    this.alertView = alertView;
    this.placeholder = placeholder;
    this.errorGroup = errorGroup;
    this.errorView = errorView;
    this.errorText = errorText;
    this.retry = retry;
  }

  @NonNull
  public static ContentLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Attaches the new views to root only when attachToRoot is true; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentLoadingLayoutBinding>inflateInternal(inflater, R.layout.content_loading_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ContentLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, with a null root and attachToRoot false.
    return ViewDataBinding.<ContentLoadingLayoutBinding>inflateInternal(inflater, R.layout.content_loading_layout, null, false, component);
  }

  public static ContentLoadingLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from content_loading_layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentLoadingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from content_loading_layout.
    return (ContentLoadingLayoutBinding)bind(component, view, R.layout.content_loading_layout);
  }
}
