/*
 * Gives typed access to the app bar and fragment container of the toolbar variant of the
 * single-fragment layout, and creates bindings for it. Each overload without a component argument
 * forwards to its deprecated twin with DataBindingUtil's default component. That twin calls
 * inflateInternal with this layout's resource id; the one-argument inflate uses no parent and does
 * not attach. bind wraps a view that is already inflated and casts the library's result to this
 * type, so the view must come from this same layout.
 */
package com.belledor.jalmevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.belledor.jalmevex.R;

public abstract class ActivitySingleFragmentWithToolbarBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * The local field count is how many observable objects the subclass watches; the subclass shown
   * here passes 0, so it watches none.
   */
  protected ActivitySingleFragmentWithToolbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static ActivitySingleFragmentWithToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySingleFragmentWithToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySingleFragmentWithToolbarBinding>inflateInternal(inflater, R.layout.activity_single_fragment_with_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySingleFragmentWithToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySingleFragmentWithToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySingleFragmentWithToolbarBinding>inflateInternal(inflater, R.layout.activity_single_fragment_with_toolbar, null, false, component);
  }

  public static ActivitySingleFragmentWithToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySingleFragmentWithToolbarBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySingleFragmentWithToolbarBinding)bind(component, view, R.layout.activity_single_fragment_with_toolbar);
  }
}
