/*
 * Abstract binding for deneme_fragment with no view fields and no variables; it carries only the
 * binding machinery of ViewDataBinding. Its static inflate and bind overloads all resolve to
 * ViewDataBinding with R.layout.deneme_fragment, using DataBindingUtil's default component when
 * none is given.
 */
package com.belledor.jalmevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belledor.jalmevex.R;

/**
 * Binding for the deneme_fragment layout. An empty test page with no views to bind.
 */
public abstract class DenemeFragmentBinding extends ViewDataBinding {

  /**
   * Takes no views because the layout exposes none. The subclass passes 0 local fields.
   */
  protected DenemeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DenemeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DenemeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the binding created for this layout id, attached to root only when attachToRoot is
    // true.
    return ViewDataBinding.<DenemeFragmentBinding>inflateInternal(inflater, R.layout.deneme_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DenemeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DenemeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null root and attachToRoot false.
    return ViewDataBinding.<DenemeFragmentBinding>inflateInternal(inflater, R.layout.deneme_fragment, null, false, component);
  }

  public static DenemeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DenemeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from deneme_fragment.
    return (DenemeFragmentBinding)bind(component, view, R.layout.deneme_fragment);
  }
}
