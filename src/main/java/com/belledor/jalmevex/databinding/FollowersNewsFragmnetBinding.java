/*
 * Declares the included LoadingViewWithShimmerBinding and the RecyclerView of
 * followers_news_fragmnet as public final fields, plus static inflate and bind factories. The
 * overloads without a component forward DataBindingUtil.getDefaultComponent() to the deprecated
 * ones, which call inflateInternal or bind with the layout's resource id.
 * FollowersNewsFragmnetBindingImpl sets both fields once, from its constructor.
 */
package com.belledor.jalmevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Views of followers_news_fragmnet (followed news list): the list and the shimmer loading/error overlay. There are no variables.
 */
public abstract class FollowersNewsFragmnetBinding extends androidx.databinding.ViewDataBinding {
    /**
     * This is a binding object for the included loading layout, not a view; that layout's views
     * are reached through its fields.
     */
    @NonNull
    public final com.belledor.jalmevex.databinding.LoadingViewWithShimmerBinding contentLoading;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    protected FollowersNewsFragmnetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.belledor.jalmevex.databinding.LoadingViewWithShimmerBinding contentLoading
        , androidx.recyclerview.widget.RecyclerView recycler
    ) {
        // The subclass passes 1 here, which reserves local field 0 for contentLoading.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLoading = contentLoading;
        this.recycler = recycler;
    }
    @NonNull
    public static FollowersNewsFragmnetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FollowersNewsFragmnetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the root view gets root's layout parameters but is not added;
        // the caller attaches it.
        return androidx.databinding.ViewDataBinding.<FollowersNewsFragmnetBinding>inflateInternal(inflater, com.belledor.jalmevex.R.layout.followers_news_fragmnet, root, attachToRoot, component);
    }
    @NonNull
    public static FollowersNewsFragmnetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FollowersNewsFragmnetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent layout parameters.
        return androidx.databinding.ViewDataBinding.<FollowersNewsFragmnetBinding>inflateInternal(inflater, com.belledor.jalmevex.R.layout.followers_news_fragmnet, null, false, component);
    }
    public static FollowersNewsFragmnetBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FollowersNewsFragmnetBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from followers_news_fragmnet.
        return (FollowersNewsFragmnetBinding)bind(component, view, com.belledor.jalmevex.R.layout.followers_news_fragmnet);
    }
}
