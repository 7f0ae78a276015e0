/*
 * Base type for the card version of the league name row. It holds only the bound Match item, its
 * getter and the static inflate and bind entry points for the fixture_league_name_item_card
 * layout. No view fields are exposed, so any subclass must find and fill its views itself. setItem
 * is abstract, and getItem returns what the subclass stored in mItem.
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
 * Binding for fixture_league_name_item_card.
 */
public abstract class FixtureLeagueNameItemCardBinding extends ViewDataBinding {
  @Bindable
  protected com.belledor.jalmevex.data.model.spor.Match mItem;

  /**
   * There are no view parameters; only the component, the root and the count of observable local
   * fields reach ViewDataBinding.
   */
  protected FixtureLeagueNameItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.belledor.jalmevex.data.model.spor.Match item);

  @Nullable
  public com.belledor.jalmevex.data.model.spor.Match getItem() {
    return mItem;
  }

  @NonNull
  public static FixtureLeagueNameItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FixtureLeagueNameItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; when it is false, a
    // non-null root only supplies layout parameters.
    return ViewDataBinding.<FixtureLeagueNameItemCardBinding>inflateInternal(inflater, R.layout.fixture_league_name_item_card, root, attachToRoot, component);
  }

  @NonNull
  public static FixtureLeagueNameItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FixtureLeagueNameItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<FixtureLeagueNameItemCardBinding>inflateInternal(inflater, R.layout.fixture_league_name_item_card, null, false, component);
  }

  public static FixtureLeagueNameItemCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FixtureLeagueNameItemCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from fixture_league_name_item_card.
    return (FixtureLeagueNameItemCardBinding)bind(component, view, R.layout.fixture_league_name_item_card);
  }
}
