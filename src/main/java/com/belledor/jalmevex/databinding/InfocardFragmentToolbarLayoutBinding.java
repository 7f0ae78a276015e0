/*
 * Gives typed access to eight views of infocard_fragment_toolbar_layout, plus static entry points
 * that inflate or bind that layout. Each overload without a component supplies
 * DataBindingUtil.getDefaultComponent() and delegates to the deprecated overload that takes one.
 * That overload passes R.layout.infocard_fragment_toolbar_layout to the ViewDataBinding helpers
 * and casts the binding they return. The view fields are final, so they are set once by the
 * subclass constructor and never change.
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
 * Binding for infocard_fragment_toolbar_layout.
 */
public abstract class InfocardFragmentToolbarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageButton notificationBack;

  @NonNull
  public final android.widget.RelativeLayout notificationsTopBar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView refreshIcon;

  @NonNull
  public final android.widget.FrameLayout refreshLayout;

  @NonNull
  public final androidx.core.widget.ContentLoadingProgressBar refreshProgressBar;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView toolbarTitle;

  /**
   * Holds slot 0 of the subclass's bindings array, the one view whose tag that subclass clears.
   */
  @NonNull
  public final com.belledor.jalmevex.ui.view.CompatibleCardView topTabNavigationCard;

  /**
   * Takes the views in the order the subclass casts them from its bindings array; _localFieldCount
   * goes straight to ViewDataBinding as the number of observed fields.
   */
  protected InfocardFragmentToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageButton notificationBack, android.widget.RelativeLayout notificationsTopBar, androidx.appcompat.widget.AppCompatImageView refreshIcon, android.widget.FrameLayout refreshLayout, androidx.core.widget.ContentLoadingProgressBar refreshProgressBar, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView toolbarTitle, com.belledor.jalmevex.ui.view.CompatibleCardView topTabNavigationCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationBack = notificationBack;
    this.notificationsTopBar = notificationsTopBar;
    this.refreshIcon = refreshIcon;
    this.refreshLayout = refreshLayout;
    this.refreshProgressBar = refreshProgressBar;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.topTabNavigationCard = topTabNavigationCard;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root; when it is false, root only
   * supplies layout parameters, as with LayoutInflater.inflate.
   */
  @NonNull
  public static InfocardFragmentToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InfocardFragmentToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id, so this only returns the right type while the layout resource and
    // this class stay paired.
    return ViewDataBinding.<InfocardFragmentToolbarLayoutBinding>inflateInternal(inflater, R.layout.infocard_fragment_toolbar_layout, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the result is not attached and takes no layout parameters from a parent
   * until the caller adds it.
   */
  @NonNull
  public static InfocardFragmentToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InfocardFragmentToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<InfocardFragmentToolbarLayoutBinding>inflateInternal(inflater, R.layout.infocard_fragment_toolbar_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from infocard_fragment_toolbar_layout; the cast in the delegate
   * relies on the library returning a binding for that layout id.
   */
  public static InfocardFragmentToolbarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InfocardFragmentToolbarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (InfocardFragmentToolbarLayoutBinding)bind(component, view, R.layout.infocard_fragment_toolbar_layout);
  }
}
