/*
 * Declares the binding type for one row of the article detail list layout. It holds the
 * ArticleMonthly shown in the row and the row's position, and offers static factories that inflate
 * R.layout.article_detail_recycler_item or bind an existing view. It exposes no view fields; the
 * subclass keeps the views it writes to.
 */
package com.belledor.jalmevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belledor.jalmevex.R;
import com.belledor.jalmevex.data.model.article.ArticleMonthly;

public abstract class ArticleDetailRecyclerItemBinding extends ViewDataBinding {
  /**
   * Null until setItem is called; the subclass refreshes the row's text from it.
   */
  @Bindable
  protected ArticleMonthly mItem;

  /**
   * Stays 0 until setPosition is called.
   */
  @Bindable
  protected int mPosition;

  protected ArticleDetailRecyclerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable ArticleMonthly item);

  @Nullable
  public ArticleMonthly getItem() {
    return mItem;
  }

  /**
   * Left to the subclass, which decides whether a new position triggers a refresh of the row.
   */
  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  /**
   * Uses the default component; with attachToRoot false the row is not added to root, and root
   * only supplies layout parameters.
   */
  @NonNull
  public static ArticleDetailRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ArticleDetailRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ArticleDetailRecyclerItemBinding>inflateInternal(inflater, R.layout.article_detail_recycler_item, root, attachToRoot, component);
  }

  @NonNull
  public static ArticleDetailRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ArticleDetailRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ArticleDetailRecyclerItemBinding>inflateInternal(inflater, R.layout.article_detail_recycler_item, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static ArticleDetailRecyclerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArticleDetailRecyclerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ArticleDetailRecyclerItemBinding)bind(component, view, R.layout.article_detail_recycler_item);
  }
}
