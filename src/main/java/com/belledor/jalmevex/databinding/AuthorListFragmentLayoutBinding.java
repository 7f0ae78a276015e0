/*
 * Holds typed references to the views of the author_list_fragment layout and provides static ways
 * to get them. Every inflate overload ends in inflateInternal with that layout id. The short
 * overloads fill in DataBindingUtil's default component and delegate to the deprecated ones. bind
 * wraps a view that already holds this layout. A concrete subclass hands over the located views
 * through the protected constructor.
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

public abstract class AuthorListFragmentLayoutBinding extends ViewDataBinding {
  /**
   * The included loading layout is exposed as its own binding object, so its inner views are
   * reached through it and not as a plain view.
   */
  @NonNull
  public final com.belledor.authorbar.AuthorBarRecView authors;

  @NonNull
  public final LoadingViewWithShimmerBinding loadingWithShimmerView;

  /**
   * Takes views already found in the inflated tree, so both fields can be final.
   */
  protected AuthorListFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, com.belledor.authorbar.AuthorBarRecView authors, LoadingViewWithShimmerBinding loadingWithShimmerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authors = authors;
    this.loadingWithShimmerView = loadingWithShimmerView;
  }

  @NonNull
  public static AuthorListFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthorListFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<AuthorListFragmentLayoutBinding>inflateInternal(inflater, R.layout.author_list_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AuthorListFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthorListFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's XML layout params are not resolved against any container.
    return ViewDataBinding.<AuthorListFragmentLayoutBinding>inflateInternal(inflater, R.layout.author_list_fragment_layout, null, false, component);
  }

  public static AuthorListFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthorListFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, and the cast assumes view is the root of
    // author_list_fragment.
    return (AuthorListFragmentLayoutBinding)bind(component, view, R.layout.author_list_fragment_layout);
  }
}
