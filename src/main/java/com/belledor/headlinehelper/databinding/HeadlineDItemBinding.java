/*
 * Holds typed references to the views of the headline_d_item layout and to the IMansetNewsItem
 * they display. Static factories either inflate that layout or attach to a view that is already
 * inflated. Each factory without an explicit component passes DataBindingUtil's default binding
 * component. The concrete subclass supplies setItem, which stores the item and schedules a rebind,
 * while getItem only reads the stored field.
 */
package com.belledor.headlinehelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belledor.headlinehelper.R;
import com.belledor.headlinehelper.interfaces.manset.IMansetNewsItem;

public abstract class HeadlineDItemBinding extends ViewDataBinding {
  @NonNull
  public final View categoryColor;

  @NonNull
  public final TextView galleryIcon;

  @NonNull
  public final ImageView headlineDImage;

  @NonNull
  public final ConstraintLayout headlinedNewsOneContainer;

  @NonNull
  public final TextView headlinedNewsOneTextHeader;

  @NonNull
  public final TextView newsCategoryName;

  @NonNull
  public final TextView videoIcon;

  @Bindable
  protected IMansetNewsItem mItem;

  /**
   * The subclass locates the views and passes them in; this class only stores them so callers can
   * reach each view by name.
   */
  protected HeadlineDItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View categoryColor, TextView galleryIcon, ImageView headlineDImage,
      ConstraintLayout headlinedNewsOneContainer, TextView headlinedNewsOneTextHeader,
      TextView newsCategoryName, TextView videoIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryColor = categoryColor;
    this.galleryIcon = galleryIcon;
    this.headlineDImage = headlineDImage;
    this.headlinedNewsOneContainer = headlinedNewsOneContainer;
    this.headlinedNewsOneTextHeader = headlinedNewsOneTextHeader;
    this.newsCategoryName = newsCategoryName;
    this.videoIcon = videoIcon;
  }

  /**
   * Implementations must store the item in mItem, because getItem returns that field and nothing
   * else.
   */
  public abstract void setItem(@Nullable IMansetNewsItem item);

  @Nullable
  public IMansetNewsItem getItem() {
    return mItem;
  }

  @NonNull
  public static HeadlineDItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters and the caller must add
    // the view itself, as RecyclerView holders require.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeadlineDItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the parentless variant below, always with the
    // headline_d_item layout id.
    return ViewDataBinding.<HeadlineDItemBinding>inflateInternal(inflater, R.layout.headline_d_item, root, attachToRoot, component);
  }

  @NonNull
  public static HeadlineDItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeadlineDItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout parameters from a container.
    return ViewDataBinding.<HeadlineDItemBinding>inflateInternal(inflater, R.layout.headline_d_item, null, false, component);
  }

  public static HeadlineDItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeadlineDItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from headline_d_item, or the cast of the returned binding
    // fails.
    return (HeadlineDItemBinding)bind(component, view, R.layout.headline_d_item);
  }
}
