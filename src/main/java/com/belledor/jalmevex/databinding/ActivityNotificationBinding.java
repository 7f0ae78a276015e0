/*
 * Declares the typed view fields for the notification screen layout and the static ways to obtain
 * an instance. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_notification. bind wraps a view of that layout that is already inflated.
 * Overloads without a component pass DataBindingUtil's default component. Subclasses hand every
 * view to the constructor, and the fields are final, so they stay fixed for the life of the
 * binding.
 */
package com.belledor.jalmevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belledor.jalmevex.R;

/**
 * Apart from these final references, dirty tracking and rebinding are left to subclasses.
 */
public abstract class ActivityNotificationBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout activityNotification;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbar;

  @NonNull
  public final com.belledor.jalmevex.ui.view.CompatibleCardView appbarCardView;

  @NonNull
  public final android.widget.LinearLayout emptyNotificationContainer;

  @NonNull
  public final android.widget.ImageView emptyNotificationIcon;

  @NonNull
  public final android.widget.TextView emptyNotificationText;

  @NonNull
  public final android.widget.LinearLayout lnicon;

  /**
   * This is a binding for the included loading layout rather than a View, and its own fields reach
   * the views inside it.
   */
  @NonNull
  public final com.belledor.jalmevex.databinding.LoadingViewWithShimmerBinding loadingWithShimmerView;

  @NonNull
  public final android.widget.TextView navigationSettingsIcon;

  @NonNull
  public final android.widget.TextView navigationSettingsText;

  @NonNull
  public final android.widget.ImageButton notificationBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView notificationRecycler;

  @NonNull
  public final android.widget.LinearLayout notificationSettingsLayout;

  @NonNull
  public final android.widget.RelativeLayout notificationsTopBar;

  @NonNull
  public final android.widget.ImageView ntficon;

  @NonNull
  public final android.widget.TextView ntftext;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView toolbarTitle;

  /**
   * _localFieldCount is passed unchanged to the base class, and each view argument is stored as
   * given.
   */
  protected ActivityNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout activityNotification,
      com.google.android.material.appbar.AppBarLayout appbar,
      com.belledor.jalmevex.ui.view.CompatibleCardView appbarCardView,
      android.widget.LinearLayout emptyNotificationContainer,
      android.widget.ImageView emptyNotificationIcon, android.widget.TextView emptyNotificationText,
      android.widget.LinearLayout lnicon,
      com.belledor.jalmevex.databinding.LoadingViewWithShimmerBinding loadingWithShimmerView,
      android.widget.TextView navigationSettingsIcon,
      android.widget.TextView navigationSettingsText, android.widget.ImageButton notificationBack,
      androidx.recyclerview.widget.RecyclerView notificationRecycler,
      android.widget.LinearLayout notificationSettingsLayout,
      android.widget.RelativeLayout notificationsTopBar, android.widget.ImageView ntficon,
      android.widget.TextView ntftext, androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityNotification = activityNotification;
    this.appbar = appbar;
    this.appbarCardView = appbarCardView;
    this.emptyNotificationContainer = emptyNotificationContainer;
    this.emptyNotificationIcon = emptyNotificationIcon;
    this.emptyNotificationText = emptyNotificationText;
    this.lnicon = lnicon;
    this.loadingWithShimmerView = loadingWithShimmerView;
    this.navigationSettingsIcon = navigationSettingsIcon;
    this.navigationSettingsText = navigationSettingsText;
    this.notificationBack = notificationBack;
    this.notificationRecycler = notificationRecycler;
    this.notificationSettingsLayout = notificationSettingsLayout;
    this.notificationsTopBar = notificationsTopBar;
    this.ntficon = ntficon;
    this.ntftext = ntftext;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // The call is delegated with the default component, so inflation runs with no parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root is not attached and takes no layout
    // params from a parent, so the caller places the returned root.
    return androidx.databinding.ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, null, false, component);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot reach inflateInternal unchanged.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params.
    return androidx.databinding.ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an already inflated activity_notification layout, because no
   * inflation happens here.
   */
  public static ActivityNotificationBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the binding found for the view must be of this type.
    return (ActivityNotificationBinding)bind(component, view, R.layout.activity_notification);
  }
}
