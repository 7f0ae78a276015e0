/*
 * Declares the list-card binding: public final view fields, the bindable item in mItem, and static
 * factories that either inflate author_news_item_list_card or attach to a view already inflated
 * from it. The constructor receives every view already resolved by a subclass. It also links the
 * included follow-and-video bar binding to this card. setItem is abstract;
 * AuthorNewsItemListCardBindingImpl stores the item and requests the rebind that writes these
 * views.
 */
package com.belledor.authorbar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belledor.authorbar.R;
import com.belledor.authorbar.interfaces.IAuthorItem;

public abstract class AuthorNewsItemListCardBinding extends ViewDataBinding {
  /**
   * A binding rather than a view; in each card pass it receives the card's item.
   */
  @NonNull
  public final AuthorBottomFollowAndVideoBarBinding authorBottomContainer;

  @NonNull
  public final ImageView authorImage;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView date;

  @NonNull
  public final View moreOval;

  /**
   * The included bar sits inside this group, which is slot 1 in the Impl's sIncludes.
   */
  @NonNull
  public final ConstraintLayout parallaxGroup;

  @NonNull
  public final TextView quoteMark;

  @NonNull
  public final LinearLayout sound;

  @NonNull
  public final TextView spot;

  @NonNull
  public final TextView title;

  /**
   * Read by getItem and by the Impl's binding pass; the Impl writes it in setItem together with
   * the dirty bit and rebind request.
   */
  @Bindable
  protected IAuthorItem mItem;

  /**
   * _localFieldCount sizes the base's table of observed fields; the Impl passes 1.
   */
  protected AuthorNewsItemListCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AuthorBottomFollowAndVideoBarBinding authorBottomContainer, ImageView authorImage,
      TextView authorName, TextView category, TextView date, View moreOval,
      ConstraintLayout parallaxGroup, TextView quoteMark, LinearLayout sound, TextView spot,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorBottomContainer = authorBottomContainer;
    // Makes this card the container of the included binding. It must follow the assignment above
    // because it takes that field.
    setContainedBinding(this.authorBottomContainer);
    this.authorImage = authorImage;
    this.authorName = authorName;
    this.category = category;
    this.date = date;
    this.moreOval = moreOval;
    this.parallaxGroup = parallaxGroup;
    this.quoteMark = quoteMark;
    this.sound = sound;
    this.spot = spot;
    this.title = title;
  }

  public abstract void setItem(@Nullable IAuthorItem item);

  @Nullable
  public IAuthorItem getItem() {
    return mItem;
  }

  @NonNull
  public static AuthorNewsItemListCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot true the card is added to root;
    // with false root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthorNewsItemListCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates author_news_item_list_card and returns the binding created for it.
    return ViewDataBinding.<AuthorNewsItemListCardBinding>inflateInternal(inflater, R.layout.author_news_item_list_card, root, attachToRoot, component);
  }

  @NonNull
  public static AuthorNewsItemListCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthorNewsItemListCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the card is inflated detached and without parent layout params.
    return ViewDataBinding.<AuthorNewsItemListCardBinding>inflateInternal(inflater, R.layout.author_news_item_list_card, null, false, component);
  }

  public static AuthorNewsItemListCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthorNewsItemListCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from author_news_item_list_card; the result is cast to this
    // type.
    return (AuthorNewsItemListCardBinding)bind(component, view, R.layout.author_news_item_list_card);
  }
}
