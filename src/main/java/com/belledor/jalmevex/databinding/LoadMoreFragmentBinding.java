/*
 * Gives typed access to the four views of the load_more_fragment layout: a RecyclerView, a
 * FrameLayout, a RefreshHeaderView and a SmoothRefreshLayout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.load_more_fragment, and every bind overload ends
 * in ViewDataBinding.bind, so each returns a concrete subclass. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.belledor.jalmevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belledor.jalmevex.R;
import com.belledor.jalmevex.ui.view.refresheader.RefreshHeaderView;

import me.dkzwm.widget.srl.SmoothRefreshLayout;

public abstract class LoadMoreFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView loadMoreRecycler;

  @NonNull
  public final FrameLayout loadingContent;

  @NonNull
  public final RefreshHeaderView swipeRefreshHeader;

  @NonNull
  public final SmoothRefreshLayout swipeToLoadLayout;

  /**
   * Views arrive in the fields' alphabetical order, and the subclass must pass each one in its
   * matching slot. _localFieldCount tells the base class how many observable fields to track.
   */
  protected LoadMoreFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView loadMoreRecycler, FrameLayout loadingContent, RefreshHeaderView swipeRefreshHeader,
      SmoothRefreshLayout swipeToLoadLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadMoreRecycler = loadMoreRecycler;
    this.loadingContent = loadingContent;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeToLoadLayout = swipeToLoadLayout;
  }

  @NonNull
  public static LoadMoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root, the inflated view gets layout params from that parent even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadMoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoadMoreFragmentBinding>inflateInternal(inflater, R.layout.load_more_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LoadMoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadMoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and the caller must add it
    // to a container itself.
    return ViewDataBinding.<LoadMoreFragmentBinding>inflateInternal(inflater, R.layout.load_more_fragment, null, false, component);
  }

  public static LoadMoreFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadMoreFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoadMoreFragmentBinding)bind(component, view, R.layout.load_more_fragment);
  }
}
