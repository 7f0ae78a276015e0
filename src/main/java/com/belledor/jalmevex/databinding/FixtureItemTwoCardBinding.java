/*
 * Base type for the card version of the two-team match row. It holds six text views plus the
 * surrounding CardView, the bound Match item and the static ways to inflate or attach the
 * fixture_item_two_card layout. The subclass implements setItem and writes the text views; getItem
 * returns what setItem last stored. The inflate and bind overloads that take no component pass
 * DataBindingUtil's default component to the ViewDataBinding calls that do the work.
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
 * Binding for fixture_item_two_card.
 */
public abstract class FixtureItemTwoCardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView awayScore;

  @NonNull
  public final android.widget.TextView awayTeamName;

  /**
   * The card container is exposed for callers; the subclass's executeBindings writes only the text
   * views and never touches it.
   */
  @NonNull
  public final androidx.cardview.widget.CardView cardView;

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
   * The parameter order puts cardView between the away and home fields; the subclass passes slot 7
   * in that third position, so changing the order here means changing the slot indexes there.
   */
  protected FixtureItemTwoCardBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView awayScore, android.widget.TextView awayTeamName, androidx.cardview.widget.CardView cardView, android.widget.TextView homeScore, android.widget.TextView homeTeamName, android.widget.TextView matchTime, android.widget.TextView scoreDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awayScore = awayScore;
    this.awayTeamName = awayTeamName;
    this.cardView = cardView;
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
  public static FixtureItemTwoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FixtureItemTwoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; when it is false, a
    // non-null root only supplies layout parameters.
    return ViewDataBinding.<FixtureItemTwoCardBinding>inflateInternal(inflater, R.layout.fixture_item_two_card, root, attachToRoot, component);
  }

  @NonNull
  public static FixtureItemTwoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FixtureItemTwoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FixtureItemTwoCardBinding>inflateInternal(inflater, R.layout.fixture_item_two_card, null, false, component);
  }

  public static FixtureItemTwoCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FixtureItemTwoCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from fixture_item_two_card.
    return (FixtureItemTwoCardBinding)bind(component, view, R.layout.fixture_item_two_card);
  }
}
