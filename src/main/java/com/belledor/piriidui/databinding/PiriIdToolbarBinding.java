/*
 * Exposes the toolbar's back button and title views. It also provides static factories that
 * inflate piri_id_toolbar or bind a view already inflated from it. The screen bindings above hold
 * it as an included binding.
 */
package com.belledor.piriidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belledor.piriidui.R;

/**
 * Binding for piri_id_toolbar, the account screens' bar: a back button and a title the screen sets.
 */
public abstract class PiriIdToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView title;

  protected PiriIdToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView title) {
    // Assigns the two views and registers no contained binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.title = title;
  }

  @NonNull
  public static PiriIdToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PiriIdToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<PiriIdToolbarBinding>inflateInternal(inflater, R.layout.piri_id_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static PiriIdToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PiriIdToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null, so the toolbar gets no layout parameters until it is added.
    return ViewDataBinding.<PiriIdToolbarBinding>inflateInternal(inflater, R.layout.piri_id_toolbar, null, false, component);
  }

  public static PiriIdToolbarBinding bind(@NonNull View view) {
    // Binds a view already inflated from piri_id_toolbar.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PiriIdToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from piri_id_toolbar.
    return (PiriIdToolbarBinding)bind(component, view, R.layout.piri_id_toolbar);
  }
}
