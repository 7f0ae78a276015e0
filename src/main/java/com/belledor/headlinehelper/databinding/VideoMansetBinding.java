/*
 * Abstract data binding for the video_manset layout that holds five of its views and a bindable
 * news item, plus static factories that either inflate the layout or bind a view that is already
 * inflated. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * overloads that take one, and those call inflateInternal or bind with R.layout.video_manset. A
 * subclass implements setItem to store the item and schedule a rebind, and getItem returns what
 * was stored.
 */
package com.belledor.headlinehelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belledor.headlinehelper.R;
import com.belledor.headlinehelper.interfaces.manset.IMansetNewsItem;

@SuppressWarnings("unchecked")
public abstract class VideoMansetBinding extends ViewDataBinding {
  @NonNull
  public final View categoryColor;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView videoIcon;

  /**
   * Written by the subclass's setItem and read back by getItem and by each binding pass; it may be
   * null, and then the views are bound from null values.
   */
  @Bindable
  protected IMansetNewsItem mItem;

  /**
   * The views arrive already located by the subclass constructor, which picks them out of the
   * array filled by mapBindings; _localFieldCount is forwarded to ViewDataBinding unchanged.
   */
  protected VideoMansetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View categoryColor, TextView categoryName, ImageView image, TextView title,
      TextView videoIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryColor = categoryColor;
    this.categoryName = categoryName;
    this.image = image;
    this.title = title;
    this.videoIcon = videoIcon;
  }

  /**
   * Implementations must store the item in mItem and request a rebind so that the views pick up
   * the new values.
   */
  public abstract void setItem(@Nullable IMansetNewsItem item);

  @Nullable
  public IMansetNewsItem getItem() {
    return mItem;
  }

  @NonNull
  public static VideoMansetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoMansetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<VideoMansetBinding>inflateInternal(inflater, com.belledor.headlinehelper.R.layout.video_manset, root, attachToRoot, component);
  }

  @NonNull
  public static VideoMansetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoMansetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root view gets no layout params from a
    // container.
    return ViewDataBinding.<VideoMansetBinding>inflateInternal(inflater, com.belledor.headlinehelper.R.layout.video_manset, null, false, component);
  }

  public static VideoMansetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoMansetBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind returns a general ViewDataBinding for this layout id, so it is
    // cast to this type.
    return (VideoMansetBinding)bind(component, view, com.belledor.headlinehelper.R.layout.video_manset);
  }
}
