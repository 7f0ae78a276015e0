/*
 * Abstract binding for the article_detail_activity layout. It holds final references to the
 * toolbar parts, the pager, the dot indicator, a side box and the bindings of two included
 * layouts, all assigned once by the constructor. The static inflate and bind methods look up the
 * layout by R.layout.article_detail_activity. The non-deprecated overloads delegate to the
 * deprecated ones with DataBindingUtil's default component. A subclass supplies every reference
 * when it calls the constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.belledor.viewpagerdotview.DotView;
import com.belledor.jalmevex.R;
import com.belledor.jalmevex.ui.view.CompatibleCardView;

public abstract class ArticleDetailActivityBinding extends ViewDataBinding {

  @NonNull
  public final Toolbar articleDetailToolbar;

  @NonNull
  public final CompatibleCardView articleDetailToolbarCard;

  @NonNull
  public final TextView articleDetailToolbarLeftArrow;

  @NonNull
  public final TextView articleDetailToolbarMainTitle;

  @NonNull
  public final TextView articleDetailToolbarRightArrow;

  @NonNull
  public final TextView articleDetailToolbarTitle;

  @NonNull
  public final LinearLayout articleDetailTopBar;

  /**
   * Binding of the included bottom_appbar_container layout rather than a view. Its views are
   * reached through this object.
   */
  @NonNull
  public final BottomAppbarContainerBinding bottomAppbarLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Binding of the included loading layout. The subclass sets its view padding during binding.
   */
  @NonNull
  public final LoadingViewWithShimmerBinding loadingWithShimmerView;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final DotView recDotLayout;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final View translationViewsizeSideBox;

  /**
   * The subclass passes the references in exactly this parameter order. Swapping two arguments of
   * the same type, such as two TextViews, would compile but wire the wrong views.
   */
  protected ArticleDetailActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar articleDetailToolbar,
      CompatibleCardView articleDetailToolbarCard, TextView articleDetailToolbarLeftArrow,
      TextView articleDetailToolbarMainTitle, TextView articleDetailToolbarRightArrow,
      TextView articleDetailToolbarTitle, LinearLayout articleDetailTopBar,
      BottomAppbarContainerBinding bottomAppbarLayout, ConstraintLayout constraintLayout,
      LoadingViewWithShimmerBinding loadingWithShimmerView, ViewPager pager, DotView recDotLayout,
      LinearLayout top, View translationViewsizeSideBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleDetailToolbar = articleDetailToolbar;
    this.articleDetailToolbarCard = articleDetailToolbarCard;
    this.articleDetailToolbarLeftArrow = articleDetailToolbarLeftArrow;
    this.articleDetailToolbarMainTitle = articleDetailToolbarMainTitle;
    this.articleDetailToolbarRightArrow = articleDetailToolbarRightArrow;
    this.articleDetailToolbarTitle = articleDetailToolbarTitle;
    this.articleDetailTopBar = articleDetailTopBar;
    this.bottomAppbarLayout = bottomAppbarLayout;
    this.constraintLayout = constraintLayout;
    this.loadingWithShimmerView = loadingWithShimmerView;
    this.pager = pager;
    this.recDotLayout = recDotLayout;
    this.top = top;
    this.translationViewsizeSideBox = translationViewsizeSideBox;
  }

  @NonNull
  public static ArticleDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, leaving attachment to the attachToRoot flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ArticleDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under the given parent and returns its binding typed as
    // this class.
    return ViewDataBinding.<ArticleDetailActivityBinding>inflateInternal(inflater, R.layout.article_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ArticleDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ArticleDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is not attached.
    return ViewDataBinding.<ArticleDetailActivityBinding>inflateInternal(inflater, R.layout.article_detail_activity, null, false, component);
  }

  public static ArticleDetailActivityBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArticleDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for a view already inflated from this layout and casts it to this type.
    return (ArticleDetailActivityBinding)bind(component, view, R.layout.article_detail_activity);
  }
}
