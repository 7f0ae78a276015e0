/*
 * Typed binding for the main_subscription_fragment layout, whose only exposed view is the
 * ViewPager field subscriptionPager. The inflate and bind overloads without a component forward
 * DataBindingUtil's default component to the deprecated overloads. Those call inflateInternal or
 * bind with R.layout.main_subscription_fragment, and the concrete subclass sets up the pager in
 * its rebind.
 */
package com.belledor.jalmevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.belledor.jalmevex.R;

public abstract class MainSubscriptionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager subscriptionPager;

  protected MainSubscriptionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager subscriptionPager) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once, from the view array that the subclass constructor maps.
    this.subscriptionPager = subscriptionPager;
  }

  @NonNull
  public static MainSubscriptionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainSubscriptionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, attaching it to root only when attachToRoot is true, and returns the
    // binding tied to the new view.
    return ViewDataBinding.<MainSubscriptionFragmentBinding>inflateInternal(inflater, R.layout.main_subscription_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MainSubscriptionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainSubscriptionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give an unattached view.
    return ViewDataBinding.<MainSubscriptionFragmentBinding>inflateInternal(inflater, R.layout.main_subscription_fragment, null, false, component);
  }

  public static MainSubscriptionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainSubscriptionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of main_subscription_fragment for the cast to hold.
    return (MainSubscriptionFragmentBinding)bind(component, view, R.layout.main_subscription_fragment);
  }
}
