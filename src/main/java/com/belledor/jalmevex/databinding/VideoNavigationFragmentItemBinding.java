/*
 * Binds the views of the video_navigation_fragment_item layout to a Video item. It holds a final
 * reference to each named view of that layout and a bindable mItem, and leaves setItem to a
 * concrete subclass. The inflate overloads inflate that layout and return its binding, while the
 * bind overloads wrap a view already inflated from it. Each overload without a component argument
 * passes DataBindingUtil.getDefaultComponent() to its deprecated sibling, so both routes reach
 * inflateInternal or bind with the same layout id.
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

public abstract class VideoNavigationFragmentItemBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View categoryColor;

  @NonNull
  public final android.widget.TextView categoryName;

  @NonNull
  public final android.widget.TextView galleryDate;

  @NonNull
  public final android.widget.TextView gallerySpot;

  @NonNull
  public final android.widget.TextView galleryTitle;

  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final android.widget.LinearLayout playView;

  @Bindable
  protected com.belledor.jalmevex.data.model.Video mItem;

  /**
   * The views arrive already found under the layout root and are stored as given; the component,
   * root and local field count go to ViewDataBinding.
   */
  protected VideoNavigationFragmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View categoryColor, android.widget.TextView categoryName, android.widget.TextView galleryDate, android.widget.TextView gallerySpot, android.widget.TextView galleryTitle, android.widget.ImageView image, android.widget.LinearLayout playView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryColor = categoryColor;
    this.categoryName = categoryName;
    this.galleryDate = galleryDate;
    this.gallerySpot = gallerySpot;
    this.galleryTitle = galleryTitle;
    this.image = image;
    this.playView = playView;
  }

  public abstract void setItem(@Nullable com.belledor.jalmevex.data.model.Video item);

  @Nullable
  public com.belledor.jalmevex.data.model.Video getItem() {
    return mItem;
  }

  @NonNull
  public static VideoNavigationFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoNavigationFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoNavigationFragmentItemBinding>inflateInternal(inflater, R.layout.video_navigation_fragment_item, root, attachToRoot, component);
  }

  @NonNull
  public static VideoNavigationFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoNavigationFragmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the root view is neither attached nor given a parent's layout
    // params.
    return ViewDataBinding.<VideoNavigationFragmentItemBinding>inflateInternal(inflater, R.layout.video_navigation_fragment_item, null, false, component);
  }

  public static VideoNavigationFragmentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoNavigationFragmentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of a video_navigation_fragment_item layout.
    return (VideoNavigationFragmentItemBinding)bind(component, view, R.layout.video_navigation_fragment_item);
  }
}
