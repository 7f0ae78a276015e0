/*
 * Gives typed access to the twitter_card_layout view tree: the tweetCard FrameLayout found by its
 * id, and one ITwitterType item variable. inflate builds the views from the layout, and bind
 * attaches to views already inflated from it. Both go through ViewDataBinding with the default
 * binding component unless one is supplied. The subclass supplies setItem.
 */
package com.belledor.pirimobile.commons.cardloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.belledor.pirimobile.commons.cardloader.R;
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.ITwitterType;

public abstract class TwitterCardLayoutBinding extends ViewDataBinding {
  /**
   * This is the container inside the layout. The subclass constructor hands it in from the binding
   * slot reserved for its id.
   */
  @NonNull
  public final FrameLayout tweetCard;

  @Bindable
  protected ITwitterType mItem;

  protected TwitterCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout tweetCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tweetCard = tweetCard;
  }

  public abstract void setItem(@Nullable ITwitterType item);

  @Nullable
  public ITwitterType getItem() {
    return mItem;
  }

  @NonNull
  public static TwitterCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwitterCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The result is the binding the mapper registers for twitter_card_layout, cast to this type.
    return ViewDataBinding.<TwitterCardLayoutBinding>inflateInternal(inflater, R.layout.twitter_card_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TwitterCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwitterCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root is returned unattached, and its layout params are not resolved
    // against a container.
    return ViewDataBinding.<TwitterCardLayoutBinding>inflateInternal(inflater, R.layout.twitter_card_layout, null, false, component);
  }

  public static TwitterCardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwitterCardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning this layout's binding for the view.
    return (TwitterCardLayoutBinding)bind(component, view, R.layout.twitter_card_layout);
  }
}
