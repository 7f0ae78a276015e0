/*
 * Declares the typed view handle for the iframe card layout. It holds the layout's web view and a
 * bindable item, and offers static factories that either inflate the iframe card layout resource
 * or attach to a view already inflated from it. Each factory without a component argument forwards
 * to its deprecated twin, passing the default binding component. That twin hands the layout id to
 * the data binding library. The object it returns is necessarily a subclass, since this class is
 * abstract, and that subclass supplies setItem.
 */
package com.belledor.pirimobile.commons.cardloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.belledor.pirimobile.commons.cardloader.R;
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.IIFrameType;

public abstract class IframeCardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  /**
   * Bindable makes the item an observable property; subclasses assign it in setItem and getItem
   * returns the same reference.
   */
  @Bindable
  protected IIFrameType mItem;

  protected IframeCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  /**
   * The concrete binding decides whether storing the item marks anything dirty or schedules a
   * rebind.
   */
  public abstract void setItem(@Nullable IIFrameType item);

  @Nullable
  public IIFrameType getItem() {
    return mItem;
  }

  @NonNull
  public static IframeCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever was set globally through DataBindingUtil, and it may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IframeCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot true adds the inflated view to root; with false, root
    // only supplies layout parameters.
    return ViewDataBinding.<IframeCardLayoutBinding>inflateInternal(inflater, R.layout.iframe_card_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IframeCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IframeCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view to
    // a container.
    return ViewDataBinding.<IframeCardLayoutBinding>inflateInternal(inflater, R.layout.iframe_card_layout, null, false, component);
  }

  public static IframeCardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IframeCardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the iframe card layout; the library's result is cast to this type.
    return (IframeCardLayoutBinding)bind(component, view, R.layout.iframe_card_layout);
  }
}
