/*
 * Declares the binding for the news-detail navigation layout. It holds typed references to the
 * toolbar and its arrows and title, the bidirectional detail pager, the dot indicator, the shimmer
 * placeholder, the bottom list and the included bottom app bar. The static inflate and bind
 * methods create or attach an instance for R.layout.activity_news_detail_navigation. The overloads
 * without a component argument pass DataBindingUtil's default component and delegate to the
 * deprecated ones.
 */
package com.belledor.jalmevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belledor.newsdetail.view.DetailWithBidirectionalPager;
import com.belledor.viewpagerdotview.DotView;
import com.belledor.jalmevex.R;
import com.belledor.jalmevex.ui.view.CompatibleCardView;
import com.belledor.jalmevex.ui.view.shimmer.ShimmerFrameLayout;

/**
 * Abstract, so a subclass supplies the binding logic. This class only owns the view fields, each
 * final and set once in the constructor.
 */
public abstract class ActivityNewsDetailNavigationBinding extends ViewDataBinding {
  @NonNull
  public final BottomAppbarContainerBinding bottomAppbarLayout;

  @NonNull
  public final RecyclerView bottomSnackView;

  @NonNull
  public final DetailWithBidirectionalPager detail;

  @NonNull
  public final LinearLayout dotViewContainer;

  @NonNull
  public final Toolbar newsDetailToolbar;

  @NonNull
  public final CompatibleCardView newsDetailToolbarCard;

  @NonNull
  public final TextView newsDetailToolbarLeftArrow;

  @NonNull
  public final TextView newsDetailToolbarRightArrow;

  @NonNull
  public final TextView newsDetailToolbarTitle;

  @NonNull
  public final ShimmerFrameLayout placeholder;

  @NonNull
  public final DotView recDotLayout;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. Each
   * view argument is stored as passed.
   */
  protected ActivityNewsDetailNavigationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomAppbarContainerBinding bottomAppbarLayout,
      RecyclerView bottomSnackView, DetailWithBidirectionalPager detail,
      LinearLayout dotViewContainer, Toolbar newsDetailToolbar, CompatibleCardView newsDetailToolbarCard,
      TextView newsDetailToolbarLeftArrow, TextView newsDetailToolbarRightArrow,
      TextView newsDetailToolbarTitle, ShimmerFrameLayout placeholder, DotView recDotLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomAppbarLayout = bottomAppbarLayout;
    this.bottomSnackView = bottomSnackView;
    this.detail = detail;
    this.dotViewContainer = dotViewContainer;
    this.newsDetailToolbar = newsDetailToolbar;
    this.newsDetailToolbarCard = newsDetailToolbarCard;
    this.newsDetailToolbarLeftArrow = newsDetailToolbarLeftArrow;
    this.newsDetailToolbarRightArrow = newsDetailToolbarRightArrow;
    this.newsDetailToolbarTitle = newsDetailToolbarTitle;
    this.placeholder = placeholder;
    this.recDotLayout = recDotLayout;
  }

  @NonNull
  public static ActivityNewsDetailNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewsDetailNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewsDetailNavigationBinding>inflateInternal(inflater, R.layout.activity_news_detail_navigation, null, false, component);
  }

  @NonNull
  public static ActivityNewsDetailNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null it supplies layout params, and with attachToRoot true the inflated
    // tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewsDetailNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewsDetailNavigationBinding>inflateInternal(inflater, R.layout.activity_news_detail_navigation, root, attachToRoot, component);
  }

  public static ActivityNewsDetailNavigationBinding bind(@NonNull View view) {
    // Uses the default component, like the single-argument inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewsDetailNavigationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this layout. bind returns the binding for that layout
    // id on the view.
    return (ActivityNewsDetailNavigationBinding)bind(component, view, R.layout.activity_news_detail_navigation);
  }
}
