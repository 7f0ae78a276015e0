/*
 * Abstract data binding for the activity_contact layout, exposing seven non-null view references
 * and static factories that inflate or bind that layout through ViewDataBinding. Each factory
 * overload without a component argument forwards to a deprecated overload, passing
 * DataBindingUtil's default component. That overload then calls inflateInternal or bind with
 * R.layout.activity_contact. The concrete subclass finds the views and passes them to the
 * protected constructor. No bindable variables are declared, so a binding only holds view
 * references.
 */
package com.belledor.jalmevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.belledor.jalmevex.R;
import com.belledor.jalmevex.ui.view.CompatibleCardView;

public abstract class ActivityContactBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CompatibleCardView appbarCardView;

  @NonNull
  public final ImageButton contactBack;

  @NonNull
  public final TextView contactToolbarTitle;

  @NonNull
  public final WebView feedbackWebview;

  @NonNull
  public final RelativeLayout notificationsTopBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The concrete subclass calls this with the views it located in the inflated layout, and
   * _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected ActivityContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, CompatibleCardView appbarCardView, ImageButton contactBack,
      TextView contactToolbarTitle, WebView feedbackWebview, RelativeLayout notificationsTopBar,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.appbarCardView = appbarCardView;
    this.contactBack = contactBack;
    this.contactToolbarTitle = contactToolbarTitle;
    this.feedbackWebview = feedbackWebview;
    this.notificationsTopBar = notificationsTopBar;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // By LayoutInflater rules, a null root means nothing is attached, even when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContactBinding>inflateInternal(inflater, R.layout.activity_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the caller to add the returned root to a view
    // hierarchy.
    return ViewDataBinding.<ActivityContactBinding>inflateInternal(inflater, R.layout.activity_contact, null, false, component);
  }

  public static ActivityContactBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_contact instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class DataBinding creates, and the cast relies on that
    // class being an ActivityContactBinding.
    return (ActivityContactBinding)bind(component, view, R.layout.activity_contact);
  }
}
