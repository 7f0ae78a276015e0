/*
 * Abstract binding for the podcast card layout: it holds the bound IPodCastType and offers static
 * factories that either inflate R.layout.podcast_card_layout or wrap an already inflated view.
 * Each overload without a component argument passes DataBindingUtil.getDefaultComponent() to the
 * overload that takes one, which hands the layout id to ViewDataBinding. Subclasses implement
 * setItem and must store the value in mItem, since getItem only reads that field.
 */
package com.belledor.pirimobile.commons.cardloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.belledor.pirimobile.commons.cardloader.R;
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.IPodCastType;

public abstract class PodcastCardLayoutBinding extends ViewDataBinding {
  @Bindable
  protected IPodCastType mItem;

  protected PodcastCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable IPodCastType item);

  @Nullable
  public IPodCastType getItem() {
    return mItem;
  }

  @NonNull
  public static PodcastCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PodcastCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PodcastCardLayoutBinding>inflateInternal(inflater, R.layout.podcast_card_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PodcastCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PodcastCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and false: the inflated view is returned unattached, with no parent to supply
    // layout parameters.
    return ViewDataBinding.<PodcastCardLayoutBinding>inflateInternal(inflater, R.layout.podcast_card_layout, null, false, component);
  }

  public static PodcastCardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PodcastCardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from podcast_card_layout.
    return (PodcastCardLayoutBinding)bind(component, view, R.layout.podcast_card_layout);
  }
}
