/*
 * Typed binding for detail_view_layout that holds a final reference to each view of the detail
 * screen. It also holds two nested bindings, commentSendLayout and reactionLayoutContainer, and
 * two bindable values, the news card and mUserCount. setItem and setUserCount are abstract, so a
 * subclass decides how the values reach the views; the getters here only read the stored fields.
 * The static inflate and bind overloads mirror the fragment layout binding's and all resolve to
 * R.layout.detail_view_layout.
 */
package com.belledor.newsdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belledor.newsdetail.R;
import com.belledor.newsdetail.view.FlowLayout;
import com.belledor.piriidui.databinding.CommentSendLayoutBinding;
import com.belledor.piriidui.databinding.ReactionLayoutBinding;
import com.belledor.piriidui.views.PiriLikeView;
import com.belledor.piriidui.views.ReactionView;
import com.belledor.pirimobile.commons.cardloader.interfaces.INewsCard;

public abstract class DetailViewLayoutBinding extends ViewDataBinding {
  /**
   * Read back by getItem; only a subclass's setItem can assign it, so it stays null until then.
   */
  @Bindable
  protected INewsCard mItem;

  /**
   * A boxed Integer, so null is a distinct state from zero for anything reading getUserCount.
   */
  @Bindable
  protected Integer mUserCount;

  @NonNull
  public final View categoryColor;

  @NonNull
  public final AppCompatTextView categoryName;

  @NonNull
  public final RecyclerView commentRecycler;

  /**
   * A nested binding rather than a plain view; the constructor registers it so it executes
   * together with this binding.
   */
  @NonNull
  public final CommentSendLayoutBinding commentSendLayout;

  @NonNull
  public final AppCompatTextView commentWriteText;

  @NonNull
  public final LinearLayout contentArea;

  @NonNull
  public final LinearLayout contentTop;

  @NonNull
  public final NestedScrollView detailScrollView;

  @NonNull
  public final FlowLayout flowTag;

  @NonNull
  public final View guide;

  @NonNull
  public final PiriLikeView likeView;

  @NonNull
  public final LinearLayout newsDetailContentContainer;

  @NonNull
  public final AppCompatTextView newsDetailNewsAjans;

  @NonNull
  public final AppCompatTextView newsDetailNewsDate;

  @NonNull
  public final AppCompatTextView newsDetailPhoto;

  @NonNull
  public final AppCompatTextView newsDetailSpot;

  @NonNull
  public final AppCompatTextView newsDetailVideo;

  @NonNull
  public final AppCompatTextView newsDetailWriter;

  @NonNull
  public final CardView newsDetailWriterPhoto;

  @NonNull
  public final AppCompatImageView newsHeadImage;

  @NonNull
  public final AppCompatTextView newsTitle;

  @NonNull
  public final ReactionLayoutBinding reactionLayoutContainer;

  @NonNull
  public final ReactionView reactionView;

  @NonNull
  public final FrameLayout reactionViewContainer;

  @NonNull
  public final View reactionViewHitbox;

  @NonNull
  public final ConstraintLayout socialActionContainer;

  @NonNull
  public final FrameLayout socialClickActionContainer;

  @NonNull
  public final AppCompatImageView swipeReminderImage;

  @NonNull
  public final AppCompatTextView swipeReminderSubtitle;

  @NonNull
  public final AppCompatTextView swipeReminderTitle;

  @NonNull
  public final View textExtendBackground;

  @NonNull
  public final View view;

