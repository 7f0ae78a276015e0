/*
 * Binding for like_view_layout. It exposes the like and dislike icons, their count texts, a count
 * card with its text and a like-level description card with its text as final fields, plus one
 * bindable PiriLikeView.EventListener. The listener setter is abstract so the concrete class can
 * record the change, and the getter returns the stored field. Static factories either inflate the
 * layout or attach to an existing view, then return the subclass registered for that layout id.
 */
package com.belledor.piriidui.databinding;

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

import com.belledor.piriidui.R;
import com.belledor.piriidui.views.PiriLikeView;

public abstract class LikeViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView countCard;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView dislikeCount;

  @NonNull
  public final ImageView dislikeIcon;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final CardView likeLevelDescriptionCard;

  @NonNull
  public final TextView likeLevelDescriptionText;

  /**
   * Null until set. The concrete class reads it at click time, not at bind time, so the latest
   * value set here is the one that receives taps.
   */
  @Bindable
  protected PiriLikeView.EventListener mEventListener;

  /**
   * Views arrive already located and in this fixed parameter order; each field is assigned once
   * and never reassigned.
   */
  protected LikeViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView countCard, TextView countText, TextView dislikeCount, ImageView dislikeIcon,
      TextView likeCount, ImageView likeIcon, CardView likeLevelDescriptionCard,
      TextView likeLevelDescriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countCard = countCard;
    this.countText = countText;
    this.dislikeCount = dislikeCount;
    this.dislikeIcon = dislikeIcon;
    this.likeCount = likeCount;
    this.likeIcon = likeIcon;
    this.likeLevelDescriptionCard = likeLevelDescriptionCard;
    this.likeLevelDescriptionText = likeLevelDescriptionText;
  }

  /**
   * Subclasses store the listener here; the click handlers pick it up without being attached
   * again.
   */
  public abstract void setEventListener(@Nullable PiriLikeView.EventListener eventListener);

  @Nullable
  public PiriLikeView.EventListener getEventListener() {
    return mEventListener;
  }

  @NonNull
  public static LikeViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LikeViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller must add the
    // result to a parent itself.
    return ViewDataBinding.<LikeViewLayoutBinding>inflateInternal(inflater, R.layout.like_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LikeViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LikeViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated views get no container layout params.
    return ViewDataBinding.<LikeViewLayoutBinding>inflateInternal(inflater, R.layout.like_view_layout, null, false, component);
  }

  public static LikeViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LikeViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from like_view_layout, because the runtime picks the binding
    // class by that layout id.
    return (LikeViewLayoutBinding)bind(component, view, R.layout.like_view_layout);
  }
}
