/*
 * Declares the search-result binding: public final view fields, the bindable item in mItem and
 * static factories that inflate author_news_search_item or bind a view already inflated from it.
 * It has no sound view and no included bar, so the constructor only stores views resolved by a
 * subclass. setItem is abstract; AuthorNewsSearchItemBindingImpl stores the item and requests the
 * rebind.
 */
package com.belledor.authorbar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belledor.authorbar.R;
import com.belledor.authorbar.interfaces.IAuthorItem;

public abstract class AuthorNewsSearchItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView authorImage;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView date;

  @NonNull
  public final ConstraintLayout parallaxGroup;

  @NonNull
  public final TextView quoteMark;

  @NonNull
  public final TextView spot;

  @NonNull
  public final TextView title;

  /**
   * Read by getItem and by the Impl's binding pass; the Impl writes it in setItem along with its
   * dirty bit.
   */
  @Bindable
  protected IAuthorItem mItem;

  /**
   * _localFieldCount sizes the base's table of observed fields; the Impl passes 0.
   */
  protected AuthorNewsSearchItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView authorImage, TextView authorName, TextView category,
      TextView date, ConstraintLayout parallaxGroup, TextView quoteMark, TextView spot,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorImage = authorImage;
    this.authorName = authorName;
    this.category = category;
    this.date = date;
    this.parallaxGroup = parallaxGroup;
    this.quoteMark = quoteMark;
    this.spot = spot;
    this.title = title;
  }

  public abstract void setItem(@Nullable IAuthorItem item);

  @Nullable
  public IAuthorItem getItem() {
    return mItem;
  }

  @NonNull
  public static AuthorNewsSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthorNewsSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AuthorNewsSearchItemBinding>inflateInternal(inflater, R.layout.author_news_search_item, root, attachToRoot, component);
  }

  @NonNull
  public static AuthorNewsSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthorNewsSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the row is inflated detached.
    return ViewDataBinding.<AuthorNewsSearchItemBinding>inflateInternal(inflater, R.layout.author_news_search_item, null, false, component);
  }

  public static AuthorNewsSearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthorNewsSearchItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from author_news_search_item; the result is cast to this type.
    return (AuthorNewsSearchItemBinding)bind(component, view, R.layout.author_news_search_item);
  }
}
