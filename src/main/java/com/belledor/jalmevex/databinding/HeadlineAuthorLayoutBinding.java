/*
 * Gives typed access to the views of the headline_author_layout layout: several CardViews, a
 * RecyclerView with a DotView beside it, a ConstraintLayout Group, divider-style Views and a few
 * TextViews and ImageViews. It declares no bound variable, so data and listeners reach these views
 * only through code that uses the fields directly. The concrete subclass sets every field once in
 * the protected constructor. inflate builds a new view tree from the layout and bind wraps an
 * existing one. Each goes through the data binding library with the default component unless the
 * deprecated overloads supply another.
 */
package com.belledor.jalmevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belledor.viewpagerdotview.DotView;
import com.belledor.jalmevex.R;

public abstract class HeadlineAuthorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout allArticle;

  @NonNull
  public final CardView allAuthor;

  @NonNull
  public final CardView articleAudio;

  @NonNull
  public final CardView articleNotification;

  /**
   * This binding sets no adapter or layout manager here; whoever uses the field must supply them.
   */
  @NonNull
  public final RecyclerView authorBar;

  @NonNull
  public final TextView authorBarNotificationtext;

  @NonNull
  public final TextView authorCategoryTitle;

  @NonNull
  public final DotView authorDotLayout;

  @NonNull
  public final View authorStartLine;

  @NonNull
  public final View authorVideoEndLine;

  /**
   * A ConstraintLayout Group; changing its visibility applies that visibility to every view it
   * references.
   */
  @NonNull
  public final Group authorbarGroup;

  @NonNull
  public final ImageView followNotificationIcon;

  @NonNull
  public final ImageView headIcon;

  @NonNull
  public final ConstraintLayout listenAndNotification;

  @NonNull
  public final View moreOval;

  @NonNull
  public final TextView otherAuthors;

  /**
   * Parameters are stored as given. Their order must match the positional casts in the subclass's
   * super call, or a field would receive the wrong view.
   */
  protected HeadlineAuthorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout allArticle, CardView allAuthor, CardView articleAudio,
      CardView articleNotification, RecyclerView authorBar, TextView authorBarNotificationtext,
      TextView authorCategoryTitle, DotView authorDotLayout, View authorStartLine,
      View authorVideoEndLine, Group authorbarGroup, ImageView followNotificationIcon,
      ImageView headIcon, ConstraintLayout listenAndNotification, View moreOval,
      TextView otherAuthors) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allArticle = allArticle;
    this.allAuthor = allAuthor;
    this.articleAudio = articleAudio;
    this.articleNotification = articleNotification;
    this.authorBar = authorBar;
    this.authorBarNotificationtext = authorBarNotificationtext;
    this.authorCategoryTitle = authorCategoryTitle;
    this.authorDotLayout = authorDotLayout;
    this.authorStartLine = authorStartLine;
    this.authorVideoEndLine = authorVideoEndLine;
    this.authorbarGroup = authorbarGroup;
    this.followNotificationIcon = followNotificationIcon;
    this.headIcon = headIcon;
    this.listenAndNotification = listenAndNotification;
    this.moreOval = moreOval;
    this.otherAuthors = otherAuthors;
  }

  @NonNull
  public static HeadlineAuthorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns null unless the app installed a component with
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeadlineAuthorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through to inflateInternal as is; the non-deprecated overloads
    // always pass the default component.
    return ViewDataBinding.<HeadlineAuthorLayoutBinding>inflateInternal(inflater, R.layout.headline_author_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HeadlineAuthorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeadlineAuthorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the layout is inflated detached, with no parent
    // layout parameters applied.
    return ViewDataBinding.<HeadlineAuthorLayoutBinding>inflateInternal(inflater, R.layout.headline_author_layout, null, false, component);
  }

  public static HeadlineAuthorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeadlineAuthorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding created for this layout id is a
    // HeadlineAuthorLayoutBinding.
    return (HeadlineAuthorLayoutBinding)bind(component, view, R.layout.headline_author_layout);
  }
}
