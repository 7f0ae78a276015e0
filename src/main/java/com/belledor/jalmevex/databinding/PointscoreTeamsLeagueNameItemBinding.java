/*
 * Declares the typed binding for a row that shows a team name from point_score data, holding a
 * single bindable item with a getter and an abstract setter. Static inflate overloads build the
 * row from pointscore_teams_league_name_item, and bind attaches the binding to a view already
 * inflated from it. The forms without a component pass DataBindingUtil's default component to the
 * deprecated forms, which call ViewDataBinding.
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
 * Binding for pointscore_teams_league_name_item.
 */
public abstract class PointscoreTeamsLeagueNameItemBinding extends ViewDataBinding {
  /**
   * Written only by setItem; getItem may return null before the first set or after a null is
   * bound.
   */
  @Bindable
  protected com.belledor.jalmevex.data.model.spor.PointScoreTeams mItem;

  protected PointscoreTeamsLeagueNameItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the item, marks it dirty and requests a rebind, so the name text
   * follows the new item.
   */
  public abstract void setItem(@Nullable com.belledor.jalmevex.data.model.spor.PointScoreTeams item);

  @Nullable
  public com.belledor.jalmevex.data.model.spor.PointScoreTeams getItem() {
    return mItem;
  }

  @NonNull
  public static PointscoreTeamsLeagueNameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PointscoreTeamsLeagueNameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses between adding the row to root and only borrowing root's layout
    // parameters.
    return ViewDataBinding.<PointscoreTeamsLeagueNameItemBinding>inflateInternal(inflater, R.layout.pointscore_teams_league_name_item, root, attachToRoot, component);
  }

  @NonNull
  public static PointscoreTeamsLeagueNameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PointscoreTeamsLeagueNameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The row comes back detached, with no parent layout parameters applied.
    return ViewDataBinding.<PointscoreTeamsLeagueNameItemBinding>inflateInternal(inflater, R.layout.pointscore_teams_league_name_item, null, false, component);
  }

  public static PointscoreTeamsLeagueNameItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointscoreTeamsLeagueNameItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from pointscore_teams_league_name_item.
    return (PointscoreTeamsLeagueNameItemBinding)bind(component, view, R.layout.pointscore_teams_league_name_item);
  }
}
