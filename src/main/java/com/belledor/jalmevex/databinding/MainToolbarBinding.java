/*
 * Typed binding for the main_toolbar layout, exposing twelve views as fields. They are the Toolbar
 * root, the back and search icons, the search bar card with its SearchView and containers, the
 * filter container, and the notification icon with its badge count and container. The protected
 * constructor only stores each view the subclass passes in, in parameter order. The inflate and
 * bind overloads without a component forward DataBindingUtil's default component to deprecated
 * overloads that call inflateInternal or bind with R.layout.main_toolbar.
 */
package com.belledor.jalmevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.belledor.jalmevex.R;

public abstract class MainToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView notificationIcon;

  @NonNull
  public final LinearLayout searcTransitionContainer;

  @NonNull
  public final CircularRevealCardView searchBarContainer;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final SearchView searchView;

  /**
   * The layout's root view, which the subclass takes from slot 0.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolbarFilterContainer;

  @NonNull
  public final TextView toolbarIcon;

  @NonNull
  public final RelativeLayout toolbarNotificationIcon;

  @NonNull
  public final TextView toolbarNotificationIconBadgeCount;

  @NonNull
  public final FrameLayout toolbarNotificationIconBadgeCountContainer;

  /**
   * Arguments are positional and several share a type: three TextViews, two ImageViews and two
   * LinearLayouts. Swapping two of the same type would still compile but store the wrong views.
   */
  protected MainToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView notificationIcon, LinearLayout searcTransitionContainer,
      CircularRevealCardView searchBarContainer, ImageView searchIcon, SearchView searchView,
      Toolbar toolbar, LinearLayout toolbarFilterContainer, TextView toolbarIcon,
      RelativeLayout toolbarNotificationIcon, TextView toolbarNotificationIconBadgeCount,
      FrameLayout toolbarNotificationIconBadgeCountContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.notificationIcon = notificationIcon;
    this.searcTransitionContainer = searcTransitionContainer;
    this.searchBarContainer = searchBarContainer;
    this.searchIcon = searchIcon;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.toolbarFilterContainer = toolbarFilterContainer;
    this.toolbarIcon = toolbarIcon;
    this.toolbarNotificationIcon = toolbarNotificationIcon;
    this.toolbarNotificationIconBadgeCount = toolbarNotificationIconBadgeCount;
    this.toolbarNotificationIconBadgeCountContainer = toolbarNotificationIconBadgeCountContainer;
  }

  @NonNull
  public static MainToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates main_toolbar, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<MainToolbarBinding>inflateInternal(inflater, R.layout.main_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static MainToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates a detached toolbar with no parent.
    return ViewDataBinding.<MainToolbarBinding>inflateInternal(inflater, R.layout.main_toolbar, null, false, component);
  }

  public static MainToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a main_toolbar layout.
    return (MainToolbarBinding)bind(component, view, R.layout.main_toolbar);
  }
}
