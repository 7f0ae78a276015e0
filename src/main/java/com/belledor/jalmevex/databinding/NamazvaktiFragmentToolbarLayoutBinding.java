/*
 * Holds final references to eight views of the namazvakti_fragment_toolbar_layout layout, among
 * them a Toolbar, a ContentLoadingProgressBar and the app's own CompatibleCardView. The inflate
 * overloads create the layout, and the bind overloads wrap an existing tree. All of them pass the
 * layout id to ViewDataBinding, which returns the concrete binding, and that binding fills these
 * fields through the protected constructor. No bindable variables are declared here, so the class
 * is a typed view holder plus its factory methods.
 */
package com.belledor.jalmevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belledor.jalmevex.R;
import com.belledor.jalmevex.ui.view.CompatibleCardView;

public abstract class NamazvaktiFragmentToolbarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton notificationBack;

  @NonNull
  public final RelativeLayout notificationsTopBar;

  @NonNull
  public final AppCompatImageView refreshIcon;

  @NonNull
  public final FrameLayout refreshLayout;

  /**
   * The show and hide calls of ContentLoadingProgressBar apply a short delay and a minimum display
   * time, so its visibility may change later than the call.
   */
  @NonNull
  public final ContentLoadingProgressBar refreshProgressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * A custom view from com.belledor.jalmevex.ui.view; the binding only keeps the reference.
   */
  @NonNull
  public final CompatibleCardView topTabNavigationCard;

  /**
   * Parameters are in alphabetical field order, not layout order, and a subclass has to pass each
   * view in that order. _localFieldCount tells ViewDataBinding how many observable fields to
   * track.
   */
  protected NamazvaktiFragmentToolbarLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton notificationBack, RelativeLayout notificationsTopBar,
      AppCompatImageView refreshIcon, FrameLayout refreshLayout,
      ContentLoadingProgressBar refreshProgressBar, Toolbar toolbar, TextView toolbarTitle,
      CompatibleCardView topTabNavigationCard) {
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

  @NonNull
  public static NamazvaktiFragmentToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the process-wide default component so that callers need not pass one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NamazvaktiFragmentToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, a non-null parent only provides layout parameters for the new
    // root; with true, the root is also added to it.
    return ViewDataBinding.<NamazvaktiFragmentToolbarLayoutBinding>inflateInternal(inflater, R.layout.namazvakti_fragment_toolbar_layout, parent, attachToParent, component);
  }

  @NonNull
  public static NamazvaktiFragmentToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NamazvaktiFragmentToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root has no layout parameters until it is added to a container.
    return ViewDataBinding.<NamazvaktiFragmentToolbarLayoutBinding>inflateInternal(inflater, R.layout.namazvakti_fragment_toolbar_layout, null, false, component);
  }

  public static NamazvaktiFragmentToolbarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NamazvaktiFragmentToolbarLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of the inherited bind, which is resolved from this layout id.
    return (NamazvaktiFragmentToolbarLayoutBinding)bind(component, view, R.layout.namazvakti_fragment_toolbar_layout);
  }
}
