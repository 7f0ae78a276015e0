/*
 * Gives code typed access to the ten views of activity_main, each stored once as a final field by
 * the constructor. The binding declares no variables, so all screen state is set on these views
 * directly. The inflate overloads without a component fall back to DataBindingUtil's default
 * component and end in inflateInternal with activity_main. The two-argument form inflates without
 * a parent, and bind wraps an activity_main view that already exists. Callers must use the
 * matching layout, because the cast in bind assumes the library returned this type.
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
 * Binding for the activity_main layout. The drawer (root) holds the app bar, the fragment container, the bottom bar, the campaign popup card and the navigation view.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Fields are in name order, and the constructor parameters follow the same order, so a concrete
   * binding passes its mapped views in that sequence.
   */
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbar;

  @NonNull
  public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigationBar;

  @NonNull
  public final android.widget.Button campaignCancelButton;

  @NonNull
  public final androidx.cardview.widget.CardView campaignCard;

  @NonNull
  public final android.widget.Button campaignConfirmButton;

  @NonNull
  public final android.widget.ImageView campaignPopupImage;

  @NonNull
  public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;

  /**
   * Guideline is a ConstraintLayout positioning helper; it is exposed here the same way as the
   * other views.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline;

  @NonNull
  public final android.widget.FrameLayout mainContainer;

  @NonNull
  public final com.google.android.material.navigation.NavigationView navView;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and tells it how many observed fields
   * to track.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbar,
      com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigationBar,
      android.widget.Button campaignCancelButton,
      androidx.cardview.widget.CardView campaignCard,
      android.widget.Button campaignConfirmButton,
      android.widget.ImageView campaignPopupImage,
      androidx.drawerlayout.widget.DrawerLayout drawerLayout,
      androidx.constraintlayout.widget.Guideline guideline,
      android.widget.FrameLayout mainContainer,
      com.google.android.material.navigation.NavigationView navView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.bottomNavigationBar = bottomNavigationBar;
    this.campaignCancelButton = campaignCancelButton;
    this.campaignCard = campaignCard;
    this.campaignConfirmButton = campaignConfirmButton;
    this.campaignPopupImage = campaignPopupImage;
    this.drawerLayout = drawerLayout;
    this.guideline = guideline;
    this.mainContainer = mainContainer;
    this.navView = navView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Routes to the four-argument overload with the default component, so both entry points
    // inflate the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned unattached and the caller
    // must add it.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
