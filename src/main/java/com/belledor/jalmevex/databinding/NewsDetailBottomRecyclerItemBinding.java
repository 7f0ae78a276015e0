/*
 * Exposes the views of the news_detail_bottom_recycler_item layout as typed final fields and holds
 * one NewsCard variable for it. A caller gets an instance through inflate or bind, then passes a
 * card to setItem. The subclass that implements setItem records the card in mItem and schedules
 * the views to be refreshed from it. getItem only reads mItem back, so it returns null until a
 * card has been set.
 */
package com.belledor.jalmevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belledor.jalmevex.R;
import com.belledor.jalmevex.data.model.news.NewsCard;

public abstract class NewsDetailBottomRecyclerItemBinding extends ViewDataBinding {
  @NonNull
  public final View categoryColor;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final TextView mainHeadlineSubtitle;

  @NonNull
  public final TextView mainHeadlineTitle;

  @NonNull
  public final AppCompatImageView mansetAnamansetImageView;

  @NonNull
  public final AppCompatTextView newsDetailBottomPhoto;

  @NonNull
  public final AppCompatTextView newsDetailBottomVideo;

  @Bindable
  protected NewsCard mItem;

  protected NewsDetailBottomRecyclerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View categoryColor, TextView categoryName,
      TextView mainHeadlineSubtitle, TextView mainHeadlineTitle,
      AppCompatImageView mansetAnamansetImageView, AppCompatTextView newsDetailBottomPhoto,
      AppCompatTextView newsDetailBottomVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryColor = categoryColor;
    this.categoryName = categoryName;
    this.mainHeadlineSubtitle = mainHeadlineSubtitle;
    this.mainHeadlineTitle = mainHeadlineTitle;
    this.mansetAnamansetImageView = mansetAnamansetImageView;
    this.newsDetailBottomPhoto = newsDetailBottomPhoto;
    this.newsDetailBottomVideo = newsDetailBottomVideo;
  }

  public abstract void setItem(@Nullable NewsCard item);

  @Nullable
  public NewsCard getItem() {
    return mItem;
  }

  /**
   * Uses the default component registered through DataBindingUtil, so callers without a custom
   * component can ignore that argument. With attachToRoot true the inflated view is added to root;
   * with false, root, if given, only supplies layout parameters.
   */
  @NonNull
  public static NewsDetailBottomRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsDetailBottomRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsDetailBottomRecyclerItemBinding>inflateInternal(inflater, R.layout.news_detail_bottom_recycler_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the item root gets no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static NewsDetailBottomRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsDetailBottomRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewsDetailBottomRecyclerItemBinding>inflateInternal(inflater, R.layout.news_detail_bottom_recycler_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, as when a view holder receives an existing
   * item view. The view is expected to be that layout's root.
   */
  public static NewsDetailBottomRecyclerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsDetailBottomRecyclerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NewsDetailBottomRecyclerItemBinding)bind(component, view, R.layout.news_detail_bottom_recycler_item);
  }
}
