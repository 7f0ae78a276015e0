/*
 * Declares the binding for the author_item_one layout. It exposes the authorName view, keeps the
 * bound item and provides inflate and bind factories; AuthorItemOneBindingImpl does the actual
 * binding in its setItem and executeBindings.
 */
package com.belledor.authorbar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belledor.authorbar.R;
import com.belledor.authorbar.interfaces.IAuthorItem;

public abstract class AuthorItemOneBinding extends ViewDataBinding {

    /**
     * Read through getItem and written only by the subclass's setItem, so it is null until then.
     */
    @Bindable
    protected IAuthorItem mItem;
    /**
     * The only view exposed publicly; the subclass passes the view it found in slot 4 of its
     * bindings array.
     */
    @NonNull
    public final TextView authorName;

    protected AuthorItemOneBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView authorName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authorName = authorName;
    }

    @Nullable
    public IAuthorItem getItem() {
        return mItem;
    }
    public abstract void setItem(@Nullable IAuthorItem Item);
    @NonNull
    public static com.belledor.authorbar.databinding.AuthorItemOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, as the other overloads without a component do.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.belledor.authorbar.databinding.AuthorItemOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.author_item_one under root, attaching only if
        // attachToRoot is true, and returns the binding.
        return androidx.databinding.ViewDataBinding.<com.belledor.authorbar.databinding.AuthorItemOneBinding>inflateInternal(inflater, R.layout.author_item_one, root, attachToRoot, component);
    }
    @NonNull
    public static com.belledor.authorbar.databinding.AuthorItemOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.belledor.authorbar.databinding.AuthorItemOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<com.belledor.authorbar.databinding.AuthorItemOneBinding>inflateInternal(inflater, R.layout.author_item_one, null, false, component);
    }
    public static com.belledor.authorbar.databinding.AuthorItemOneBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.belledor.authorbar.databinding.AuthorItemOneBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds the binding for an already inflated view of this layout and casts it to this type.
        return (com.belledor.authorbar.databinding.AuthorItemOneBinding)bind(component, view, R.layout.author_item_one);
    }
}
