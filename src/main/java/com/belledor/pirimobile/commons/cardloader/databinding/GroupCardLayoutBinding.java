/*
 * Typed access to the group card layout: a public final group_card_container LinearLayout and a
 * bindable IGroupType item read back through getItem. The inflate overloads create the views from
 * R.layout.group_card_layout via ViewDataBinding.inflateInternal, and the bind overloads wrap a
 * view already inflated from it. The component defaults to DataBindingUtil.getDefaultComponent().
 * Nothing in these bindings adds children to the container.
 */
package com.belledor.pirimobile.commons.cardloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.belledor.pirimobile.commons.cardloader.R;
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.IGroupType;

public abstract class GroupCardLayoutBinding extends ViewDataBinding {
  /**
   * Container found by the id group_card_container, handed over by the subclass constructor and
   * fixed afterwards.
   */
  @NonNull
  public final LinearLayout groupCardContainer;

  /**
   * Group item whose title is shown; null until setItem stores one.
   */
  @Bindable
  protected IGroupType mItem;

  protected GroupCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout groupCardContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupCardContainer = groupCardContainer;
  }

  public abstract void setItem(@Nullable IGroupType item);

  @Nullable
  public IGroupType getItem() {
    return mItem;
  }

  @NonNull
  public static GroupCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GroupCardLayoutBinding>inflateInternal(inflater, R.layout.group_card_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GroupCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<GroupCardLayoutBinding>inflateInternal(inflater, R.layout.group_card_layout, null, false, component);
  }

  public static GroupCardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupCardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class the shared bind path builds for view.
    return (GroupCardLayoutBinding)bind(component, view, R.layout.group_card_layout);
  }
}
