/*
 * Declares the binding for the news detail header layout. It exposes nine views (cover image,
 * category color view and name, title, photo and video icons, and three plain views) and a
 * bindable NewsDetailHeader item. The protected constructor only stores the views handed over by
 * the concrete subclass, which also implements setItem. The inflate and bind overloads all name
 * news_detail_header_item_layout and defer to ViewDataBinding, falling back to the default
 * component from DataBindingUtil.
 */
package com.belledor.newsdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belledor.newsdetail.R;
import com.belledor.newsdetail.model.NewsDetailHeader;

@SuppressWarnings("unchecked")
public abstract class NewsDetailHeaderItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View categoryColor;

  @NonNull
  public final AppCompatTextView categoryName;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final View guide;

  @NonNull
  public final AppCompatTextView newsDetailPhoto;

  @NonNull
  public final AppCompatTextView newsDetailVideo;

  @NonNull
  public final AppCompatTextView newsTitle;

  @NonNull
  public final View textExtendBackground;

  @NonNull
  public final View view;

  /**
   * Holds the header. getItem returns it, and it stays null until setItem stores one.
   */
  @Bindable
  protected NewsDetailHeader mItem;

  protected NewsDetailHeaderItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View categoryColor, AppCompatTextView categoryName, ImageView coverImage,
      View guide, AppCompatTextView newsDetailPhoto, AppCompatTextView newsDetailVideo,
      AppCompatTextView newsTitle, View textExtendBackground, View view) {
    // The fields are final, so each view reference is fixed for the lifetime of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryColor = categoryColor;
    this.categoryName = categoryName;
    this.coverImage = coverImage;
    this.guide = guide;
    this.newsDetailPhoto = newsDetailPhoto;
    this.newsDetailVideo = newsDetailVideo;
    this.newsTitle = newsTitle;
    this.textExtendBackground = textExtendBackground;
    this.view = view;
  }

  public abstract void setItem(@Nullable NewsDetailHeader item);

  @Nullable
  public NewsDetailHeader getItem() {
    return mItem;
  }

  @NonNull
  public static NewsDetailHeaderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated header is added to root. With false, only root's layout
    // parameters are taken.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsDetailHeaderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (NewsDetailHeaderItemLayoutBinding)ViewDataBinding.<NewsDetailHeaderItemLayoutBinding>inflateInternal(inflater, R.layout.news_detail_header_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NewsDetailHeaderItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsDetailHeaderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root view itself.
    return (NewsDetailHeaderItemLayoutBinding)ViewDataBinding.<NewsDetailHeaderItemLayoutBinding>inflateInternal(inflater, R.layout.news_detail_header_item_layout, null, false, component);
  }

  public static NewsDetailHeaderItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsDetailHeaderItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated header view. The layout id picks the binding type.
    return (NewsDetailHeaderItemLayoutBinding)bind(component, view, R.layout.news_detail_header_item_layout);
  }
}
