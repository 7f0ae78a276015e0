/*
 * Holds final references to the drawer header's six views, filled once by the subclass
 * constructor. No bindable variables are declared, so nothing here changes a view. Callers show,
 * hide and fill these views directly. The inflate overloads inflate nav_header_main with the
 * default component unless one is given, and bind wraps a header view that is already inflated.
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
 * Binding for the nav_header_main layout. The drawer header: login and sign-up buttons, or the signed-in account's photo and e-mail.
 */
public abstract class NavHeaderMainBinding extends ViewDataBinding {
  /**
   * Nothing here sets its visibility, so choosing whether this or accountInfoContainer is shown is
   * left to the caller.
   */
  @NonNull
  public final android.widget.LinearLayout loginContainer;

  @NonNull
  public final android.widget.Button loginButton;

  @NonNull
  public final android.widget.Button signupButton;

  /**
   * Parent of profilePicture and accountMail. Like loginContainer, it is never shown or hidden by
   * this class.
   */
  @NonNull
  public final android.widget.LinearLayout accountInfoContainer;

  @NonNull
  public final android.widget.ImageView profilePicture;

  @NonNull
  public final android.widget.TextView accountMail;

  /**
   * The six views arrive in the order of the subclass's binding slots 1 to 6 and are each stored
   * once. _localFieldCount goes straight to the base class.
   */
  protected NavHeaderMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout loginContainer,
      android.widget.Button loginButton,
      android.widget.Button signupButton,
      android.widget.LinearLayout accountInfoContainer,
      android.widget.ImageView profilePicture,
      android.widget.TextView accountMail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginContainer = loginContainer;
    this.loginButton = loginButton;
    this.signupButton = signupButton;
    this.accountInfoContainer = accountInfoContainer;
    this.profilePicture = profilePicture;
    this.accountMail = accountMail;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component to the deprecated overload, which does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NavHeaderMainBinding>inflateInternal(inflater, R.layout.nav_header_main, root, attachToRoot, component);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the header is inflated detached and the caller must add it to a
    // parent.
    return ViewDataBinding.<NavHeaderMainBinding>inflateInternal(inflater, R.layout.nav_header_main, null, false, component);
  }

  public static NavHeaderMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavHeaderMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class choose the binding class that matches nav_header_main.
    return (NavHeaderMainBinding)bind(component, view, R.layout.nav_header_main);
  }
}
