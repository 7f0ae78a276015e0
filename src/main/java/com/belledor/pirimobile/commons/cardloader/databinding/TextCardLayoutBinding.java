/*
 * Gives typed access to the text_card_layout view tree and its one variable, an ITextType item.
 * The static inflate methods build the views from that layout, and the bind methods attach to
 * views already inflated from it. Both paths go through ViewDataBinding with DataBindingUtil's
 * default binding component unless a component is passed in. The concrete subclass applies setItem
 * to the views.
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
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.ITextType;

public abstract class TextCardLayoutBinding extends ViewDataBinding {
  @Bindable
  protected ITextType mItem;

  protected TextCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable ITextType item);

  @Nullable
  public ITextType getItem() {
    return mItem;
  }

  @NonNull
  public static TextCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The result is whatever binding the mapper registers for text_card_layout, cast to this type.
    return ViewDataBinding.<TextCardLayoutBinding>inflateInternal(inflater, R.layout.text_card_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TextCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout's root LayoutParams are not resolved against any container, and
    // the view comes back unattached.
    return ViewDataBinding.<TextCardLayoutBinding>inflateInternal(inflater, R.layout.text_card_layout, null, false, component);
  }

  public static TextCardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextCardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the mapper returned this layout's binding for the given view.
    return (TextCardLayoutBinding)bind(component, view, R.layout.text_card_layout);
  }
}
