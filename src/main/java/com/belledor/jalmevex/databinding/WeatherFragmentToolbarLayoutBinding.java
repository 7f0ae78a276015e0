/*
 * Declares the typed view handles of the weather toolbar layout and the static ways to obtain
 * them. The inflate overloads create the views from weather_fragment_toolbar_layout, and the bind
 * overloads wrap a view tree already inflated from it; the overloads without a component fall back
 * to DataBindingUtil's default component. A concrete subclass passes the views it found in the
 * tree to the constructor, which stores them in public final fields, so each handle is set once
 * and never changes afterwards.
 */
package com.belledor.jalmevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.belledor.jalmevex.R;
import com.belledor.jalmevex.ui.view.CompatibleCardView;

public abstract class WeatherFragmentToolbarLayoutBinding extends ViewDataBinding {
  /**
   * localFieldCount is the number of observable fields the subclass tracks; the views are kept
   * exactly as passed in.
   */
  protected WeatherFragmentToolbarLayoutBinding(Object bindingComponent, View root,
                                                int localFieldCount, Spinner citySpinner, ImageButton notificationBack,
                                                RelativeLayout notificationsTopBar, AppCompatImageView refreshIcon,
                                                FrameLayout refreshLayout, ContentLoadingProgressBar refreshProgressBar, Toolbar toolbar,
                                                TextView toolbarTitle, CompatibleCardView topTabNavigationCard) {
    super(bindingComponent, root, localFieldCount);
    this.citySpinner = citySpinner;
    this.notificationBack = notificationBack;
    this.notificationsTopBar = notificationsTopBar;
    this.refreshIcon = refreshIcon;
    this.refreshLayout = refreshLayout;
    this.refreshProgressBar = refreshProgressBar;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.topTabNavigationCard = topTabNavigationCard;
  }

  @NonNull
  public final Spinner citySpinner;

  @NonNull
  public final ImageButton notificationBack;

  @NonNull
  public final RelativeLayout notificationsTopBar;

  @NonNull
  public final AppCompatImageView refreshIcon;

  @NonNull
  public final FrameLayout refreshLayout;

  @NonNull
  public final ContentLoadingProgressBar refreshProgressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Root view of the layout; the concrete subclass takes it from slot 0 of the mapped bindings.
   */
  @NonNull
  public final CompatibleCardView topTabNavigationCard;

  @NonNull
  public static WeatherFragmentToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload called with DataBindingUtil's default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WeatherFragmentToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup container, boolean attachToContainer) {
    return inflate(inflater, container, attachToContainer, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeatherFragmentToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup container, boolean attachToContainer,
                                                            @Nullable Object bindingComponents) {
    // inflateInternal inflates the layout and returns the binding built for it, and the cast holds
    // because this layout resolves to this binding type; with attachToContainer false the
    // container only supplies layout parameters.
    return (WeatherFragmentToolbarLayoutBinding)ViewDataBinding.inflateInternal(
        inflater,
        R.layout.weather_fragment_toolbar_layout, container, attachToContainer,
        bindingComponents);
  }

  @NonNull
  @Deprecated
  public static WeatherFragmentToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object bindingComponents) {
    // No container and no attaching, so the returned root has no parent and the caller must add it
    // to a hierarchy.
    return (WeatherFragmentToolbarLayoutBinding)ViewDataBinding.inflateInternal(
        inflater,
        R.layout.weather_fragment_toolbar_layout, null, false,
        bindingComponents);
  }

  public static WeatherFragmentToolbarLayoutBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeatherFragmentToolbarLayoutBinding bind(@NonNull View view,
                                                         @Nullable Object bindingComponents) {
    // Binds to an existing view that must be the root of weather_fragment_toolbar_layout; nothing
    // is inflated.
    return (WeatherFragmentToolbarLayoutBinding)ViewDataBinding.bind(bindingComponents, view, R.layout.weather_fragment_toolbar_layout);
  }
}
