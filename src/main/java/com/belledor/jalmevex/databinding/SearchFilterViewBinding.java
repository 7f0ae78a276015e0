/*
 * Holds typed references to the views of the search_filter_view layout, and creates an instance
 * either by inflating that layout or by attaching to a tree that is already inflated. Every static
 * factory ends in a ViewDataBinding call that builds the concrete subclass. That subclass passes
 * each widget to the protected constructor, which stores it once in a public final field. The
 * overloads without a component argument fill it in from DataBindingUtil.getDefaultComponent(), so
 * callers normally need only an inflater or a view.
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
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.belledor.jalmevex.R;

public abstract class SearchFilterViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView all;

  @NonNull
  public final ConstraintLayout allButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View link;

  @NonNull
  public final ImageView mic;

  @NonNull
  public final LinearLayout searcTransitionContainer;

  @NonNull
  public final CircularRevealCardView searchBarContainer;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final SearchView searchView;

  /**
   * Only stores views that a subclass has already looked up; it does no lookup or type check, so
   * each argument must already be the widget for the matching id.
   */
  protected SearchFilterViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView all, ConstraintLayout allButton, LinearLayout container, View link, ImageView mic,
      LinearLayout searcTransitionContainer, CircularRevealCardView searchBarContainer,
      ImageView searchIcon, SearchView searchView) {
    // The third argument is the number of observable fields the base class should watch for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.all = all;
    this.allButton = allButton;
    this.container = container;
    this.link = link;
    this.mic = mic;
    this.searcTransitionContainer = searcTransitionContainer;
    this.searchBarContainer = searchBarContainer;
    this.searchIcon = searchIcon;
    this.searchView = searchView;
  }

  @NonNull
  public static SearchFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters for the new top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static SearchFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses which tree is inflated; the base method then builds the matching
    // binding for it.
    return ViewDataBinding.<SearchFilterViewBinding>inflateInternal(inflater, R.layout.search_filter_view, root, attachToRoot, component);
  }

  @NonNull
  public static SearchFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a
    // container, and layout attributes that need a parent are not resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static SearchFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchFilterViewBinding>inflateInternal(inflater, R.layout.search_filter_view, null, false, component);
  }

  public static SearchFilterViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static SearchFilterViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's general binding type to this class; the component is passed
    // through unchanged.
    return (SearchFilterViewBinding)bind(component, view, R.layout.search_filter_view);
  }
}
