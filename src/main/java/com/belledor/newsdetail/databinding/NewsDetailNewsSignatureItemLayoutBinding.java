/*
 * Typed handle on the news-signature row layout. It exposes the card that holds the writer's photo
 * and keeps the NewsDetailNewsSignature to show. Static inflate and bind methods create it from
 * the layout resource or wrap an existing view. The subclass fills the row's image and text views
 * from the item when it rebinds.
 */
package com.belledor.newsdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.belledor.newsdetail.R;
import com.belledor.newsdetail.model.NewsDetailNewsSignature;

public abstract class NewsDetailNewsSignatureItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView newsDetailWriterPhoto;

  /**
   * Holds the item from the latest setItem. Null is allowed.
   */
  @Bindable
  protected NewsDetailNewsSignature mItem;

  protected NewsDetailNewsSignatureItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView newsDetailWriterPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    // Only the photo card is public. The image and text views that the item fills stay private to
    // the subclass.
    this.newsDetailWriterPhoto = newsDetailWriterPhoto;
  }

  public abstract void setItem(@Nullable NewsDetailNewsSignature item);

  @Nullable
  public NewsDetailNewsSignature getItem() {
    return mItem;
  }

  @NonNull
  public static NewsDetailNewsSignatureItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component registered as the default on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsDetailNewsSignatureItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsDetailNewsSignatureItemLayoutBinding>inflateInternal(inflater, R.layout.news_detail_news_signature_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NewsDetailNewsSignatureItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsDetailNewsSignatureItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Called without a parent, so the row is neither attached nor given container layout params.
    return ViewDataBinding.<NewsDetailNewsSignatureItemLayoutBinding>inflateInternal(inflater, R.layout.news_detail_news_signature_item_layout, null, false, component);
  }

  public static NewsDetailNewsSignatureItemLayoutBinding bind(@NonNull View view) {
    // Wraps a view inflated earlier from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsDetailNewsSignatureItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewsDetailNewsSignatureItemLayoutBinding)bind(component, view, R.layout.news_detail_news_signature_item_layout);
  }
}
