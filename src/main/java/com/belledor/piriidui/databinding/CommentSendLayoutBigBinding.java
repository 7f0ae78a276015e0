package com.belledor.piriidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belledor.piriidui.R;

/**
 * Binding base for comment_send_layout_big. It owns the outer views plus the nested
 * comment_send_layout binding exposed as smallCommentLayout.
 */
public abstract class CommentSendLayoutBigBinding extends ViewDataBinding {

    // views vars
    @androidx.annotation.NonNull
    public final android.view.View blocker;
    @androidx.annotation.NonNull
    public final android.widget.TextView info;
    @androidx.annotation.NonNull
    public final android.widget.TextView login;
    @androidx.annotation.NonNull
    public final android.widget.ImageView profileImage;
    @androidx.annotation.NonNull
    public final com.belledor.piriidui.databinding.CommentSendLayoutBinding smallCommentLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView userName;

    /**
     * The view arguments must follow this parameter order, because the subclass passes them
     * positionally from the bindings array.
     */
    protected CommentSendLayoutBigBinding(Object bindingComponent, View root, int localFieldCount
            , android.view.View blocker
            , android.widget.TextView info
            , android.widget.TextView login
            , android.widget.ImageView profileImage
            , com.belledor.piriidui.databinding.CommentSendLayoutBinding smallCommentLayout
            , android.widget.TextView userName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.blocker = blocker;
        this.info = info;
        this.login = login;
        this.profileImage = profileImage;
        this.smallCommentLayout = smallCommentLayout;
        // Registers the nested binding so that its rebinds run as part of this binding instead of
        // on their own.
        setContainedBinding(this.smallCommentLayout);
        this.userName = userName;

    }

    /**
     * Inflates the layout into the given parent with the default binding component.
     * @return binding
     */
    public static @NonNull
    CommentSendLayoutBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the app-wide default binding component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout into the given parent with the given binding component.
     * @return binding
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    public static @NonNull
    CommentSendLayoutBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object dataBindingComponent) {
        // The cast holds because comment_send_layout_big is inflated by data binding into this
        // binding type.
        return (CommentSendLayoutBigBinding) ViewDataBinding.inflateInternal(inflater, R.layout.comment_send_layout_big, parent, attachToParent, dataBindingComponent);
    }

    /**
     * Inflates the layout without a parent with the default binding component.
     * @return binding
     */
    public static @NonNull
    CommentSendLayoutBigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }

    /**
     * Inflates the layout without a parent with the given binding component.
     * @return binding
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    public static @NonNull
    CommentSendLayoutBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        // With no parent, the root's layout params are not resolved, and attaching the view is
        // left to the caller.
        return (CommentSendLayoutBigBinding) ViewDataBinding.inflateInternal(inflater, R.layout.comment_send_layout_big, null, false, dataBindingComponent);
    }

    /**
     * Returns the binding bound to the given view.
     * @return binding
     */
    public static CommentSendLayoutBigBinding bind(@NonNull android.view.View view) {
        // The view should be the root of an inflated comment_send_layout_big.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the binding bound to the given view, using the given binding component.
     * @return binding
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static CommentSendLayoutBigBinding bind(@NonNull android.view.View view, @Nullable Object dataBindingComponent) {
        return (CommentSendLayoutBigBinding)bind(dataBindingComponent, view, R.layout.comment_send_layout_big);
    }
}
