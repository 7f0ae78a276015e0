/*
 * Typed access to the block quote card layout, which exposes no view fields, only a bindable
 * IBlockQuoteType item read back through getItem. The inflate overloads build the views from
 * R.layout.block_quote_card_layout via ViewDataBinding.inflateInternal, while the bind overloads
 * wrap a view already inflated from it. Overloads lacking a component use
 * DataBindingUtil.getDefaultComponent(). Showing the item is left to the subclass's setItem.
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
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.IBlockQuoteType;

public abstract class BlockQuoteCardLayoutBinding extends ViewDataBinding {
  /**
   * Item whose content the subclass shows; null until setItem stores one.
   */
  @Bindable
  protected IBlockQuoteType mItem;

  protected BlockQuoteCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable IBlockQuoteType item);

  @Nullable
  public IBlockQuoteType getItem() {
    return mItem;
  }

  @NonNull
  public static BlockQuoteCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The view is attached to root only when attachToRoot is true; root can still be passed just
    // to supply layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockQuoteCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BlockQuoteCardLayoutBinding>inflateInternal(inflater, R.layout.block_quote_card_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BlockQuoteCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockQuoteCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BlockQuoteCardLayoutBinding>inflateInternal(inflater, R.layout.block_quote_card_layout, null, false, component);
  }

  public static BlockQuoteCardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlockQuoteCardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view; the layout id selects which binding class the shared bind path
    // builds.
    return (BlockQuoteCardLayoutBinding)bind(component, view, R.layout.block_quote_card_layout);
  }
}
