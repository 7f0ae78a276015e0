/*
 * Abstract data binding for the activity_finance layout. It exposes four views, one of them the
 * binding of an included shimmer loading layout, plus a bindable nullable Long date. Callers
 * change the date through setDate, which the concrete subclass implements to store mDate, mark it
 * dirty and request a rebind, while getDate only returns the stored value. The static inflate and
 * bind overloads substitute DataBindingUtil's default component when none is given, then inflate
 * or bind R.layout.activity_finance.
 */
package com.belledor.jalmevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belledor.jalmevex.R;

public abstract class ActivityFinanceBinding extends ViewDataBinding {
  /**
   * This is a nested binding for the included layout rather than a plain View, and the included
   * views are reached through it.
   */
  @NonNull
  public final LoadingViewWithShimmerBinding contentLoading;

  @NonNull
  public final CardView financeMainContainer;

  @NonNull
  public final RecyclerView recyclerFinace;

  @NonNull
  public final NestedScrollView scrollContainer;

  /**
   * The date is a nullable boxed value, and a null here reaches the layout as 0 after safeUnbox in
   * the binding pass.
   */
  @Bindable
  protected Long mDate;

  protected ActivityFinanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingViewWithShimmerBinding contentLoading, CardView financeMainContainer,
      RecyclerView recyclerFinace, NestedScrollView scrollContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLoading = contentLoading;
    this.financeMainContainer = financeMainContainer;
    this.recyclerFinace = recyclerFinace;
    this.scrollContainer = scrollContainer;
  }

  /**
   * Assigning mDate alone would not refresh the views, so implementations also set a dirty bit and
   * request a rebind.
   */
  public abstract void setDate(@Nullable Long date);

  @Nullable
  public Long getDate() {
    return mDate;
  }

  @NonNull
  public static ActivityFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFinanceBinding>inflateInternal(inflater, R.layout.activity_finance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFinanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the caller to add the returned root to a
    // hierarchy.
    return ViewDataBinding.<ActivityFinanceBinding>inflateInternal(inflater, R.layout.activity_finance, null, false, component);
  }

  public static ActivityFinanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityFinanceBinding bind(@NonNull View view, @Nullable Object component) {
    // This only works for a view inflated from activity_finance, since the layout id selects which
    // binding class is created.
    return (ActivityFinanceBinding)bind(component, view, R.layout.activity_finance);
  }
}
