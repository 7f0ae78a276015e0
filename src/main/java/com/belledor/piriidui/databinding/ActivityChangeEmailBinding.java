/*
 * Exposes the views of activity_change_email as public final fields and offers static inflate and
 * bind factories. Every factory goes through ViewDataBinding with the layout id, and the object
 * returned is the concrete subclass the mapper picks.
 */
package com.belledor.piriidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;

import com.belledor.piriidui.R;

/**
 * Binding for activity_change_email: the current address (read only), the new one twice and the button.
 */
public abstract class ActivityChangeEmailBinding extends ViewDataBinding {
  @NonNull
  public final Button changeEmail;

  @NonNull
  public final TextInputLayout newEmailAgainLayout;

  @NonNull
  public final TextInputLayout newEmailLayout;

  @NonNull
  public final TextInputLayout oldEmailLayout;

  /**
   * The included toolbar is a nested binding; setContainedBinding at construction links it to this
   * binding so changes to it reach the parent.
   */
  @NonNull
  public final PiriIdToolbarBinding toolbarLayout;

  protected ActivityChangeEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button changeEmail, TextInputLayout newEmailAgainLayout, TextInputLayout newEmailLayout, TextInputLayout oldEmailLayout, PiriIdToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeEmail = changeEmail;
    this.newEmailAgainLayout = newEmailAgainLayout;
    this.newEmailLayout = newEmailLayout;
    this.oldEmailLayout = oldEmailLayout;
    this.toolbarLayout = toolbarLayout;
    setContainedBinding(this.toolbarLayout);
  }

  /**
   * Overloads without a component use DataBindingUtil's default component.
   */
  @NonNull
  public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeEmailBinding>inflateInternal(inflater, R.layout.activity_change_email, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view comes back unattached.
    return ViewDataBinding.<ActivityChangeEmailBinding>inflateInternal(inflater, R.layout.activity_change_email, null, false, component);
  }

  public static ActivityChangeEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must carry the root tag "layout/activity_change_email_0", otherwise the mapper
    // throws IllegalArgumentException.
    return (ActivityChangeEmailBinding)bind(component, view, R.layout.activity_change_email);
  }
}
