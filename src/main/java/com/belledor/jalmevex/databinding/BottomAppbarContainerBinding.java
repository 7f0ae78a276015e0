/*
 * Holds sixteen final view references for the bottom_appbar_container layout, plus the static
 * methods that produce them. inflate, with or without a parent and attach flag, ends in
 * inflateInternal with this layout id, and bind adopts a view already inflated from it. The short
 * overloads pass DataBindingUtil's default component to the deprecated ones. No variables are
 * declared, so the fields are the whole interface, filled by a subclass through the protected
 * constructor in a fixed parameter order.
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

/**
 * Binding for the bottom_appbar_container layout. The detail screens' bottom bar: back, reactions, comments, save and share, the reaction fab with its progress and particle dots, and the reaction picker.
 */
public abstract class BottomAppbarContainerBinding extends ViewDataBinding {
  /**
   * Typed as an appcompat Toolbar, so the Toolbar API is what callers get on it.
   */
  @NonNull
  public final androidx.appcompat.widget.Toolbar bottomAppbar;

  /**
   * Several entries are exposed as FrameLayout containers, not as buttons, so a click listener set
   * on one covers the whole container area.
   */
  @NonNull
  public final android.widget.FrameLayout bottomBackContainer;

  @NonNull
  public final android.widget.FrameLayout bottomLikeContainer;

  /**
   * A plain TextView; nothing in this class writes text to it.
   */
  @NonNull
  public final android.widget.TextView bottomReactionNotifiText;

  @NonNull
  public final android.widget.FrameLayout bottomCommentContainer;

  /**
   * Also a plain TextView that this class never writes.
   */
  @NonNull
  public final android.widget.TextView bottomCommentNotifiText;

  /**
   * The only LinearLayout among the fields.
   */
  @NonNull
  public final android.widget.LinearLayout saveContainer;

  @NonNull
  public final android.widget.ImageView bottomSaveImage;

  @NonNull
  public final android.widget.TextView bottomSaveText;

  @NonNull
  public final android.widget.FrameLayout bottomShareContainer;

  /**
   * Held as the Material FloatingActionButton, so its show and hide methods can be called without
   * a cast.
   */
  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fab;

  /**
   * A plain ProgressBar; this class never changes its visibility or progress.
   */
  @NonNull
  public final android.widget.ProgressBar progress;

  /**
   * A custom view type from outside this app's package; this class only holds the reference.
   */
  @NonNull
  public final com.belledor.piriidui.views.DotsView bottomDotsView;

  @NonNull
  public final android.widget.FrameLayout detailReactionViewContainer;

  /**
   * Typed as a bare View, so only View methods such as listeners and visibility apply to it.
   */
  @NonNull
  public final android.view.View reactionViewHitbox;

  /**
   * Held as its concrete ReactionView type, so its own methods are reachable without a cast.
   */
  @NonNull
  public final com.belledor.piriidui.views.ReactionView detailReactionView;

  /**
   * The parameter order must match the order the subclass passes from its slot array. Swapping two
   * of the same type, such as two FrameLayouts, would still compile but store the wrong views.
   */
  protected BottomAppbarContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.Toolbar bottomAppbar,
      android.widget.FrameLayout bottomBackContainer,
      android.widget.FrameLayout bottomLikeContainer,
      android.widget.TextView bottomReactionNotifiText,
      android.widget.FrameLayout bottomCommentContainer,
      android.widget.TextView bottomCommentNotifiText,
      android.widget.LinearLayout saveContainer,
      android.widget.ImageView bottomSaveImage,
      android.widget.TextView bottomSaveText,
      android.widget.FrameLayout bottomShareContainer,
      com.google.android.material.floatingactionbutton.FloatingActionButton fab,
      android.widget.ProgressBar progress,
      com.belledor.piriidui.views.DotsView bottomDotsView,
      android.widget.FrameLayout detailReactionViewContainer,
      android.view.View reactionViewHitbox,
      com.belledor.piriidui.views.ReactionView detailReactionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomAppbar = bottomAppbar;
    this.bottomBackContainer = bottomBackContainer;
    this.bottomLikeContainer = bottomLikeContainer;
    this.bottomReactionNotifiText = bottomReactionNotifiText;
    this.bottomCommentContainer = bottomCommentContainer;
    this.bottomCommentNotifiText = bottomCommentNotifiText;
    this.saveContainer = saveContainer;
    this.bottomSaveImage = bottomSaveImage;
    this.bottomSaveText = bottomSaveText;
    this.bottomShareContainer = bottomShareContainer;
    this.fab = fab;
    this.progress = progress;
    this.bottomDotsView = bottomDotsView;
    this.detailReactionViewContainer = detailReactionViewContainer;
    this.reactionViewHitbox = reactionViewHitbox;
    this.detailReactionView = detailReactionView;
  }

  @NonNull
  public static BottomAppbarContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds only the default component; the parent and attach flag pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomAppbarContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the bar to root, while false uses root just for layout params and
    // leaves adding the view to the caller.
    return ViewDataBinding.<BottomAppbarContainerBinding>inflateInternal(inflater, R.layout.bottom_appbar_container, root, attachToRoot, component);
  }

  @NonNull
  public static BottomAppbarContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomAppbarContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's XML layout params are not resolved against any container.
    return ViewDataBinding.<BottomAppbarContainerBinding>inflateInternal(inflater, R.layout.bottom_appbar_container, null, false, component);
  }

  public static BottomAppbarContainerBinding bind(@NonNull View view) {
    // Short form that uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomAppbarContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of bottom_appbar_container; the layout id picks the
    // binding class.
    return (BottomAppbarContainerBinding)bind(component, view, R.layout.bottom_appbar_container);
  }
}
