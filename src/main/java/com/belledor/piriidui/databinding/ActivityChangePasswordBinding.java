/*
 * Exposes the views of activity_change_password as public final fields, including the included
 * toolbar binding, and offers static inflate and bind factories. Each factory passes the layout id
 * to ViewDataBinding, which returns the concrete subclass registered for that layout.
 */
package com.belledor.piriidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;

import com.belledor.piriidui.R;

/**
 * Binding for activity_change_password: the e-mail for the reset mail, the button, and the info shown once sent.
 */
public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button changePasswordButton;

  @NonNull
  public final TextInputLayout emailLayout;

  /**
   * The field name is taken from the view id exactly as spelled in the layout.
   */
  @NonNull
  public final TextView paswordResetInfo;

  @NonNull
  public final PiriIdToolbarBinding toolbarLayout;

  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button changePasswordButton, TextInputLayout emailLayout, TextView paswordResetInfo, PiriIdToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePasswordButton = changePasswordButton;
    this.emailLayout = emailLayout;
    this.paswordResetInfo = paswordResetInfo;
    this.toolbarLayout = toolbarLayout;
    // Linking the toolbar as a contained binding lets its changes propagate to this binding.
    setContainedBinding(this.toolbarLayout);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the parent lets the layout params be set; attachToRoot decides whether the view is
    // also added to it.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view comes back unattached.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The root must carry the tag "layout/activity_change_password_0", otherwise the mapper
    // throws.
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}
