/*
 * Gives typed access to the single TextView of the fixture_item_date_two layout and to the Match
 * object bound to it, with inflate and bind factories for that layout resource. mItem is @Bindable
 * and starts null. setItem is abstract, so the subclass returned by the library stores the Match
 * and schedules the view update. getItem returns the last stored match.
 */
package com.belledor.jalmevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belledor.jalmevex.R;
import com.belledor.jalmevex.data.model.spor.Match;

public abstract class FixtureItemDateTwoBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateItem;

  @Bindable
  protected Match mItem;

  /**
   * The layout has a single view, so dateItem is also the root the implementation maps.
   */
  protected FixtureItemDateTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateItem = dateItem;
  }

  /**
   * The implementation stores the match, marks the item flag dirty and requests a rebind, so the
   * text changes on the next binding pass rather than immediately.
   */
  public abstract void setItem(@Nullable Match item);

  @Nullable
  public Match getItem() {
    return mItem;
  }

  @NonNull
  public static FixtureItemDateTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FixtureItemDateTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each factory ends here or in bind with R.layout.fixture_item_date_two.
    return ViewDataBinding.<FixtureItemDateTwoBinding>inflateInternal(inflater, R.layout.fixture_item_date_two, root, attachToRoot, component);
  }

  @NonNull
  public static FixtureItemDateTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FixtureItemDateTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view with no parent layout params.
    return ViewDataBinding.<FixtureItemDateTwoBinding>inflateInternal(inflater, R.layout.fixture_item_date_two, null, false, component);
  }

  public static FixtureItemDateTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FixtureItemDateTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing view of this layout; the cast expects the library to return this binding
    // class.
    return (FixtureItemDateTwoBinding)bind(component, view, R.layout.fixture_item_date_two);
  }
}
