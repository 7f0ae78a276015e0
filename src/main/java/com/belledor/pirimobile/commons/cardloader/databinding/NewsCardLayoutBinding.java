/*
 * Exposes the views of the news_card_layout resource as typed fields and holds the INewsType item
 * that those views display. A subclass implements setItem and writes the item's values into the
 * views. The static inflate and bind factories pass the layout id to ViewDataBinding. The
 * overloads that take no component argument fall back to DataBindingUtil's default component.
 */
package com.belledor.pirimobile.commons.cardloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belledor.pirimobile.commons.cardloader.R;
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.INewsType;

public abstract class NewsCardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View categoryColor;

  @NonNull
  public final AppCompatTextView categoryName;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @Bindable
  protected INewsType mItem;

  /**
   * The six views arrive already located in the inflated tree and stay fixed for the life of the
   * binding. _localFieldCount tells the base class how many observable fields it must track.
   */
  protected NewsCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View categoryColor, AppCompatTextView categoryName, AppCompatImageView image,
      AppCompatTextView title, View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryColor = categoryColor;
    this.categoryName = categoryName;
    this.image = image;
    this.title = title;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Implementations store the item and schedule a rebind. Null is allowed.
   */
  public abstract void setItem(@Nullable INewsType item);

  @Nullable
  public INewsType getItem() {
    return mItem;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static NewsCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsCardLayoutBinding>inflateInternal(inflater, R.layout.news_card_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static NewsCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewsCardLayoutBinding>inflateInternal(inflater, R.layout.news_card_layout, null, false, component);
  }

  /**
   * Attaches to a view already inflated from news_card_layout instead of inflating a new one.
   */
  public static NewsCardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsCardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewsCardLayoutBinding)bind(component, view, R.layout.news_card_layout);
  }
}
