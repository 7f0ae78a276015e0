/*
 * Abstract data-binding class for the author_bottom_follow_and_video_bar layout. It holds final
 * references to the layout's views and the bindable IAuthorItem variable. Its static inflate and
 * bind factories create the concrete binding through ViewDataBinding for that layout resource.
 * Overloads without a component argument use DataBindingUtil's default component and delegate to
 * the deprecated overloads that take one.
 */
package com.belledor.authorbar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belledor.authorbar.R;
import com.belledor.authorbar.interfaces.IAuthorItem;

public abstract class AuthorBottomFollowAndVideoBarBinding extends ViewDataBinding {
  /**
   * The only view whose visibility the implementation changes, based on the item's audio URL.
   */
  @NonNull
  public final CardView audioBackground;

  /**
   * The adapters look up this view by id to set its selected state and attach the follow click.
   */
  @NonNull
  public final CardView authorNotificationFollowBtn;

  @NonNull
  public final ImageView followNotificationIcon;

  @NonNull
  public final TextView followNotificationText;

  @NonNull
  public final ImageView headIcon;

  @NonNull
  public final ConstraintLayout listenAndNotification;

  /**
   * Written by the subclass's setItem. It is null until an item has been set.
   */
  @Bindable
  protected IAuthorItem mItem;

  /**
   * _localFieldCount is the number of observable fields the binding watches. The view arguments
   * arrive already cast by the concrete subclass.
   */
  protected AuthorBottomFollowAndVideoBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView audioBackground, CardView authorNotificationFollowBtn,
      ImageView followNotificationIcon, TextView followNotificationText, ImageView headIcon,
      ConstraintLayout listenAndNotification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioBackground = audioBackground;
    this.authorNotificationFollowBtn = authorNotificationFollowBtn;
    this.followNotificationIcon = followNotificationIcon;
    this.followNotificationText = followNotificationText;
    this.headIcon = headIcon;
    this.listenAndNotification = listenAndNotification;
  }

  /**
   * Abstract so the concrete binding can record the item and schedule a rebind.
   */
  public abstract void setItem(@Nullable IAuthorItem item);

  @Nullable
  public IAuthorItem getItem() {
    return mItem;
  }

  @NonNull
  public static AuthorBottomFollowAndVideoBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuthorBottomFollowAndVideoBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params. When it is true, the inflated
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthorBottomFollowAndVideoBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout resource and returns the binding created for it, typed by the
    // explicit type argument.
    return ViewDataBinding.<AuthorBottomFollowAndVideoBarBinding>inflateInternal(inflater, R.layout.author_bottom_follow_and_video_bar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AuthorBottomFollowAndVideoBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attachment.
    return ViewDataBinding.<AuthorBottomFollowAndVideoBarBinding>inflateInternal(inflater, R.layout.author_bottom_follow_and_video_bar, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static AuthorBottomFollowAndVideoBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthorBottomFollowAndVideoBarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class is created for the view.
    return (AuthorBottomFollowAndVideoBarBinding)bind(component, view, R.layout.author_bottom_follow_and_video_bar);
  }
}
