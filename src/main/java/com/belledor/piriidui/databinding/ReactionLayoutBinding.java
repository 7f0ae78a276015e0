/*
 * Exposes the views of the reaction bar: the bar's containers, the user's own reaction image and
 * text, a DotsView, a count, and the comments button with its title. It also provides static
 * factories that inflate reaction_layout or bind a view already inflated from it. The fields are
 * final and set only in the constructor, which the concrete subclass calls with views already
 * cast. No data variables are declared, so filling the views is left to the code that holds this
 * binding.
 */
package com.belledor.piriidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belledor.piriidui.R;
import com.belledor.piriidui.views.DotsView;

/**
 * Binding for reaction_layout, the reaction bar under content: the own reaction (with its burst), the chosen reactions and their total, and the comments button.
 */
public abstract class ReactionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout allReactionsContariner;

  /**
   * DotsView is a custom view from the app's views package, not a platform widget. The view in the
   * layout must be of this type for the subclass's cast to succeed.
   */
  @NonNull
  public final DotsView dotsView;

  /**
   * The image for the user's own reaction; myReactionText holds its label.
   */
  @NonNull
  public final ImageView myReaction;

  @NonNull
  public final TextView myReactionText;

  @NonNull
  public final LinearLayout mySelectionContainer;

  /**
   * The text view for the reaction total.
   */
  @NonNull
  public final TextView reactedCount;

  @NonNull
  public final ImageView reactionComment;

  @NonNull
  public final TextView reactionCommentTitle;

  /**
   * Assigns all eight views. There is no included binding, so nothing is registered as contained.
   */
  protected ReactionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout allReactionsContariner, DotsView dotsView, ImageView myReaction, TextView myReactionText, LinearLayout mySelectionContainer, TextView reactedCount, ImageView reactionComment, TextView reactionCommentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allReactionsContariner = allReactionsContariner;
    this.dotsView = dotsView;
    this.myReaction = myReaction;
    this.myReactionText = myReactionText;
    this.mySelectionContainer = mySelectionContainer;
    this.reactedCount = reactedCount;
    this.reactionComment = reactionComment;
    this.reactionCommentTitle = reactionCommentTitle;
  }

  @NonNull
  public static ReactionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReactionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ReactionLayoutBinding>inflateInternal(inflater, R.layout.reaction_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ReactionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReactionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null, so the bar gets no layout parameters until it is added.
    return ViewDataBinding.<ReactionLayoutBinding>inflateInternal(inflater, R.layout.reaction_layout, null, false, component);
  }

  public static ReactionLayoutBinding bind(@NonNull View view) {
    // Binds a view already inflated from reaction_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReactionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from reaction_layout.
    return (ReactionLayoutBinding)bind(component, view, R.layout.reaction_layout);
  }
}
