/*
 * Provides typed creation of the authors_navigation_item_fragment layout, which has no view fields
 * and no variables. The inflate overloads reach inflateInternal with this layout id, the short
 * ones by way of DataBindingUtil's default component. bind wraps a view that was already inflated
 * from this layout.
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

public abstract class AuthorsNavigationItemFragmentBinding extends ViewDataBinding {
  /**
   * Only passes its arguments through, since there are no views to store.
   */
  protected AuthorsNavigationItemFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AuthorsNavigationItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthorsNavigationItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the result to root, while false uses root only for layout params.
    return ViewDataBinding.<AuthorsNavigationItemFragmentBinding>inflateInternal(inflater, R.layout.authors_navigation_item_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AuthorsNavigationItemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthorsNavigationItemFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root's XML layout params are not resolved.
    return ViewDataBinding.<AuthorsNavigationItemFragmentBinding>inflateInternal(inflater, R.layout.authors_navigation_item_fragment, null, false, component);
  }

  public static AuthorsNavigationItemFragmentBinding bind(@NonNull View view) {
    // Short form that uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthorsNavigationItemFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (AuthorsNavigationItemFragmentBinding)bind(component, view, R.layout.authors_navigation_item_fragment);
  }
}