  /**
   * Receives every view already located in the inflated layout, in the same alphabetical order as
   * the fields, and passes _localFieldCount straight to ViewDataBinding.
   */
  protected DetailViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View categoryColor, AppCompatTextView categoryName, RecyclerView commentRecycler,
      CommentSendLayoutBinding commentSendLayout, AppCompatTextView commentWriteText,
      LinearLayout contentArea, LinearLayout contentTop, NestedScrollView detailScrollView,
      FlowLayout flowTag, View guide, PiriLikeView likeView,
      LinearLayout newsDetailContentContainer, AppCompatTextView newsDetailNewsAjans,
      AppCompatTextView newsDetailNewsDate, AppCompatTextView newsDetailPhoto,
      AppCompatTextView newsDetailSpot, AppCompatTextView newsDetailVideo,
      AppCompatTextView newsDetailWriter, CardView newsDetailWriterPhoto,
      AppCompatImageView newsHeadImage, AppCompatTextView newsTitle,
      ReactionLayoutBinding reactionLayoutContainer, ReactionView reactionView,
      FrameLayout reactionViewContainer, View reactionViewHitbox,
      ConstraintLayout socialActionContainer, FrameLayout socialClickActionContainer,
      AppCompatImageView swipeReminderImage, AppCompatTextView swipeReminderSubtitle,
      AppCompatTextView swipeReminderTitle, View textExtendBackground, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryColor = categoryColor;
    this.categoryName = categoryName;
    this.commentRecycler = commentRecycler;
    this.commentSendLayout = commentSendLayout;
    // setContainedBinding ties the nested binding to this one, so executing this binding's pending
    // bindings also executes the nested one's instead of leaving it to run separately.
    setContainedBinding(this.commentSendLayout);
    this.commentWriteText = commentWriteText;
    this.contentArea = contentArea;
    this.contentTop = contentTop;
    this.detailScrollView = detailScrollView;
    this.flowTag = flowTag;
    this.guide = guide;
    this.likeView = likeView;
    this.newsDetailContentContainer = newsDetailContentContainer;
    this.newsDetailNewsAjans = newsDetailNewsAjans;
    this.newsDetailNewsDate = newsDetailNewsDate;
    this.newsDetailPhoto = newsDetailPhoto;
    this.newsDetailSpot = newsDetailSpot;
    this.newsDetailVideo = newsDetailVideo;
    this.newsDetailWriter = newsDetailWriter;
    this.newsDetailWriterPhoto = newsDetailWriterPhoto;
    this.newsHeadImage = newsHeadImage;
    this.newsTitle = newsTitle;
    this.reactionLayoutContainer = reactionLayoutContainer;
    // The same registration for the second nested binding; these are the only two contained
    // bindings.
    setContainedBinding(this.reactionLayoutContainer);
    this.reactionView = reactionView;
    this.reactionViewContainer = reactionViewContainer;
    this.reactionViewHitbox = reactionViewHitbox;
    this.socialActionContainer = socialActionContainer;
    this.socialClickActionContainer = socialClickActionContainer;
    this.swipeReminderImage = swipeReminderImage;
    this.swipeReminderSubtitle = swipeReminderSubtitle;
    this.swipeReminderTitle = swipeReminderTitle;
    this.textExtendBackground = textExtendBackground;
    this.view = view;
  }

  /**
   * Abstract, so the effect on the views depends on the subclass; this class never writes mItem
   * itself.
   */
  public abstract void setItem(@Nullable INewsCard item);

  /**
   * Returns whatever mItem holds, which is null before any item is set.
   */
  @Nullable
  public INewsCard getItem() {
    return mItem;
  }

  /**
   * Like setItem, left to the subclass, and null is allowed.
   */
  public abstract void setUserCount(@Nullable Integer userCount);

  @Nullable
  public Integer getUserCount() {
    return mUserCount;
  }

  /**
   * The view is attached to root only when attachToRoot is true; otherwise root only supplies
   * layout parameters and the caller adds the returned root view.
   */
  @NonNull
  public static DetailViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A custom component lets a DataBindingComponent supply binding adapters; the annotation steers
   * callers to the default-component forms.
   */
  @Deprecated
  @NonNull
  public static DetailViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailViewLayoutBinding>inflateInternal(inflater, R.layout.detail_view_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no parent layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static DetailViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DetailViewLayoutBinding>inflateInternal(inflater, R.layout.detail_view_layout, null, false, component);
  }

  /**
   * Binds a view already inflated from detail_view_layout instead of inflating a new hierarchy.
   */
  public static DetailViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind result to this type, tying the view to R.layout.detail_view_layout.
   */
  @Deprecated
  public static DetailViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DetailViewLayoutBinding)bind(component, view, R.layout.detail_view_layout);
  }
}
