/*
 * Declares the seven views of fixture_pointscore_layout that callers reach directly, and the
 * static ways to get a binding for that layout. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which inflate
 * R.layout.fixture_pointscore_layout through inflateInternal. bind attaches a binding to a view
 * that is already inflated. FixturePointscoreLayoutBindingImpl fills the fields once from its
 * constructor, and they are never reassigned.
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
 * Binding for fixture_pointscore_layout.
 */
public abstract class FixturePointscoreLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView allPointscores;

  @NonNull
  public final com.google.android.material.tabs.TabLayout fixturePointscoreTab;

  @NonNull
  public final android.widget.LinearLayout fixturesContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView pointScoreRecyclerView;

  @NonNull
  public final android.widget.TextView pointScoreWeek;

  @NonNull
  public final android.widget.LinearLayout pointscoreView;

  @NonNull
  public final android.widget.ProgressBar puantableProgressBar;

  /**
   * The parameters follow field-name order, not layout order. A subclass must pass each view in
   * exactly this order, because two TextViews and two LinearLayouts share types, so a swapped pair
   * would still compile.
   */
  protected FixturePointscoreLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView allPointscores, com.google.android.material.tabs.TabLayout fixturePointscoreTab, android.widget.LinearLayout fixturesContainer, androidx.recyclerview.widget.RecyclerView pointScoreRecyclerView, android.widget.TextView pointScoreWeek, android.widget.LinearLayout pointscoreView, android.widget.ProgressBar puantableProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allPointscores = allPointscores;
    this.fixturePointscoreTab = fixturePointscoreTab;
    this.fixturesContainer = fixturesContainer;
    this.pointScoreRecyclerView = pointScoreRecyclerView;
    this.pointScoreWeek = pointScoreWeek;
    this.pointscoreView = pointscoreView;
    this.puantableProgressBar = puantableProgressBar;
  }

  @NonNull
  public static FixturePointscoreLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FixturePointscoreLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FixturePointscoreLayoutBinding>inflateInternal(inflater, R.layout.fixture_pointscore_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FixturePointscoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FixturePointscoreLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no parent layout
    // parameters until it is added somewhere.
    return ViewDataBinding.<FixturePointscoreLayoutBinding>inflateInternal(inflater, R.layout.fixture_pointscore_layout, null, false, component);
  }

  public static FixturePointscoreLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FixturePointscoreLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fixture_pointscore_layout.
    return (FixturePointscoreLayoutBinding)bind(component, view, R.layout.fixture_pointscore_layout);
  }
}
