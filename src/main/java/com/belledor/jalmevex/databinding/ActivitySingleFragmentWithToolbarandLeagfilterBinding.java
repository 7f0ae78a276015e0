/*
 * Gives typed access to the app bar, the fragment container and the league filter view of the
 * layout that adds a league filter under the toolbar, and creates bindings for it. The overloads
 * without a component argument supply DataBindingUtil's default component and forward to their
 * deprecated twins. Those twins call inflateInternal or the library's bind with this layout's
 * resource id and cast the result. The subclass fills the three final fields once, in the
 * constructor, from its mapped views.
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

import com.google.android.material.appbar.AppBarLayout;
import com.belledor.jalmevex.R;
import com.belledor.jalmevex.ui.view.spor.LeagueFilterView;

public abstract class ActivitySingleFragmentWithToolbarandLeagfilterBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LeagueFilterView leagueFilter;

  /**
   * The three views arrive already cast by the subclass; this constructor only stores them, so
   * each field refers to the same view object for the binding's whole life.
   */
  protected ActivitySingleFragmentWithToolbarandLeagfilterBinding(Object _bindingComponent,
      View _root, int _localFieldCount, AppBarLayout appbar, FrameLayout fragmentContainer,
      LeagueFilterView leagueFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.fragmentContainer = fragmentContainer;
    this.leagueFilter = leagueFilter;
  }

  @NonNull
  public static ActivitySingleFragmentWithToolbarandLeagfilterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySingleFragmentWithToolbarandLeagfilterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySingleFragmentWithToolbarandLeagfilterBinding>inflateInternal(inflater, R.layout.activity_single_fragment_with_toolbarand_leagfilter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySingleFragmentWithToolbarandLeagfilterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySingleFragmentWithToolbarandLeagfilterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so layout parameters from a parent are not
    // applied until the caller adds the root to a container.
    return ViewDataBinding.<ActivitySingleFragmentWithToolbarandLeagfilterBinding>inflateInternal(inflater, R.layout.activity_single_fragment_with_toolbarand_leagfilter, null, false, component);
  }

  public static ActivitySingleFragmentWithToolbarandLeagfilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySingleFragmentWithToolbarandLeagfilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only if the view was inflated from this layout, because the library picks
    // the binding class from the layout id passed here.
    return (ActivitySingleFragmentWithToolbarandLeagfilterBinding)bind(component, view, R.layout.activity_single_fragment_with_toolbarand_leagfilter);
  }
}
