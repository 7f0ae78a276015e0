/*
 * Gives typed access to the close button, list card, league RecyclerView and SearchView of
 * league_filter_view, plus static entry points that inflate or bind that layout. Each overload
 * without a component supplies DataBindingUtil.getDefaultComponent() and delegates to the
 * deprecated overload taking one. That overload passes R.layout.league_filter_view to the
 * ViewDataBinding helpers and casts the returned binding. The final fields are set once through
 * the constructor.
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

import com.belledor.jalmevex.R;

/**
 * Binding for league_filter_view.
 */
public abstract class LeagueFilterViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView filterCloseButton;

  @NonNull
  public final androidx.cardview.widget.CardView leagueListCard;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView leagueListRecyclerView;

  @NonNull
  public final android.widget.SearchView searchView;

  /**
   * Takes the views in the order the subclass casts them from its bindings array: slots 3, 1, 4
   * and then 2.
   */
  protected LeagueFilterViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView filterCloseButton, androidx.cardview.widget.CardView leagueListCard, androidx.recyclerview.widget.RecyclerView leagueListRecyclerView, android.widget.SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterCloseButton = filterCloseButton;
    this.leagueListCard = leagueListCard;
    this.leagueListRecyclerView = leagueListRecyclerView;
    this.searchView = searchView;
  }

  /**
   * When attachToRoot is true the view is added to root; when false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static LeagueFilterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LeagueFilterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes by layout id, and the library picks the binding class for that id, which this
    // method casts.
    return ViewDataBinding.<LeagueFilterViewBinding>inflateInternal(inflater, R.layout.league_filter_view, root, attachToRoot, component);
  }

  /**
   * With no parent, the view comes back detached and without parent layout parameters.
   */
  @NonNull
  public static LeagueFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LeagueFilterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LeagueFilterViewBinding>inflateInternal(inflater, R.layout.league_filter_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from league_filter_view, since the lookup in the delegate is
   * keyed by that layout id.
   */
  public static LeagueFilterViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LeagueFilterViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LeagueFilterViewBinding)bind(component, view, R.layout.league_filter_view);
  }
}
