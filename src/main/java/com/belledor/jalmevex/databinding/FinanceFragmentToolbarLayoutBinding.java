/*
 * Gives typed access to the views of the finance_fragment_toolbar_layout layout and offers static
 * factories that inflate or bind that layout through the Android data binding library. Each
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the same layout resource id. The library picks the concrete subclass to return from that id. The
 * eight view fields are final and set once in the constructor, so callers read them directly after
 * inflation instead of looking views up by id.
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

public abstract class FinanceFragmentToolbarLayoutBinding extends ViewDataBinding {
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
   * The implementation fills this from binding slot 0, which is the layout's root view, so it is
   * the same view the binding treats as its root.
   */
  @NonNull
  public final CompatibleCardView topTabNavigationCard;

  protected FinanceFragmentToolbarLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton notificationBack, RelativeLayout notificationsTopBar,
      AppCompatImageView refreshIcon, FrameLayout refreshLayout,
      ContentLoadingProgressBar refreshProgressBar, Toolbar toolbar, TextView toolbarTitle,
      CompatibleCardView topTabNavigationCard) {
    // The implementation passes 0 for the local field count because this layout observes no
    // fields.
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
  public static FinanceFragmentToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, supplying the default binding component registered
    // in DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FinanceFragmentToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. Even when it is not attached, a
    // non-null root still supplies the layout params the inflater applies.
    return ViewDataBinding.<FinanceFragmentToolbarLayoutBinding>inflateInternal(inflater, R.layout.finance_fragment_toolbar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FinanceFragmentToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FinanceFragmentToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree is inflated with no parent layout params and is
    // returned detached.
    return ViewDataBinding.<FinanceFragmentToolbarLayoutBinding>inflateInternal(inflater, R.layout.finance_fragment_toolbar_layout, null, false, component);
  }

  public static FinanceFragmentToolbarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FinanceFragmentToolbarLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating a new one. The cast relies on the
    // library returning the binding class registered for this layout id.
    return (FinanceFragmentToolbarLayoutBinding)bind(component, view, R.layout.finance_fragment_toolbar_layout);
  }
}
