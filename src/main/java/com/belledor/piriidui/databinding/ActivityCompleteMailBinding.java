/*
 * Exposes the views of the screen where an e-mail address is entered, along with the included
 * toolbar's binding. It also provides static factories that inflate activity_complete_mail or bind
 * a view already inflated from it. The fields are final and set once, in the constructor the
 * concrete subclass calls. No data variables are declared.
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
 * Binding for activity_complete_mail: the e-mail to set and its button.
 */
public abstract class ActivityCompleteMailBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout emailLayout;

  /**
   * The included toolbar's binding; its back and title fields reach the toolbar views.
   */
  @NonNull
  public final PiriIdToolbarBinding toolbarLayout;

  @NonNull
  public final Button updateMailButton;

  protected ActivityCompleteMailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout emailLayout, PiriIdToolbarBinding toolbarLayout, Button updateMailButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailLayout = emailLayout;
    this.toolbarLayout = toolbarLayout;
    // Registered as contained right after assignment, so the toolbar's rebind requests go through
    // this binding.
    setContainedBinding(this.toolbarLayout);
    this.updateMailButton = updateMailButton;
  }

  @NonNull
  public static ActivityCompleteMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component shared by the app's bindings.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCompleteMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. false only uses root's layout parameters.
    return ViewDataBinding.<ActivityCompleteMailBinding>inflateInternal(inflater, R.layout.activity_complete_mail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompleteMailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCompleteMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null here, so the view gets no layout parameters from a parent.
    return ViewDataBinding.<ActivityCompleteMailBinding>inflateInternal(inflater, R.layout.activity_complete_mail, null, false, component);
  }

  public static ActivityCompleteMailBinding bind(@NonNull View view) {
    // For a view already inflated from activity_complete_mail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompleteMailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_complete_mail.
    return (ActivityCompleteMailBinding)bind(component, view, R.layout.activity_complete_mail);
  }
}
