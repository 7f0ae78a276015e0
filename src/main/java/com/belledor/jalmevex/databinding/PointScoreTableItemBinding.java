/*
 * Declares the typed binding for one row of a points table built from point_score_table_item. It
 * holds three bindable values, the team row item, its position and a team id, and exposes them
 * through getters. The setters are abstract and left to the implementation, which also marks the
 * row for rebinding. Static inflate and bind overloads create or attach the binding; the simple
 * forms pass DataBindingUtil's default component to the deprecated forms.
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
 * Binding for point_score_table_item.
 */
public abstract class PointScoreTableItemBinding extends ViewDataBinding {
  /**
   * Written only through setItem; getItem returns whatever was last stored, which may be null.
   */
  @Bindable
  protected com.belledor.jalmevex.data.model.spor.PointScoreTeams mItem;

  /**
   * Boxed so it can be null; the row background treats a null position as 0.
   */
  @Bindable
  protected java.lang.Integer mPosition;

  /**
   * Compared with the item's team id to decide whether the row gets the highlight color.
   */
  @Bindable
  protected java.lang.Integer mTeamId;

  protected PointScoreTableItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the value, sets its dirty bit and requests a rebind. Without those
   * steps the row would keep showing the old data.
   */
  public abstract void setItem(@Nullable com.belledor.jalmevex.data.model.spor.PointScoreTeams item);

  @Nullable
  public com.belledor.jalmevex.data.model.spor.PointScoreTeams getItem() {
    return mItem;
  }

  public abstract void setPosition(@Nullable java.lang.Integer position);

  @Nullable
  public java.lang.Integer getPosition() {
    return mPosition;
  }

  public abstract void setTeamId(@Nullable java.lang.Integer teamId);

  @Nullable
  public java.lang.Integer getTeamId() {
    return mTeamId;
  }

  @NonNull
  public static PointScoreTableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PointScoreTableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to ViewDataBinding with this layout id; attachToRoot decides whether the new row
    // is added to root or only takes its layout parameters.
    return ViewDataBinding.<PointScoreTableItemBinding>inflateInternal(inflater, R.layout.point_score_table_item, root, attachToRoot, component);
  }

  @NonNull
  public static PointScoreTableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PointScoreTableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and false, the row is returned detached, which suits callers that attach it
    // themselves.
    return ViewDataBinding.<PointScoreTableItemBinding>inflateInternal(inflater, R.layout.point_score_table_item, null, false, component);
  }

  public static PointScoreTableItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointScoreTableItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from point_score_table_item, since the binding is
    // resolved by that layout id.
    return (PointScoreTableItemBinding)bind(component, view, R.layout.point_score_table_item);
  }
}
