/*
 * Holds typed references to fourteen views of the main_fixture_layout layout. These are a
 * RecyclerView, a ContentLoadingProgressBar, a ConstraintLayout, three CardViews, two
 * RelativeLayouts and six TextViews. It defines no bindable variables, so it offers only view
 * lookup. The static inflate overloads route through ViewDataBinding.inflateInternal with
 * R.layout.main_fixture_layout, and bind wraps a tree that is already inflated. The constructor
 * assigns every field once, from arguments a subclass supplies.
 */
package com.belledor.jalmevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belledor.jalmevex.R;

public abstract class MainFixtureLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout allFixture;

  @NonNull
  public final CardView allFixtureCard;

  @NonNull
  public final TextView allFixtureText;

  @NonNull
  public final RecyclerView fixture;

  @NonNull
  public final CardView fixtureCard;

  @NonNull
  public final ConstraintLayout fixtureContainer;

  /**
   * The show and hide methods of ContentLoadingProgressBar apply a minimum delay before appearing
   * and a minimum time visible, so toggling it is not instant.
   */
  @NonNull
  public final ContentLoadingProgressBar fixtureProgressBar;

  @NonNull
  public final TextView fixtureTitle;

  @NonNull
  public final TextView fixtureWeek;

  @NonNull
  public final TextView nextIconAllFixture;

  @NonNull
  public final TextView prevFixtureNextIcon;

  @NonNull
  public final RelativeLayout previousFixture;

  @NonNull
  public final CardView previousFixtureCard;

  @NonNull
  public final TextView previousFixtureText;

  /**
   * Arguments follow the fields' alphabetical order, so prevFixtureNextIcon comes before
   * previousFixture. Six TextView and three CardView parameters share types, so a subclass that
   * passes them out of place still compiles and wires the wrong view to a field.
   */
  protected MainFixtureLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout allFixture, CardView allFixtureCard, TextView allFixtureText,
      RecyclerView fixture, CardView fixtureCard, ConstraintLayout fixtureContainer,
      ContentLoadingProgressBar fixtureProgressBar, TextView fixtureTitle, TextView fixtureWeek,
      TextView nextIconAllFixture, TextView prevFixtureNextIcon, RelativeLayout previousFixture,
      CardView previousFixtureCard, TextView previousFixtureText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allFixture = allFixture;
    this.allFixtureCard = allFixtureCard;
    this.allFixtureText = allFixtureText;
    this.fixture = fixture;
    this.fixtureCard = fixtureCard;
    this.fixtureContainer = fixtureContainer;
    this.fixtureProgressBar = fixtureProgressBar;
    this.fixtureTitle = fixtureTitle;
    this.fixtureWeek = fixtureWeek;
    this.nextIconAllFixture = nextIconAllFixture;
    this.prevFixtureNextIcon = prevFixtureNextIcon;
    this.previousFixture = previousFixture;
    this.previousFixtureCard = previousFixtureCard;
    this.previousFixtureText = previousFixtureText;
  }

  @NonNull
  public static MainFixtureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. A non-null root supplies layout params from that
    // parent even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFixtureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainFixtureLayoutBinding>inflateInternal(inflater, R.layout.main_fixture_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MainFixtureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFixtureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the returned root is detached and the caller must add
    // it.
    return ViewDataBinding.<MainFixtureLayoutBinding>inflateInternal(inflater, R.layout.main_fixture_layout, null, false, component);
  }

  public static MainFixtureLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFixtureLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a tree inflated from main_fixture_layout, and casts the result to this type.
    return (MainFixtureLayoutBinding)bind(component, view, R.layout.main_fixture_layout);
  }
}
