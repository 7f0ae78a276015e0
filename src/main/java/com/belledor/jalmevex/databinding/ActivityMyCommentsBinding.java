/*
 * Declares typed handles for the my-comments layout, a comments RecyclerView and an included
 * loading view, plus a bindable topPadding value. The static inflate and bind factories all reach
 * ViewDataBinding with R.layout.activity_my_comments, which produces the concrete subclass.
 * Padding is then set through the abstract setTopPadding that this subclass implements.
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

public abstract class ActivityMyCommentsBinding extends ViewDataBinding {
  /**
   * The list view whose padding the subclass adjusts when topPadding changes.
   */
  @NonNull
  public final RecyclerView commentsRecycler;

  /**
   * Binding object of the included loading layout, not a View; its own fields reach the inner
   * views.
   */
  @NonNull
  public final LoadingViewWithShimmerBinding contentLoading;

  /**
   * Boxed, so topPadding may be null; getTopPadding returns it as stored.
   */
  @Bindable
  protected Integer mTopPadding;

  protected ActivityMyCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView commentsRecycler, LoadingViewWithShimmerBinding contentLoading) {
    // The local field count passed in tells the base class how many observable fields to watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.commentsRecycler = commentsRecycler;
    this.contentLoading = contentLoading;
  }

  public abstract void setTopPadding(@Nullable Integer topPadding);

  @Nullable
  public Integer getTopPadding() {
    return mTopPadding;
  }

  @NonNull
  public static ActivityMyCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCommentsBinding>inflateInternal(inflater, R.layout.activity_my_comments, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<ActivityMyCommentsBinding>inflateInternal(inflater, R.layout.activity_my_comments, null, false, component);
  }

  public static ActivityMyCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view hierarchy, with the layout id selecting the binding class; the cast
    // expects a view of this layout.
    return (ActivityMyCommentsBinding)bind(component, view, R.layout.activity_my_comments);
  }
}
