/*
 * Abstract binding for the category_subscription_item layout. It holds the follow icon and name
 * views and a bindable NotificationCategory item. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with this layout's id, and the overloads without a
 * component use DataBindingUtil's default component. The generated subclass supplies setItem,
 * which writes mItem and schedules the name text update. getItem returns whatever setItem stored,
 * and null until then.
 */
package com.belledor.jalmevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * One followable news category (item, a NotificationCategory): name and the follow icon.
 */
public abstract class CategorySubscriptionItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView followIcon;
    @NonNull
    public final android.widget.TextView name;
    /**
     * Holds the category this row shows. It is written only through the subclass's setItem and is
     * read by getItem and by the binding pass.
     */
    @Bindable
    protected com.belledor.jalmevex.data.model.notifications.NotificationCategory mItem;
    /**
     * The subclass passes in the views it found in the inflated layout. Both are kept as final
     * fields for direct access.
     */
    protected CategorySubscriptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView followIcon
        , android.widget.TextView name
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.followIcon = followIcon;
        this.name = name;
    }

    public abstract void setItem(@Nullable com.belledor.jalmevex.data.model.notifications.NotificationCategory Item);

    @Nullable
    public com.belledor.jalmevex.data.model.notifications.NotificationCategory getItem() {
        return mItem;
    }
    @NonNull
    public static CategorySubscriptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates under root, attaching only when attachToRoot is true, and uses the default
        // binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CategorySubscriptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<CategorySubscriptionItemBinding>inflateInternal(inflater, com.belledor.jalmevex.R.layout.category_subscription_item, root, attachToRoot, component);
    }
    @NonNull
    public static CategorySubscriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates without a parent, passing a null root and attachToRoot false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CategorySubscriptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<CategorySubscriptionItemBinding>inflateInternal(inflater, com.belledor.jalmevex.R.layout.category_subscription_item, null, false, component);
    }
    public static CategorySubscriptionItemBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated. The cast holds only if the view is the root of
        // category_subscription_item.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CategorySubscriptionItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (CategorySubscriptionItemBinding)bind(component, view, com.belledor.jalmevex.R.layout.category_subscription_item);
    }
}
