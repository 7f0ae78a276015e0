/*
 * Holds typed view references for the social_item layout and the ISocialMediaModel they display.
 * Static factories inflate the layout or attach to an existing view, using the default binding
 * component when none is passed. The concrete subclass implements setItem to store the model and
 * schedule a rebind, and getItem returns the stored field.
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
import com.belledor.headlinehelper.interfaces.social.ISocialMediaModel;

public abstract class SocialItemBinding extends ViewDataBinding {
  @NonNull
  public final View categoryColor;

  @NonNull
  public final ConstraintLayout parallaxGroup;

  @NonNull
  public final ImageView socialImageView;

  @NonNull
  public final TextView socialItemDescription;

  @NonNull
  public final TextView socialItemTitle;

  @Bindable
  protected ISocialMediaModel mItem;

  /**
   * parallaxGroup and categoryColor are exposed only for direct use by callers; bound values go to
   * the image view and the two text views.
   */
  protected SocialItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View categoryColor, ConstraintLayout parallaxGroup, ImageView socialImageView,
      TextView socialItemDescription, TextView socialItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryColor = categoryColor;
    this.parallaxGroup = parallaxGroup;
    this.socialImageView = socialImageView;
    this.socialItemDescription = socialItemDescription;
    this.socialItemTitle = socialItemTitle;
  }

  /**
   * Implementations must store the model in mItem, because getItem reads that field.
   */
  public abstract void setItem(@Nullable ISocialMediaModel item);

  @Nullable
  public ISocialMediaModel getItem() {
    return mItem;
  }

  @NonNull
  public static SocialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the caller adds the view itself, and the parent only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SocialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SocialItemBinding>inflateInternal(inflater, R.layout.social_item, root, attachToRoot, component);
  }

  @NonNull
  public static SocialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SocialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<SocialItemBinding>inflateInternal(inflater, R.layout.social_item, null, false, component);
  }

  public static SocialItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from social_item, or the cast fails.
    return (SocialItemBinding)bind(component, view, R.layout.social_item);
  }
}
