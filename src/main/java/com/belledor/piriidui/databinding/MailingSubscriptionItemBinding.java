/*
 * Binding for mailing_subscription_item that holds a description text, a switch and a title text
 * as final fields and declares no bindable variables. Its inflate and bind overloads resolve that
 * layout id through the data binding runtime and cast the result to this type.
 */
package com.belledor.piriidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belledor.piriidui.R;

public abstract class MailingSubscriptionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView desc;

  @NonNull
  public final Switch switch1;

  @NonNull
  public final TextView title;

  /**
   * Only subclasses call this, passing views they have already located; each field is assigned
   * once.
   */
  protected MailingSubscriptionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView desc, Switch switch1, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.switch1 = switch1;
    this.title = title;
  }

  @NonNull
  public static MailingSubscriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and passes on the caller's root and attachToRoot choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MailingSubscriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller must add the
    // returned view itself.
    return ViewDataBinding.<MailingSubscriptionItemBinding>inflateInternal(inflater, R.layout.mailing_subscription_item, root, attachToRoot, component);
  }

  @NonNull
  public static MailingSubscriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MailingSubscriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no container layout params.
    return ViewDataBinding.<MailingSubscriptionItemBinding>inflateInternal(inflater, R.layout.mailing_subscription_item, null, false, component);
  }

  public static MailingSubscriptionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MailingSubscriptionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from mailing_subscription_item, because the runtime
    // chooses the binding class by that layout id.
    return (MailingSubscriptionItemBinding)bind(component, view, R.layout.mailing_subscription_item);
  }
}
