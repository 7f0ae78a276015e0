/*
 * Binding for article_detail_recycler_item_placeholder with no exposed views and no variables; it
 * only inflates or wraps that layout's root. The inflate overloads without a component use
 * DataBindingUtil's default component, and the two-argument form returns a root with no parent.
 * bind wraps a view that was already built from this layout.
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

public abstract class ArticleDetailRecyclerItemPlaceholderBinding extends ViewDataBinding {
  /**
   * Passes the local field count through unchanged; the concrete binding gives 0 because nothing
   * is observed.
   */
  protected ArticleDetailRecyclerItemPlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ArticleDetailRecyclerItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ArticleDetailRecyclerItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class inflateInternal creates for the inflated root.
    return ViewDataBinding.<ArticleDetailRecyclerItemPlaceholderBinding>inflateInternal(inflater, R.layout.article_detail_recycler_item_placeholder, root, attachToRoot, component);
  }

  @NonNull
  public static ArticleDetailRecyclerItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ArticleDetailRecyclerItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ArticleDetailRecyclerItemPlaceholderBinding>inflateInternal(inflater, R.layout.article_detail_recycler_item_placeholder, null, false, component);
  }

  public static ArticleDetailRecyclerItemPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArticleDetailRecyclerItemPlaceholderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id producing this binding type for the view.
    return (ArticleDetailRecyclerItemPlaceholderBinding)bind(component, view, R.layout.article_detail_recycler_item_placeholder);
  }
}
