/*
 * Abstract binding for activity_info_card_detail that exposes its loading shimmer include, list
 * container, scroll container, start button and view pager, plus one bindable NewsCard item. The
 * concrete subclass implements setItem and writes mItem, and getItem only reads it back. The
 * static inflate and bind overloads without a component use DataBindingUtil's default component.
 * The two-argument inflate returns a root that is not attached to any parent.
 */
package com.belledor.jalmevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belledor.jalmevex.R;

/**
 * Binding for activity_info_card_detail.
 */
public abstract class ActivityInfoCardDetailBinding extends ViewDataBinding {
  /**
   * This field holds the binding of the included loading_view_with_shimmer layout rather than a
   * plain view. The concrete binding passes invalidation, rebinding and the lifecycle owner on to
   * it.
   */
  @NonNull
  public final com.belledor.jalmevex.databinding.LoadingViewWithShimmerBinding contentLoading;

  @NonNull
  public final android.widget.LinearLayout listContainer;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollContainer;

  @NonNull
  public final android.widget.TextView startCardBtn;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewpager;

  /**
   * Marked bindable so that notifyPropertyChanged with the item's id reaches listeners. It is null
   * until setItem is called.
   */
  @Bindable
  protected com.belledor.jalmevex.data.model.news.NewsCard mItem;

  protected ActivityInfoCardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, com.belledor.jalmevex.databinding.LoadingViewWithShimmerBinding contentLoading, android.widget.LinearLayout listContainer, androidx.core.widget.NestedScrollView scrollContainer, android.widget.TextView startCardBtn, androidx.viewpager.widget.ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLoading = contentLoading;
    this.listContainer = listContainer;
    this.scrollContainer = scrollContainer;
    this.startCardBtn = startCardBtn;
    this.viewpager = viewpager;
  }

  /**
   * The concrete binding stores the item in mItem, marks it dirty and requests a rebind.
   */
  public abstract void setItem(@Nullable com.belledor.jalmevex.data.model.news.NewsCard item);

  @Nullable
  public com.belledor.jalmevex.data.model.news.NewsCard getItem() {
    // Returns null before setItem runs or after it is given null.
    return mItem;
  }

  @NonNull
  public static ActivityInfoCardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInfoCardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class inflateInternal creates for the inflated root.
    return ViewDataBinding.<ActivityInfoCardDetailBinding>inflateInternal(inflater, R.layout.activity_info_card_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInfoCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInfoCardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityInfoCardDetailBinding>inflateInternal(inflater, R.layout.activity_info_card_detail, null, false, component);
  }

  public static ActivityInfoCardDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInfoCardDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInfoCardDetailBinding)bind(component, view, R.layout.activity_info_card_detail);
  }
}
