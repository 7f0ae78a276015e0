/*
 * Gives typed access to the three views of subscriptions_fragment_toolbar_layout: a back
 * ImageButton, the Toolbar and a title TextView. The static inflate and bind methods delegate to
 * ViewDataBinding with that layout id. The resulting concrete binding passes the widgets to the
 * protected constructor, which keeps them in public final fields. Overloads that take no component
 * fill it in from DataBindingUtil.getDefaultComponent().
 */
package com.belledor.jalmevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belledor.jalmevex.R;

public abstract class SubscriptionsFragmentToolbarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarMainTitle;

  /**
   * Only assigns the given widgets; the caller is responsible for passing the right views in this
   * order.
   */
  protected SubscriptionsFragmentToolbarLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton backBtn, Toolbar toolbar, TextView toolbarMainTitle) {
    // _localFieldCount is how many observable fields the base class should listen to for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.toolbar = toolbar;
    this.toolbarMainTitle = toolbarMainTitle;
  }

  @NonNull
  public static SubscriptionsFragmentToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root, when given, supplies layout parameters, and the tree is
    // attached to it only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static SubscriptionsFragmentToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base method inflates subscriptions_fragment_toolbar_layout and returns the binding built
    // for its root.
    return ViewDataBinding.<SubscriptionsFragmentToolbarLayoutBinding>inflateInternal(inflater, R.layout.subscriptions_fragment_toolbar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SubscriptionsFragmentToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned tree has no parent; the caller must add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static SubscriptionsFragmentToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach flag give the detached result of the single-argument form.
    return ViewDataBinding.<SubscriptionsFragmentToolbarLayoutBinding>inflateInternal(inflater, R.layout.subscriptions_fragment_toolbar_layout, null, false, component);
  }

  public static SubscriptionsFragmentToolbarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static SubscriptionsFragmentToolbarLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base class's binding result to this type for a view already holding this layout.
    return (SubscriptionsFragmentToolbarLayoutBinding)bind(component, view, R.layout.subscriptions_fragment_toolbar_layout);
  }
}
