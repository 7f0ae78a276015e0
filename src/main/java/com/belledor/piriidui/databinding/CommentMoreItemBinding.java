package com.belledor.piriidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belledor.piriidui.R;

/**
 * Binding base for comment_more_item. It holds the text view and the item, position and listener
 * variables, and the subclass supplies the setters.
 */
public abstract class CommentMoreItemBinding extends ViewDataBinding {

    // variables
    @androidx.annotation.Nullable
    @Bindable
    protected com.belledor.piriidcore.models.comment.MoreComment mItem;
    @androidx.annotation.Nullable
    @Bindable
    protected java.lang.Integer mPosition;
    @androidx.annotation.Nullable
    @Bindable
    protected com.belledor.piriidui.comment.CommentAdapter.ItemEventListener mEventListener;

    // views vars
    @androidx.annotation.NonNull
    public final android.widget.TextView moreCommentItem;

    /**
     * localFieldCount is passed on unchanged to ViewDataBinding.
     */
    protected CommentMoreItemBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.TextView moreCommentItem
    ) {
        super(bindingComponent, root, localFieldCount);
        this.moreCommentItem = moreCommentItem;

    }

    
    /**
     * Item in the given position
     * @return item
     */
    @androidx.annotation.Nullable
    public com.belledor.piriidcore.models.comment.MoreComment getItem() {
        return mItem;
    }
    
    /**
     * adapter position
     * @return position
     */
    @androidx.annotation.Nullable
    public java.lang.Integer getPosition() {
        return mPosition;
    }
    
    /**
     * Adapter events listener
     * @return eventListener
     */
    @androidx.annotation.Nullable
    public com.belledor.piriidui.comment.CommentAdapter.ItemEventListener getEventListener() {
        return mEventListener;
    }
    /**
     * These setters are the way to change the variables. Writing the protected fields directly
     * would not schedule a rebind.
     */
    public abstract void setItem(@Nullable com.belledor.piriidcore.models.comment.MoreComment Item);
    public abstract void setPosition(@Nullable java.lang.Integer Position);
    public abstract void setEventListener(@Nullable com.belledor.piriidui.comment.CommentAdapter.ItemEventListener EventListener);

    /**
     * Inflates the layout into the given parent with the default binding component.
     * @return binding
     */
    public static @NonNull
    CommentMoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the app-wide default binding component set through DataBindingUtil.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout into the given parent with the given binding component.
     * @return binding
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    public static @NonNull
    CommentMoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object dataBindingComponent) {
        // The cast holds because comment_more_item is inflated by data binding into this binding
        // type.
        return (CommentMoreItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.comment_more_item, parent, attachToParent, dataBindingComponent);
    }

    /**
     * Inflates the layout without a parent with the default binding component.
     * @return binding
     */
    public static @NonNull
    CommentMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }

    /**
     * Inflates the layout without a parent with the given binding component.
     * @return binding
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    public static @NonNull
    CommentMoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        // With no parent, the root's layout params are not resolved against a parent, and
        // attaching the view is left to the caller.
        return (CommentMoreItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.comment_more_item, null, false, dataBindingComponent);
    }

    /**
     * Returns the binding bound to the given view.
     * @return binding
     */
    public static CommentMoreItemBinding bind(@NonNull android.view.View view) {
        // The view should be the root of an inflated comment_more_item.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the binding bound to the given view, using the given binding component.
     * @return binding
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static CommentMoreItemBinding bind(@NonNull android.view.View view, @Nullable Object dataBindingComponent) {
        return (CommentMoreItemBinding)bind(dataBindingComponent, view, R.layout.comment_more_item);
    }
}
