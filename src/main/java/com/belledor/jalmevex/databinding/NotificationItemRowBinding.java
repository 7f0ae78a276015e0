/*
 * Exposes the views of the notification_item_row layout as typed final fields and holds one
 * Notification variable. Callers inflate or bind the row, then hand a notification to setItem. The
 * subclass implements setItem by recording the value in mItem and scheduling the views to refresh.
 * getItem returns that stored value, or null before the first setItem.
 */
package com.belledor.jalmevex.databinding;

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

import com.belledor.jalmevex.R;
import com.belledor.jalmevex.data.model.Notification;

public abstract class NotificationItemRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView msImage;

  @NonNull
  public final CardView priorityCard;

  @NonNull
  public final TextView priorityText;

  @NonNull
  public final TextView tvSpot;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected Notification mItem;

  /**
   * Subclasses pass views already found in the inflated row. The fields are final and stay fixed
   * after this.
   */
  protected NotificationItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView msImage, CardView priorityCard, TextView priorityText, TextView tvSpot,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.msImage = msImage;
    this.priorityCard = priorityCard;
    this.priorityText = priorityText;
    this.tvSpot = tvSpot;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable Notification item);

  @Nullable
  public Notification getItem() {
    return mItem;
  }

  /**
   * Falls back to the default component registered with DataBindingUtil. With attachToRoot false
   * the row is not added to root, which is what a RecyclerView adapter needs, since the list adds
   * the row itself later.
   */
  @NonNull
  public static NotificationItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationItemRowBinding>inflateInternal(inflater, R.layout.notification_item_row, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NotificationItemRowBinding>inflateInternal(inflater, R.layout.notification_item_row, null, false, component);
  }

  /**
   * Wraps an existing row view, which is expected to be the root of this layout.
   */
  public static NotificationItemRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationItemRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (NotificationItemRowBinding)bind(component, view, R.layout.notification_item_row);
  }
}
