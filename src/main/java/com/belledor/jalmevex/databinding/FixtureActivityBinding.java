/*
 * Exposes the content-loading view, a dim overlay view and the RecyclerView of the
 * fixture_activity layout as final fields, along with static inflate and bind helpers. The helpers
 * that take no component argument pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads call ViewDataBinding.inflateInternal or bind with the
 * fixture_activity resource id. The subclass resolved by the library fills the fields and runs the
 * bindings.
 */
package com.belledor.jalmevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belledor.jalmevex.R;
import com.belledor.jalmevex.ui.view.ContentLoadingView;

public abstract class FixtureActivityBinding extends ViewDataBinding {
  @NonNull
  public final ContentLoadingView contentLoading;

  @NonNull
  public final View dimView;

  @NonNull
  public final RecyclerView fixtureActivityRecyclerView;

  /**
   * The three view fields are assigned once here from views the subclass has already matched, and
   * they never change afterwards.
   */
  protected FixtureActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentLoadingView contentLoading, View dimView, RecyclerView fixtureActivityRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLoading = contentLoading;
    this.dimView = dimView;
    this.fixtureActivityRecyclerView = fixtureActivityRecyclerView;
  }

  @NonNull
  public static FixtureActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FixtureActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params; attachToRoot decides whether the tree is also added
    // to it.
    return ViewDataBinding.<FixtureActivityBinding>inflateInternal(inflater, R.layout.fixture_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FixtureActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FixtureActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<FixtureActivityBinding>inflateInternal(inflater, R.layout.fixture_activity, null, false, component);
  }

  public static FixtureActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FixtureActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to an existing fixture_activity view instead of inflating a new one.
    return (FixtureActivityBinding)bind(component, view, R.layout.fixture_activity);
  }
}
