/*
 * Declares the views of a comment row and its two bindable inputs, a Comment item and an int
 * position, plus static helpers that inflate or bind my_comments_item. Subclasses implement
 * setItem and setPosition and pass the seven views through the protected constructor. The getters
 * return the protected fields that those setters fill. The inflate and bind overloads without a
 * component argument route through DataBindingUtil's default component.
 */
package com.belledor.jalmevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class MyCommentsItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView app;
    @NonNull
    public final android.widget.TextView body;
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.TextView confirmed;
    @NonNull
    public final android.widget.TextView date;
    @NonNull
    public final android.widget.ImageView delete;
    @NonNull
    public final android.widget.TextView title;
    /**
     * Filled by the subclass's setItem and null until then; being bindable lets
     * notifyPropertyChanged for it reach observers.
     */
    @Bindable
    protected com.belledor.piriidcore.models.comment.Comment mItem;
    /**
     * Holds 0 until setPosition runs.
     */
    @Bindable
    protected int mPosition;
    /**
     * The views are stored by parameter position, so a subclass must match each cast to this
     * order.
     */
    protected MyCommentsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView app
        , android.widget.TextView body
        , androidx.cardview.widget.CardView cardView
        , android.widget.TextView confirmed
        , android.widget.TextView date
        , android.widget.ImageView delete
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.app = app;
        this.body = body;
        this.cardView = cardView;
        this.confirmed = confirmed;
        this.date = date;
        this.delete = delete;
        this.title = title;
    }
    /**
     * The implementation owns the dirty flag and rebind request; this class only exposes the
     * stored value through getItem.
     */
    public abstract void setItem(@Nullable com.belledor.piriidcore.models.comment.Comment Item);
    @Nullable
    public com.belledor.piriidcore.models.comment.Comment getItem() {
        return mItem;
    }
    public abstract void setPosition(int Position);
    public int getPosition() {
        return mPosition;
    }
    @NonNull
    public static MyCommentsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MyCommentsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout resource id is fixed here, so every inflate overload produces the same row
        // hierarchy.
        return androidx.databinding.ViewDataBinding.<MyCommentsItemBinding>inflateInternal(inflater, com.belledor.jalmevex.R.layout.my_comments_item, root, attachToRoot, component);
    }
    @NonNull
    public static MyCommentsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MyCommentsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the row gets no parent-derived layout parameters until a
        // container adds it.
        return androidx.databinding.ViewDataBinding.<MyCommentsItemBinding>inflateInternal(inflater, com.belledor.jalmevex.R.layout.my_comments_item, null, false, component);
    }
    public static MyCommentsItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MyCommentsItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from my_comments_item.
        return (MyCommentsItemBinding)bind(component, view, com.belledor.jalmevex.R.layout.my_comments_item);
    }
}
