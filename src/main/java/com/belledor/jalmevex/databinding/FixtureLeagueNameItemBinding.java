/*
 * Base type for the league name row. It exposes no views, only the bound Match item, its getter
 * and the static inflate and bind entry points for fixture_league_name_item. The subclass
 * implements setItem and fills the layout's single text view itself. The overloads without a
 * component argument pass DataBindingUtil's default component.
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
 * Binding for fixture_league_name_item.
 */
public abstract class FixtureLeagueNameItemBinding extends ViewDataBinding {
  @Bindable
  protected com.belledor.jalmevex.data.model.spor.Match mItem;

  /**
   * There are no view parameters, because the layout's views have no ids and stay private to the
   * subclass.
   */
  protected FixtureLeagueNameItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.belledor.jalmevex.data.model.spor.Match item);

  @Nullable
  public com.belledor.jalmevex.data.model.spor.Match getItem() {
    return mItem;
  }

  @NonNull
  public static FixtureLeagueNameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FixtureLeagueNameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<FixtureLeagueNameItemBinding>inflateInternal(inflater, R.layout.fixture_league_name_item, root, attachToRoot, component);
  }

  @NonNull
  public static FixtureLeagueNameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FixtureLeagueNameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root view is neither given a parent nor attached, so the caller must add it to a
    // container.
    return ViewDataBinding.<FixtureLeagueNameItemBinding>inflateInternal(inflater, R.layout.fixture_league_name_item, null, false, component);
  }

  public static FixtureLeagueNameItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FixtureLeagueNameItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view came from fixture_league_name_item.
    return (FixtureLeagueNameItemBinding)bind(component, view, R.layout.fixture_league_name_item);
  }
}
