/*
 * Declares the binding type for the article detail layout. It keeps a final reference to each
 * named view of that layout and holds the article entity the layout shows. Static factories
 * inflate the layout or bind an existing view. Inflating or binding goes through ViewDataBinding,
 * which builds the concrete subclass for R.layout.article_detail_item and passes the found views
 * into the protected constructor. Callers then hand an ArticleContentEntity to setItem, and the
 * subclass copies its values into the views on the next binding pass.
 */
package com.belledor.jalmevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.belledor.jalmevex.R;
import com.belledor.jalmevex.data.repository.local.entities.article.ArticleContentEntity;
import com.belledor.jalmevex.ui.view.shimmer.ShimmerFrameLayout;

/**
 * Abstract so that the view wiring and the reaction to setItem live in a subclass; this type fixes
 * the public view fields and factory methods that callers use.
 */
public abstract class ArticleDetailItemBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so a binding object always points at
   * the views of the one layout it was built from.
   */
  @NonNull
  public final TextView about;

  @NonNull
  public final ConstraintLayout aboutContainer;

  @NonNull
  public final TextView articleDate;

  @NonNull
  public final TextView articleDetailCategory;

  @NonNull
  public final TabLayout articleDetailCategoryTab;

  @NonNull
  public final ShimmerFrameLayout articleDetailContentDetailLoading;

  @NonNull
  public final LinearLayout articleDetailContentLayout;

  @NonNull
  public final TabLayout articleDetailHistoryTab;

  @NonNull
  public final RecyclerView articleHistoryTabRecycler;

  @NonNull
  public final TextView articleTitle;

  @NonNull
  public final CardView audioBackground;

  @NonNull
  public final ImageView authorImage;

  @NonNull
  public final ImageView authorImageAbout;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final CardView authorNotificationFollowBtn;

  @NonNull
  public final LinearLayout cardContainer;

  @NonNull
  public final ImageView followNotificationIcon;

  @NonNull
  public final TextView followNotificationText;

  @NonNull
  public final ImageView headIcon;

  @NonNull
  public final ConstraintLayout historyView;

  @NonNull
  public final View lineView;

  @NonNull
  public final ConstraintLayout listenAndNotification;

  /**
   * Unlike the other fields, this one is a nested binding for an included layout rather than a
   * view, so the included layout's own bindings run through it.
   */
  @NonNull
  public final LoadingViewWithShimmerBinding loadingWithShimmerView;

  @NonNull
  public final NestedScrollView mainContentScrollView;

  @NonNull
  public final TextView monthlyArticleNotFoundWarning;

  @NonNull
  public final ConstraintLayout parallaxGroup;

  @NonNull
  public final TextView quoteMark;

  @NonNull
  public final LinearLayout sound;

  @Bindable
  protected ArticleContentEntity mItem;

  /**
   * Sets up the base class with the component, root view and count of observed fields first, then
   * copies each view into its field; the parameter order must match the subclass call that passes
   * the views.
   */
  protected ArticleDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView about, ConstraintLayout aboutContainer, TextView articleDate,
      TextView articleDetailCategory, TabLayout articleDetailCategoryTab,
      ShimmerFrameLayout articleDetailContentDetailLoading, LinearLayout articleDetailContentLayout,
      TabLayout articleDetailHistoryTab, RecyclerView articleHistoryTabRecycler,
      TextView articleTitle, CardView audioBackground, ImageView authorImage,
      ImageView authorImageAbout, TextView authorName, CardView authorNotificationFollowBtn,
      LinearLayout cardContainer, ImageView followNotificationIcon, TextView followNotificationText,
      ImageView headIcon, ConstraintLayout historyView, View lineView,
      ConstraintLayout listenAndNotification, LoadingViewWithShimmerBinding loadingWithShimmerView,
      NestedScrollView mainContentScrollView, TextView monthlyArticleNotFoundWarning,
      ConstraintLayout parallaxGroup, TextView quoteMark, LinearLayout sound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.about = about;
    this.aboutContainer = aboutContainer;
    this.articleDate = articleDate;
    this.articleDetailCategory = articleDetailCategory;
    this.articleDetailCategoryTab = articleDetailCategoryTab;
    this.articleDetailContentDetailLoading = articleDetailContentDetailLoading;
    this.articleDetailContentLayout = articleDetailContentLayout;
    this.articleDetailHistoryTab = articleDetailHistoryTab;
    this.articleHistoryTabRecycler = articleHistoryTabRecycler;
    this.articleTitle = articleTitle;
    this.audioBackground = audioBackground;
    this.authorImage = authorImage;
    this.authorImageAbout = authorImageAbout;
    this.authorName = authorName;
    this.authorNotificationFollowBtn = authorNotificationFollowBtn;
    this.cardContainer = cardContainer;
    this.followNotificationIcon = followNotificationIcon;
    this.followNotificationText = followNotificationText;
    this.headIcon = headIcon;
    this.historyView = historyView;
    this.lineView = lineView;
    this.listenAndNotification = listenAndNotification;
    this.loadingWithShimmerView = loadingWithShimmerView;
    this.mainContentScrollView = mainContentScrollView;
    this.monthlyArticleNotFoundWarning = monthlyArticleNotFoundWarning;
    this.parallaxGroup = parallaxGroup;
    this.quoteMark = quoteMark;
    this.sound = sound;
  }

  /**
   * Left to the subclass, which stores the item and schedules the views to be refreshed from it.
   */
  public abstract void setItem(@Nullable ArticleContentEntity item);

  @Nullable
  public ArticleContentEntity getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated view is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ArticleDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the two-argument component form below, and both resolve
   * the layout through inflateInternal with R.layout.article_detail_item.
   */
  @Deprecated
  @NonNull
  public static ArticleDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ArticleDetailItemBinding>inflateInternal(inflater, R.layout.article_detail_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and gets no parent layout
   * parameters.
   */
  @NonNull
  public static ArticleDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ArticleDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ArticleDetailItemBinding>inflateInternal(inflater, R.layout.article_detail_item, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static ArticleDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the base class which binding type to build, and the cast relies on the
   * view having come from article_detail_item.
   */
  @Deprecated
  public static ArticleDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ArticleDetailItemBinding)bind(component, view, R.layout.article_detail_item);
  }
}
