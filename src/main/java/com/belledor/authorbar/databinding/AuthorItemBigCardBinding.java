/*
 * Declares the card binding that wraps the big author item layout. It holds the binding of the
 * included child layout and the bound item, and offers static inflate and bind factories for
 * R.layout.author_item_big_card. AuthorItemBigCardBindingImpl supplies setItem, which forwards the
 * item to the child binding.
 */
package com.belledor.authorbar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belledor.authorbar.R;
import com.belledor.authorbar.interfaces.IAuthorItem;

public abstract class AuthorItemBigCardBinding extends ViewDataBinding {

    /**
     * Binding of the included author_item_big layout. setContainedBinding registers this binding
     * as its container, so the child's rebind requests are handled through the parent.
     */
    @NonNull
    public final com.belledor.authorbar.databinding.AuthorItemBigBinding authorItemBig;
    /**
     * Written only by the subclass's setItem; getItem returns null until then.
     */
    @Bindable
    protected IAuthorItem mItem;
    protected AuthorItemBigCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.belledor.authorbar.databinding.AuthorItemBigBinding authorItemBig
        ) {
        // The subclass passes 1 here, because the child binding is its only tracked local field.
        super(_bindingComponent, _root, _localFieldCount);
        this.authorItemBig = authorItemBig;
        setContainedBinding(this.authorItemBig);
    }
    public abstract void setItem(@Nullable IAuthorItem Item);

    @Nullable

    public IAuthorItem getItem() {
        return mItem;
    }
    @NonNull
    public static com.belledor.authorbar.databinding.AuthorItemBigCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component and delegate to
        // the deprecated forms.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.belledor.authorbar.databinding.AuthorItemBigCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout with the given parent and attach flag, as
        // LayoutInflater does, and returns the binding for the new root.
        return androidx.databinding.ViewDataBinding.<com.belledor.authorbar.databinding.AuthorItemBigCardBinding>inflateInternal(inflater, R.layout.author_item_big_card, root, attachToRoot, component);
    }
    @NonNull
    public static com.belledor.authorbar.databinding.AuthorItemBigCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.belledor.authorbar.databinding.AuthorItemBigCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the root is inflated detached, so any layout params it declares are not
        // resolved against a parent.
        return androidx.databinding.ViewDataBinding.<com.belledor.authorbar.databinding.AuthorItemBigCardBinding>inflateInternal(inflater, R.layout.author_item_big_card, null, false, component);
    }
    public static com.belledor.authorbar.databinding.AuthorItemBigCardBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.belledor.authorbar.databinding.AuthorItemBigCardBinding bind(@NonNull View view, @Nullable Object component) {
        return (com.belledor.authorbar.databinding.AuthorItemBigCardBinding)bind(component, view, R.layout.author_item_big_card);
    }
}
