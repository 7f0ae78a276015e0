/*
 * Declares the binding base for the fixture_item_date_two_card layout: it has no view fields, only
 * the @Bindable Match and inflate and bind factories tied to that layout resource. setItem is
 * abstract, so the subclass returned by the library stores the match and drives any view updates.
 * getItem returns the stored value, or null before any assignment.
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
import com.belledor.jalmevex.data.model.spor.Match;

public abstract class FixtureItemDateTwoCardBinding extends ViewDataBinding {
  @Bindable
  protected Match mItem;

  /**
   * No view references are passed because this layout exposes no views by id or tag to the
   * binding.
   */
  protected FixtureItemDateTwoCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable Match item);

  @Nullable
  public Match getItem() {
    return mItem;
  }

  @NonNull
  public static FixtureItemDateTwoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FixtureItemDateTwoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads reach inflateInternal with R.layout.fixture_item_date_two_card; the
    // component-free ones first look up the default component.
    return ViewDataBinding.<FixtureItemDateTwoCardBinding>inflateInternal(inflater, R.layout.fixture_item_date_two_card, root, attachToRoot, component);
  }

  @NonNull
  public static FixtureItemDateTwoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FixtureItemDateTwoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FixtureItemDateTwoCardBinding>inflateInternal(inflater, R.layout.fixture_item_date_two_card, null, false, component);
  }

  public static FixtureItemDateTwoCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FixtureItemDateTwoCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing view of this layout; the cast expects the library to return this
    // binding class.
    return (FixtureItemDateTwoCardBinding)bind(component, view, R.layout.fixture_item_date_two_card);
  }
}
