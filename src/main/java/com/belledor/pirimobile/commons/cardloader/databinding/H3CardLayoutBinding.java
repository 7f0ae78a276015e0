/*
 * Declares the abstract binding for the h3_card_layout resource. It holds one bindable IH3Type
 * item and provides static inflate and bind factories that hand that layout id to
 * ViewDataBinding's inflation and binding helpers. The overloads without a component fill in
 * DataBindingUtil's default component, then delegate to the deprecated overloads that take one
 * explicitly. A subclass supplies setItem, which must store its argument in mItem so that getItem
 * returns it.
 */
package com.belledor.pirimobile.commons.cardloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.belledor.pirimobile.commons.cardloader.R;
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.IH3Type;

public abstract class H3CardLayoutBinding extends ViewDataBinding {
  @Bindable
  protected IH3Type mItem;

  /**
   * The local field count is the number of observable fields the subclass tracks; the
   * implementation passes 0.
   */
  protected H3CardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable IH3Type item);

  @Nullable
  public IH3Type getItem() {
    return mItem;
  }

  @NonNull
  public static H3CardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the process-wide default component, so callers who never set one need not pass it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static H3CardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<H3CardLayoutBinding>inflateInternal(inflater, R.layout.h3_card_layout, root, attachToRoot, component);
  }

  @NonNull
  public static H3CardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static H3CardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<H3CardLayoutBinding>inflateInternal(inflater, R.layout.h3_card_layout, null, false, component);
  }

  public static H3CardLayoutBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from h3_card_layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static H3CardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (H3CardLayoutBinding)bind(component, view, R.layout.h3_card_layout);
  }
}
