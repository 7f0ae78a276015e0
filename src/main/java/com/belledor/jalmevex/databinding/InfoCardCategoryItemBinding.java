/*
 * Declares the typed views of info_card_category_item and one bindable InfoCardItem variable.
 * setItem is abstract, so a concrete subclass decides how a new item is stored and shown. getItem
 * returns whatever was last stored. The static inflate and bind overloads route through
 * DataBindingUtil's default component to inflateInternal or bind with this layout's id, and the
 * protected constructor sets the final view fields once.
 */
package com.belledor.jalmevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belledor.jalmevex.R;
import com.belledor.jalmevex.data.model.InfoCardItem;

public abstract class InfoCardCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout galleryView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView infoCardDate;

  @NonNull
  public final TextView infoCardSpot;

  @NonNull
  public final TextView infoCardTitle;

  @Bindable
  protected InfoCardItem mItem;

  protected InfoCardCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout galleryView, ImageView image, TextView infoCardDate, TextView infoCardSpot,
      TextView infoCardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.galleryView = galleryView;
    this.image = image;
    this.infoCardDate = infoCardDate;
    this.infoCardSpot = infoCardSpot;
    this.infoCardTitle = infoCardTitle;
  }

  /**
   * Accepts null; the implementation is expected to store the value in mItem, which getItem reads
   * back.
   */
  public abstract void setItem(@Nullable InfoCardItem item);

  @Nullable
  public InfoCardItem getItem() {
    return mItem;
  }

  /**
   * A non-null root supplies layout parameters; the view is attached to it only when attachToRoot
   * is true.
   */
  @NonNull
  public static InfoCardCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InfoCardCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InfoCardCategoryItemBinding>inflateInternal(inflater, R.layout.info_card_category_item, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so the caller must place the root view itself.
   */
  @NonNull
  public static InfoCardCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InfoCardCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InfoCardCategoryItemBinding>inflateInternal(inflater, R.layout.info_card_category_item, null, false, component);
  }

  /**
   * Binds a view already inflated from info_card_category_item, using the default component.
   */
  public static InfoCardCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InfoCardCategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (InfoCardCategoryItemBinding)bind(component, view, R.layout.info_card_category_item);
  }
}
