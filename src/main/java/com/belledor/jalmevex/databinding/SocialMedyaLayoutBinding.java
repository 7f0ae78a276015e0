/*
 * Gives typed access to the views of the social_medya_layout layout: a card root, a title, a
 * recycler with a DotView, a progress bar, a Group and several plain views. Instances come from
 * the static inflate or bind factories. These delegate to ViewDataBinding with the layout id, and
 * the concrete subclass then hands the looked-up widgets to the protected constructor. Overloads
 * that take no component use DataBindingUtil.getDefaultComponent(), and the deprecated overloads
 * with a component argument are the ones that do the work.
 */
package com.belledor.jalmevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belledor.viewpagerdotview.DotView;
import com.belledor.jalmevex.R;

public abstract class SocialMedyaLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView allSocial;

  @NonNull
  public final View authorStartLine;

  @NonNull
  public final View authorVideoEndLine;

  @NonNull
  public final TextView otherAuthors;

  @NonNull
  public final ConstraintLayout socialCard;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility changes the visibility
   * of every view it references.
   */
  @NonNull
  public final Group socialContainer;

  @NonNull
  public final DotView socialMediaDotView;

  @NonNull
  public final RecyclerView socialMediaRecycler;

  @NonNull
  public final TextView socialMediaTitle;

  /**
   * ContentLoadingProgressBar delays showing itself and stays up for a minimum time once shown, so
   * a short load may never make it appear.
   */
  @NonNull
  public final ContentLoadingProgressBar socialProgressBar;

  @NonNull
  public final View tilingViewBg;

  /**
   * Keeps the views in public final fields and does no lookup or checking of its own; each
   * argument must already match its id in the layout.
   */
  protected SocialMedyaLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView allSocial, View authorStartLine, View authorVideoEndLine, TextView otherAuthors,
      ConstraintLayout socialCard, Group socialContainer, DotView socialMediaDotView,
      RecyclerView socialMediaRecycler, TextView socialMediaTitle,
      ContentLoadingProgressBar socialProgressBar, View tilingViewBg) {
    // _localFieldCount tells the base class how many observable fields this binding listens to.
    super(_bindingComponent, _root, _localFieldCount);
    this.allSocial = allSocial;
    this.authorStartLine = authorStartLine;
    this.authorVideoEndLine = authorVideoEndLine;
    this.otherAuthors = otherAuthors;
    this.socialCard = socialCard;
    this.socialContainer = socialContainer;
    this.socialMediaDotView = socialMediaDotView;
    this.socialMediaRecycler = socialMediaRecycler;
    this.socialMediaTitle = socialMediaTitle;
    this.socialProgressBar = socialProgressBar;
    this.tilingViewBg = tilingViewBg;
  }

  @NonNull
  public static SocialMedyaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is used only to create layout parameters for the inflated
    // top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static SocialMedyaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base method inflates social_medya_layout and builds the binding for its root.
    return ViewDataBinding.<SocialMedyaLayoutBinding>inflateInternal(inflater, R.layout.social_medya_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SocialMedyaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and must be added to a container by the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static SocialMedyaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SocialMedyaLayoutBinding>inflateInternal(inflater, R.layout.social_medya_layout, null, false, component);
  }

  public static SocialMedyaLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static SocialMedyaLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base class's general result to this binding type for a view already holding this
    // layout.
    return (SocialMedyaLayoutBinding)bind(component, view, R.layout.social_medya_layout);
  }
}
