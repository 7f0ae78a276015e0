/*
 * Abstract data-binding class for the author_item_big layout. It holds final references to nine
 * views and the bindable IAuthorItem variable. Its static inflate and bind factories create the
 * concrete binding for that layout resource through ViewDataBinding. Overloads without a component
 * argument fall back to DataBindingUtil's default component.
 */
package com.belledor.authorbar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belledor.authorbar.R;
import com.belledor.authorbar.interfaces.IAuthorItem;

public abstract class AuthorItemBigBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, unlike the CardView of the same name in the bottom bar binding, so only
   * View methods are available on it.
   */
  @NonNull
  public final View audioBackground;

  @NonNull
  public final ImageView audioBackgroundIcon;

  @NonNull
  public final TextView audioIcon;

  @NonNull
  public final TextView audioText;

  @NonNull
  public final ImageView authorImage;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final TextView quoteMark;

  @NonNull
  public final TextView spot;

  @NonNull
  public final TextView title;

  /**
   * Set by the concrete subclass and returned by getItem. It is null before any item is bound.
   */
  @Bindable
  protected IAuthorItem mItem;

  /**
   * Views arrive already cast, in the order of the fields they fill.
   */
  protected AuthorItemBigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View audioBackground, ImageView audioBackgroundIcon, TextView audioIcon, TextView audioText,
      ImageView authorImage, TextView authorName, TextView quoteMark, TextView spot,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioBackground = audioBackground;
    this.audioBackgroundIcon = audioBackgroundIcon;
    this.audioIcon = audioIcon;
    this.audioText = audioText;
    this.authorImage = authorImage;
    this.authorName = authorName;
    this.quoteMark = quoteMark;
    this.spot = spot;
    this.title = title;
  }

  /**
   * Abstract; getItem returns whatever the implementation last stored in mItem.
   */
  public abstract void setItem(@Nullable IAuthorItem item);

  @Nullable
  public IAuthorItem getItem() {
    return mItem;
  }

  @NonNull
  public static AuthorItemBigBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuthorItemBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthorItemBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload that takes a parent ends up here with the default or given component.
    return ViewDataBinding.<AuthorItemBigBinding>inflateInternal(inflater, R.layout.author_item_big, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AuthorItemBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with a null parent and no attachment.
    return ViewDataBinding.<AuthorItemBigBinding>inflateInternal(inflater, R.layout.author_item_big, null, false, component);
  }

  /**
   * Wraps an already inflated view using the default component.
   */
  public static AuthorItemBigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthorItemBigBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is created for the view.
    return (AuthorItemBigBinding)bind(component, view, R.layout.author_item_big);
  }
}
