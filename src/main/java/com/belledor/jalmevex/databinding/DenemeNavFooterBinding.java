/*
 * Abstract binding for deneme_nav_footer with no view fields and no variables. Each inflate and
 * bind overload delegates to ViewDataBinding with R.layout.deneme_nav_footer. The overloads
 * without a component argument pass DataBindingUtil's default component to their deprecated
 * counterpart.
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
 * Binding for the deneme_nav_footer layout. The drawer menu's footer row (version and company text).
 */
public abstract class DenemeNavFooterBinding extends ViewDataBinding {

  /**
   * No views are passed because the binding exposes no view fields.
   */
  protected DenemeNavFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DenemeNavFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DenemeNavFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DenemeNavFooterBinding>inflateInternal(inflater, R.layout.deneme_nav_footer, root, attachToRoot, component);
  }

  @NonNull
  public static DenemeNavFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DenemeNavFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null root and attachToRoot false.
    return ViewDataBinding.<DenemeNavFooterBinding>inflateInternal(inflater, R.layout.deneme_nav_footer, null, false, component);
  }

  public static DenemeNavFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DenemeNavFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from deneme_nav_footer.
    return (DenemeNavFooterBinding)bind(component, view, R.layout.deneme_nav_footer);
  }
}
