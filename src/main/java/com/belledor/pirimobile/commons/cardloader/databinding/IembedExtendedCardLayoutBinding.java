/*
 * Declares the abstract binding for the iembed_extended_card_layout resource. It exposes the
 * layout's WebView as a public final field and holds one bindable IIEmbedExtendedType item. Static
 * inflate and bind factories hand that layout id to ViewDataBinding's helpers. The overloads
 * without a component fill in DataBindingUtil's default component, then delegate to the deprecated
 * overloads that take one explicitly. A subclass supplies setItem, which must store its argument
 * in mItem so that getItem returns it.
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
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.IIEmbedExtendedType;

public abstract class IembedExtendedCardLayoutBinding extends ViewDataBinding {
  /**
   * The web view is not driven by the item. Callers reach it through this field and configure or
   * load it themselves.
   */
  @NonNull
  public final WebView webView;

  @Bindable
  protected IIEmbedExtendedType mItem;

  /**
   * The subclass resolves the web view from its binding slots and passes it here, so the field is
   * set before any other code can read it.
   */
  protected IembedExtendedCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  public abstract void setItem(@Nullable IIEmbedExtendedType item);

  @Nullable
  public IIEmbedExtendedType getItem() {
    return mItem;
  }

  @NonNull
  public static IembedExtendedCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the process-wide default component, so callers who never set one need not pass it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IembedExtendedCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IembedExtendedCardLayoutBinding>inflateInternal(inflater, R.layout.iembed_extended_card_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IembedExtendedCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IembedExtendedCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<IembedExtendedCardLayoutBinding>inflateInternal(inflater, R.layout.iembed_extended_card_layout, null, false, component);
  }

  public static IembedExtendedCardLayoutBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from iembed_extended_card_layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IembedExtendedCardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (IembedExtendedCardLayoutBinding)bind(component, view, R.layout.iembed_extended_card_layout);
  }
}
