/*
 * Exposes the progress bar and the recycler of author_subscriptions_fragment as final fields, with
 * static inflate and bind methods to create this holder. The short inflate overloads and the short
 * bind add DataBindingUtil's default component. They then delegate to the deprecated overloads,
 * which inflate or bind with this layout's id. Subclasses pass the located views to the protected
 * constructor.
 */
package com.belledor.jalmevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Views of author_subscriptions_fragment, the follow list of a subscriptions tab. There are no variables.
 */
public abstract class AuthorSubscriptionsFragmentBinding extends androidx.databinding.ViewDataBinding {
    /**
     * This is the androidx ContentLoadingProgressBar, which applies a minimum delay before showing
     * and a minimum display time before hiding, so it does not appear or vanish instantly.
     */
    @NonNull
    public final androidx.core.widget.ContentLoadingProgressBar contentLoading;
    /**
     * Nothing in this binding sets an adapter or a layout manager on it.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    /**
     * Views arrive already located, so both fields can be final.
     */
    protected AuthorSubscriptionsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.core.widget.ContentLoadingProgressBar contentLoading
        , androidx.recyclerview.widget.RecyclerView recycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLoading = contentLoading;
        this.recycler = recycler;
    }
    @NonNull
    public static AuthorSubscriptionsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, so the caller only chooses the parent and whether to
        // attach.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AuthorSubscriptionsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root at once, while false only uses root for
        // layout params.
        return androidx.databinding.ViewDataBinding.<AuthorSubscriptionsFragmentBinding>inflateInternal(inflater, com.belledor.jalmevex.R.layout.author_subscriptions_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static AuthorSubscriptionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AuthorSubscriptionsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so layout params on the XML root are not resolved.
        return androidx.databinding.ViewDataBinding.<AuthorSubscriptionsFragmentBinding>inflateInternal(inflater, com.belledor.jalmevex.R.layout.author_subscriptions_fragment, null, false, component);
    }
    public static AuthorSubscriptionsFragmentBinding bind(@NonNull View view) {
        // Uses the default component, like the short inflate overloads.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AuthorSubscriptionsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class, and the cast relies on view being this layout's
        // root.
        return (AuthorSubscriptionsFragmentBinding)bind(component, view, com.belledor.jalmevex.R.layout.author_subscriptions_fragment);
    }
}
