/*
 * Base type for the two-team match row. It holds the six text views of the layout, the bound Match
 * item and the static ways to inflate or attach the layout. The subclass implements setItem and
 * writes the views; getItem returns whatever setItem last stored. Each inflate and bind overload
 * ends in one of two ViewDataBinding calls for the fixture_item_two layout. The overloads without
 * a component argument pass DataBindingUtil's default component.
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
 * Binding for fixture_item_two.
 */
public abstract class FixtureItemTwoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView awayScore;

  @NonNull
  public final android.widget.TextView awayTeamName;

  @NonNull
  public final android.widget.TextView homeScore;

  @NonNull
  public final android.widget.TextView homeTeamName;

  @NonNull
  public final android.widget.TextView matchTime;

  @NonNull
  public final android.widget.TextView scoreDivider;

  @Bindable
  protected com.belledor.jalmevex.data.model.spor.Match mItem;

  /**
   * The views arrive already cast, in this parameter order; the subclass passes slot indexes in
   * the same order, so changing the order here means changing those indexes too.
   */
  protected FixtureItemTwoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView awayScore, android.widget.TextView awayTeamName, android.widget.TextView homeScore, android.widget.TextView homeTeamName, android.widget.TextView matchTime, android.widget.TextView scoreDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awayScore = awayScore;
    this.awayTeamName = awayTeamName;
    this.homeScore = homeScore;
    this.homeTeamName = homeTeamName;
    this.matchTime = matchTime;
    this.scoreDivider = scoreDivider;
  }

  public abstract void setItem(@Nullable com.belledor.jalmevex.data.model.spor.Match item);

  @Nullable
  public com.belledor.jalmevex.data.model.spor.Match getItem() {
    return mItem;
  }

  @NonNull
  public static FixtureItemTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FixtureItemTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; with attachToRoot false, a
    // non-null root only supplies layout parameters.
    return ViewDataBinding.<FixtureItemTwoBinding>inflateInternal(inflater, R.layout.fixture_item_two, root, attachToRoot, component);
  }

  @NonNull
  public static FixtureItemTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FixtureItemTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attaching, the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<FixtureItemTwoBinding>inflateInternal(inflater, R.layout.fixture_item_two, null, false, component);
  }

  public static FixtureItemTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FixtureItemTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from fixture_item_two, so that the
    // returned binding is of this type.
    return (FixtureItemTwoBinding)bind(component, view, R.layout.fixture_item_two);
  }
}
