/*
 * Typed handle on the image-signature row layout. It exposes the row's title and reporter text
 * views and holds the NewsDetailImageSignature shown in them. The static inflate and bind methods
 * build it from the layout resource or from an existing view, through ViewDataBinding and
 * DataBindingUtil. The concrete subclass stores the item in setItem and copies its fields into the
 * views on the next binding pass.
 */
package com.belledor.newsdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.belledor.newsdetail.R;
import com.belledor.newsdetail.model.NewsDetailImageSignature;

public abstract class NewsDetailImageSignatureItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView imageReporter;

  @NonNull
  public final AppCompatTextView imageTitle;

  /**
   * Holds the last item passed to setItem. It may be null and stays until it is replaced.
   */
  @Bindable
  protected NewsDetailImageSignature mItem;

  protected NewsDetailImageSignatureItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView imageReporter,
      AppCompatTextView imageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageReporter = imageReporter;
    this.imageTitle = imageTitle;
  }

  /**
   * Implementations store the item and schedule a rebind rather than writing the views at once.
   */
  public abstract void setItem(@Nullable NewsDetailImageSignature item);

  @Nullable
  public NewsDetailImageSignature getItem() {
    return mItem;
  }

  @NonNull
  public static NewsDetailImageSignatureItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsDetailImageSignatureItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the row layout. With attachToRoot false, the root only supplies layout params and
    // the view is not added to it.
    return ViewDataBinding.<NewsDetailImageSignatureItemLayoutBinding>inflateInternal(inflater, R.layout.news_detail_image_signature_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NewsDetailImageSignatureItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsDetailImageSignatureItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned view is not attached and gets no layout params from a
    // container.
    return ViewDataBinding.<NewsDetailImageSignatureItemLayoutBinding>inflateInternal(inflater, R.layout.news_detail_image_signature_item_layout, null, false, component);
  }

  public static NewsDetailImageSignatureItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsDetailImageSignatureItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this row layout instead of inflating a new one.
    return (NewsDetailImageSignatureItemLayoutBinding)bind(component, view, R.layout.news_detail_image_signature_item_layout);
  }
}
