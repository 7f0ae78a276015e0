/*
 * Provides typed non-null references to the views of the headline_fragment layout. These include a
 * SmoothRefreshLayout, a RefreshHeaderView, a ScrollViewWithListener, several RecyclerViews, a
 * toro Container, ConstraintLayout Groups and four ViewStubProxy wrappers. The class declares no
 * bound variable and no setter, so code outside it works on the views through these fields. A
 * concrete subclass fills every field once through the protected constructor. Callers get an
 * instance from inflate, which builds the layout, or from bind, which attaches to an already
 * inflated view.
 */
package com.belledor.jalmevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.belledor.viewpagerdotview.DotView;
import com.belledor.jalmevex.R;
import com.belledor.jalmevex.ui.view.ScrollViewWithListener;
import com.belledor.jalmevex.ui.view.refresheader.RefreshHeaderView;

import im.ene.toro.widget.Container;

import me.dkzwm.widget.srl.SmoothRefreshLayout;

public abstract class HeadlineFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerConstraint;

  /**
   * A ViewStubProxy wraps a ViewStub whose layout is inflated only on request; until then
   * isInflated is false and getRoot returns null.
   */
  @NonNull
  public final ViewStubProxy fixturePointscoreLayoutStubview;

  @NonNull
  public final View headlineBarrier;

  @NonNull
  public final RecyclerView headlineDRecycler;

  @NonNull
  public final ViewStubProxy headlineLayoutStubview;

  @NonNull
  public final RecyclerView headlineVideo;

  /**
   * A Group applies any visibility change made on it to every view it references in the same
   * ConstraintLayout.
   */
  @NonNull
  public final Group mainHeadlineContainer;

  /**
   * The im.ene.toro Container is a RecyclerView subclass, so it needs an adapter and layout
   * manager like the other lists here.
   */
  @NonNull
  public final Container mainHeadlineRecycler;

  @NonNull
  public final Group mainVideoContainer;

  @NonNull
  public final DotView recDotLayout;

  @NonNull
  public final RecyclerView recyclerFinace;

  @NonNull
  public final ViewStubProxy socialLayoutStub;

  @NonNull
  public final LinearLayout stubViewContainer;

  @NonNull
  public final RefreshHeaderView swipeRefreshHeader;

  @NonNull
  public final ScrollViewWithListener swipeTarget;

  @NonNull
  public final SmoothRefreshLayout swipeToLoadLayout;

  @NonNull
  public final ViewStubProxy tvnetStub;

  @NonNull
  public final TextView videoCategoryTitle;

  @NonNull
  public final View videoEndLine;

  @NonNull
  public final View videoStartLine;

  /**
   * The parameter order must match the positional casts in the subclass's super call. A swap would
   * put a wrong view, or a view of the wrong type, into a field.
   */
  protected HeadlineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerConstraint, ViewStubProxy fixturePointscoreLayoutStubview,
      View headlineBarrier, RecyclerView headlineDRecycler, ViewStubProxy headlineLayoutStubview,
      RecyclerView headlineVideo, Group mainHeadlineContainer, Container mainHeadlineRecycler,
      Group mainVideoContainer, DotView recDotLayout, RecyclerView recyclerFinace,
      ViewStubProxy socialLayoutStub, LinearLayout stubViewContainer,
      RefreshHeaderView swipeRefreshHeader, ScrollViewWithListener swipeTarget,
      SmoothRefreshLayout swipeToLoadLayout, ViewStubProxy tvnetStub,
      TextView videoCategoryTitle, View videoEndLine, View videoStartLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerConstraint = containerConstraint;
    this.fixturePointscoreLayoutStubview = fixturePointscoreLayoutStubview;
    this.headlineBarrier = headlineBarrier;
    this.headlineDRecycler = headlineDRecycler;
    this.headlineLayoutStubview = headlineLayoutStubview;
    this.headlineVideo = headlineVideo;
    this.mainHeadlineContainer = mainHeadlineContainer;
    this.mainHeadlineRecycler = mainHeadlineRecycler;
    this.mainVideoContainer = mainVideoContainer;
    this.recDotLayout = recDotLayout;
    this.recyclerFinace = recyclerFinace;
    this.socialLayoutStub = socialLayoutStub;
    this.stubViewContainer = stubViewContainer;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
    this.swipeToLoadLayout = swipeToLoadLayout;
    this.tvnetStub = tvnetStub;
    this.videoCategoryTitle = videoCategoryTitle;
    this.videoEndLine = videoEndLine;
    this.videoStartLine = videoStartLine;
  }

  @NonNull
  public static HeadlineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent is null unless the app installed one with
    // setDefaultComponent; that value then reaches inflateInternal unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeadlineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.headline_fragment; when attachToRoot is true the new view is added to root
    // before the binding is returned.
    return ViewDataBinding.<HeadlineFragmentBinding>inflateInternal(inflater, R.layout.headline_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HeadlineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeadlineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with a null parent, the root view gets no layout parameters from a container, and
    // the caller must attach it.
    return ViewDataBinding.<HeadlineFragmentBinding>inflateInternal(inflater, R.layout.headline_fragment, null, false, component);
  }

  public static HeadlineFragmentBinding bind(@NonNull View view) {
    // Wraps a view that already holds this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeadlineFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the binding created for this layout id is a
    // HeadlineFragmentBinding.
    return (HeadlineFragmentBinding)bind(component, view, R.layout.headline_fragment);
  }
}
