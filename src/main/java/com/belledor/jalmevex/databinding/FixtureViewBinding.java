/*
 * Exposes the title TextView and RecyclerView of fixture_view as public final fields, and offers
 * static inflate and bind entry points for that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated component-taking forms, which call
 * inflateInternal or bind with R.layout.fixture_view.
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
 * Binding for fixture_view.
 */
public abstract class FixtureViewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView fixtureRecyclerView;

  @NonNull
  public final android.widget.TextView fixtureTitle;

  /**
   * The subclass supplies both views once here, and they are never reassigned.
   */
  protected FixtureViewBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView fixtureRecyclerView, android.widget.TextView fixtureTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fixtureRecyclerView = fixtureRecyclerView;
    this.fixtureTitle = fixtureTitle;
  }

  @NonNull
  public static FixtureViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false it only borrows
    // root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FixtureViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FixtureViewBinding>inflateInternal(inflater, R.layout.fixture_view, root, attachToRoot, component);
  }

  @NonNull
  public static FixtureViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FixtureViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<FixtureViewBinding>inflateInternal(inflater, R.layout.fixture_view, null, false, component);
  }

  public static FixtureViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FixtureViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fixture_view.
    return (FixtureViewBinding)bind(component, view, R.layout.fixture_view);
  }
}
