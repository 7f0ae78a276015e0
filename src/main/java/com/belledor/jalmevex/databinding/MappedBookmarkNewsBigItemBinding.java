/*
 * Typed binding for the mapped_bookmark_news_big_item layout. It exposes a card, date and title
 * text, a delete icon and an image, plus two bindable variables: a Bookmark item and an int
 * position. Both setters are abstract and left to a concrete subclass, while the getters here
 * return the protected fields that the subclass fills. The inflate and bind overloads without a
 * component forward DataBindingUtil's default component to deprecated overloads that use
 * R.layout.mapped_bookmark_news_big_item.
 */
package com.belledor.jalmevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belledor.piriidcore.models.comment.Bookmark;
import com.belledor.jalmevex.R;

public abstract class MappedBookmarkNewsBigItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  /**
   * Null until a value is set; getItem returns it as is.
   */
  @Bindable
  protected Bookmark mItem;

  /**
   * Holds 0 until a position is set.
   */
  @Bindable
  protected int mPosition;

  protected MappedBookmarkNewsBigItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, TextView date, ImageView delete, ImageView image,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.date = date;
    this.delete = delete;
    this.image = image;
    this.title = title;
  }

  public abstract void setItem(@Nullable Bookmark item);

  @Nullable
  public Bookmark getItem() {
    return mItem;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  @NonNull
  public static MappedBookmarkNewsBigItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MappedBookmarkNewsBigItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the item layout, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<MappedBookmarkNewsBigItemBinding>inflateInternal(inflater, R.layout.mapped_bookmark_news_big_item, root, attachToRoot, component);
  }

  @NonNull
  public static MappedBookmarkNewsBigItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MappedBookmarkNewsBigItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view with no parent.
    return ViewDataBinding.<MappedBookmarkNewsBigItemBinding>inflateInternal(inflater, R.layout.mapped_bookmark_news_big_item, null, false, component);
  }

  public static MappedBookmarkNewsBigItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MappedBookmarkNewsBigItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this item layout for the cast to succeed.
    return (MappedBookmarkNewsBigItemBinding)bind(component, view, R.layout.mapped_bookmark_news_big_item);
  }
}
