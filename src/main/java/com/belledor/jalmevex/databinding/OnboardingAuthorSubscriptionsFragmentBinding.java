/*
 * Exposes the views of the onboarding_author_subscriptions_fragment layout as typed final fields:
 * a loading indicator, a constraint Group, a RecyclerView, a search card with its SearchView, and
 * a top icon. It declares no bindable variables, so a fragment only inflates or binds it and then
 * drives the views directly. All factory methods load the same layout resource. The object
 * returned is the subclass built for that layout, cast to this type.
 */
package com.belledor.jalmevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belledor.jalmevex.R;

public abstract class OnboardingAuthorSubscriptionsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ContentLoadingProgressBar contentLoading;

  @NonNull
  public final Group group;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final CardView searchContainer;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final ImageView topIcon;

  /**
   * Receives view references already found in the inflated tree. Every field is final, so the set
   * of views is fixed for each binding.
   */
  protected OnboardingAuthorSubscriptionsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentLoadingProgressBar contentLoading, Group group,
      RecyclerView recycler, CardView searchContainer, SearchView searchView, ImageView topIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLoading = contentLoading;
    this.group = group;
    this.recycler = recycler;
    this.searchContainer = searchContainer;
    this.searchView = searchView;
    this.topIcon = topIcon;
  }

  /**
   * Uses the default component registered with DataBindingUtil. With attachToRoot false the
   * container only provides layout parameters, as a fragment's view normally needs.
   */
  @NonNull
  public static OnboardingAuthorSubscriptionsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingAuthorSubscriptionsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<OnboardingAuthorSubscriptionsFragmentBinding>inflateInternal(inflater, R.layout.onboarding_author_subscriptions_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static OnboardingAuthorSubscriptionsFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingAuthorSubscriptionsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OnboardingAuthorSubscriptionsFragmentBinding>inflateInternal(inflater, R.layout.onboarding_author_subscriptions_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, such as the one a fragment receives after its
   * view is created.
   */
  public static OnboardingAuthorSubscriptionsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnboardingAuthorSubscriptionsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (OnboardingAuthorSubscriptionsFragmentBinding)bind(component, view, R.layout.onboarding_author_subscriptions_fragment);
  }
}
