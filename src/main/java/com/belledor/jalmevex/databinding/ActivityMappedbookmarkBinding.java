/*
 * Declares typed handles for the mapped-bookmark layout, which holds an included loading view and
 * a RecyclerView, plus a bindable topPadding value. Every inflate and bind factory ends in a
 * ViewDataBinding call keyed by R.layout.activity_mappedbookmark, which builds the concrete
 * subclass. Callers then pass padding through setTopPadding, which that subclass implements.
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
import androidx.recyclerview.widget.RecyclerView;

import com.belledor.jalmevex.R;

public abstract class ActivityMappedbookmarkBinding extends ViewDataBinding {
  /**
   * This is the binding of the included loading layout rather than a View; its inner views are
   * reached through its own fields.
   */
  @NonNull
  public final LoadingViewWithShimmerBinding contentLoading;

  @NonNull
  public final RecyclerView recyclerMappedbookmark;

  /**
   * Backing field for topPadding; it is null until set, and getTopPadding returns it unchanged.
   */
  @Bindable
  protected Integer mTopPadding;

  protected ActivityMappedbookmarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingViewWithShimmerBinding contentLoading, RecyclerView recyclerMappedbookmark) {
    // _localFieldCount tells the base class how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLoading = contentLoading;
    this.recyclerMappedbookmark = recyclerMappedbookmark;
  }

  public abstract void setTopPadding(@Nullable Integer topPadding);

  @Nullable
  public Integer getTopPadding() {
    return mTopPadding;
  }

  @NonNull
  public static ActivityMappedbookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and defers to the four-argument form, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMappedbookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMappedbookmarkBinding>inflateInternal(inflater, R.layout.activity_mappedbookmark, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMappedbookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMappedbookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false inflate the view detached from any container.
    return ViewDataBinding.<ActivityMappedbookmarkBinding>inflateInternal(inflater, R.layout.activity_mappedbookmark, null, false, component);
  }

  public static ActivityMappedbookmarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMappedbookmarkBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated, using the layout id to pick the binding class; the
    // cast assumes that view came from this layout.
    return (ActivityMappedbookmarkBinding)bind(component, view, R.layout.activity_mappedbookmark);
  }
}
