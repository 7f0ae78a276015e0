/*
 * Gives typed access to the views of spor_fragment_toolbar_layout: a Toolbar root with a back
 * image, a title, a filter container with its icon, and a share layout holding a text and an icon
 * TextView. Instances are made by the static inflate or bind methods. These pass the layout id to
 * ViewDataBinding, which creates the concrete subclass, and that subclass feeds each widget into
 * the protected constructor. The component-free overloads use
 * DataBindingUtil.getDefaultComponent(); the deprecated overloads take an explicit component.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belledor.jalmevex.R;

public abstract class SporFragmentToolbarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView icon;

  @NonNull
  public final TextView newsDetailShareText;

  /**
   * The Toolbar is the layout's root view.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolbarFilterContainer;

  @NonNull
  public final ImageView toolbarFilterIcon;

  @NonNull
  public final LinearLayout toolbarShareLayout;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Stores the widgets exactly as given in public final fields; the subclass must pass them in
   * this parameter order, as there is no check.
   */
  protected SporFragmentToolbarLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, TextView icon, TextView newsDetailShareText,
      Toolbar toolbar, LinearLayout toolbarFilterContainer, ImageView toolbarFilterIcon,
      LinearLayout toolbarShareLayout, TextView toolbarTitle) {
    // The count passed on is the number of observable fields the base class should track.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.icon = icon;
    this.newsDetailShareText = newsDetailShareText;
    this.toolbar = toolbar;
    this.toolbarFilterContainer = toolbarFilterContainer;
    this.toolbarFilterIcon = toolbarFilterIcon;
    this.toolbarShareLayout = toolbarShareLayout;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static SporFragmentToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; if attachToRoot is true the tree is added to root,
    // otherwise root only shapes the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static SporFragmentToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the tree to inflate and the binding class the base method
    // returns.
    return ViewDataBinding.<SporFragmentToolbarLayoutBinding>inflateInternal(inflater, R.layout.spor_fragment_toolbar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SporFragmentToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static SporFragmentToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag here are what make the single-argument form return a
    // detached tree.
    return ViewDataBinding.<SporFragmentToolbarLayoutBinding>inflateInternal(inflater, R.layout.spor_fragment_toolbar_layout, null, false, component);
  }

  public static SporFragmentToolbarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static SporFragmentToolbarLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base result to this binding type for a view that holds this layout.
    return (SporFragmentToolbarLayoutBinding)bind(component, view, R.layout.spor_fragment_toolbar_layout);
  }
}
