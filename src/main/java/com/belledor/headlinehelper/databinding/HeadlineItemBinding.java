/*
 * Holds typed references to the views of the headline_item layout and to the IMansetNewsItem they
 * display. This is the same layout resource that the headline adapter passes when it creates
 * holders. The views include a PlayerView, a SpinKitView loading indicator and a CardView. Static
 * factories either inflate headline_item or attach to an existing view, using DataBindingUtil's
 * default component when none is given. The concrete subclass implements setItem, while getItem
 * returns the stored field.
 */
package com.belledor.headlinehelper.databinding;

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

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.belledor.headlinehelper.R;
import com.belledor.headlinehelper.interfaces.manset.IMansetNewsItem;

public abstract class HeadlineItemBinding extends ViewDataBinding {
  @NonNull
  public final View categoryColor;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final TextView mainHeadlineSubtitle;

  @NonNull
  public final TextView mainHeadlineTitle;

  @NonNull
  public final ImageView mansetAnamansetImageView;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final CardView priorityCard;

  @NonNull
  public final SpinKitView spinKit;

  @Bindable
  protected IMansetNewsItem mItem;

  /**
   * The subclass locates the views and passes them in; they are stored in final fields, so each
   * field keeps the same view object for the life of the binding.
   */
  protected HeadlineItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View categoryColor, TextView categoryName, TextView mainHeadlineSubtitle,
      TextView mainHeadlineTitle, ImageView mansetAnamansetImageView, PlayerView playerView,
      CardView priorityCard, SpinKitView spinKit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryColor = categoryColor;
    this.categoryName = categoryName;
    this.mainHeadlineSubtitle = mainHeadlineSubtitle;
    this.mainHeadlineTitle = mainHeadlineTitle;
    this.mansetAnamansetImageView = mansetAnamansetImageView;
    this.playerView = playerView;
    this.priorityCard = priorityCard;
    this.spinKit = spinKit;
  }

  /**
   * Implementations must write the item into mItem, because getItem reads only that field.
   */
  public abstract void setItem(@Nullable IMansetNewsItem item);

  @Nullable
  public IMansetNewsItem getItem() {
    return mItem;
  }

  @NonNull
  public static HeadlineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters and the caller adds the
    // view, as a RecyclerView holder needs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeadlineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeadlineItemBinding>inflateInternal(inflater, R.layout.headline_item, root, attachToRoot, component);
  }

  @NonNull
  public static HeadlineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeadlineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<HeadlineItemBinding>inflateInternal(inflater, R.layout.headline_item, null, false, component);
  }

  public static HeadlineItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeadlineItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from headline_item, or the cast of the returned binding fails.
    return (HeadlineItemBinding)bind(component, view, R.layout.headline_item);
  }
}
