/*
 * Exposes the six views of the news_detail_placeholder layout, one image and five lines, as typed
 * final fields, and declares no bindable variables. Instances come from the inflate and bind
 * factories, which all resolve to the same layout resource. The subclass built for the layout
 * supplies the field values through the protected constructor.
 */
package com.belledor.jalmevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belledor.jalmevex.R;

public abstract class NewsDetailPlaceholderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  /**
   * Called only from a subclass, with the view references already looked up in the inflated tree.
   * Each field is final, so the references cannot change after this.
   */
  protected NewsDetailPlaceholderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, View line1, View line2, View line3, View line4,
      View line5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
  }

  @NonNull
  public static NewsDetailPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the placeholder is added to root; with false, root, if given, is used
   * only for layout parameters.
   */
  @NonNull
  @Deprecated
  public static NewsDetailPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsDetailPlaceholderBinding>inflateInternal(inflater, R.layout.news_detail_placeholder, root, attachToRoot, component);
  }

  @NonNull
  public static NewsDetailPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsDetailPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewsDetailPlaceholderBinding>inflateInternal(inflater, R.layout.news_detail_placeholder, null, false, component);
  }

  /**
   * Expects the root view of an already inflated placeholder layout.
   */
  public static NewsDetailPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsDetailPlaceholderBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewsDetailPlaceholderBinding)bind(component, view, R.layout.news_detail_placeholder);
  }
}
