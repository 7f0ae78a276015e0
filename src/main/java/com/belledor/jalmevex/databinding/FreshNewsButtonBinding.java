/*
 * Abstract binding for the fresh_news_button layout with no view fields, so it only gives typed
 * access to the root through the base class's getRoot. Each inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.fresh_news_button. The overloads that
 * lack a component fill in DataBindingUtil's default one.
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
 * Binding for the fresh_news_button layout. The "new headlines" button shown over the home list.
 */
public abstract class FreshNewsButtonBinding extends ViewDataBinding {

  /**
   * Only the generated subclass calls this, and it passes 0 observed fields.
   */
  protected FreshNewsButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FreshNewsButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FreshNewsButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The library picks the concrete class for this layout id and returns it, typed by the generic
    // argument.
    return ViewDataBinding.<FreshNewsButtonBinding>inflateInternal(inflater, R.layout.fresh_news_button, root, attachToRoot, component);
  }

  @NonNull
  public static FreshNewsButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FreshNewsButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FreshNewsButtonBinding>inflateInternal(inflater, R.layout.fresh_news_button, null, false, component);
  }

  public static FreshNewsButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FreshNewsButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fresh_news_button layout.
    return (FreshNewsButtonBinding)bind(component, view, R.layout.fresh_news_button);
  }
}
