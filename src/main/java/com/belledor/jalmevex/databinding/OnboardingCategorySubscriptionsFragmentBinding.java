/*
 * Gives typed access to the four views that carry ids in the category-subscriptions onboarding
 * layout: a ContentLoadingProgressBar, a ConstraintLayout Group, a RecyclerView and an ImageView.
 * Each static factory ends in inflateInternal or bind with
 * R.layout.onboarding_category_subscriptions_fragment. The overloads without a component fill it
 * from DataBindingUtil.getDefaultComponent(). A subclass supplies the views to the protected
 * constructor, already cast and in field order.
 */
package com.belledor.jalmevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Views of onboarding_category_subscriptions_fragment, the category follow page. There are no variables.
 */
public abstract class OnboardingCategorySubscriptionsFragmentBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.core.widget.ContentLoadingProgressBar contentLoading;
    @NonNull
    public final androidx.constraintlayout.widget.Group group;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @NonNull
    public final android.widget.ImageView topIcon;
    /**
     * The arguments must come in the order contentLoading, group, recycler, topIcon, because each
     * one is assigned to the field of the same name.
     */
    protected OnboardingCategorySubscriptionsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.core.widget.ContentLoadingProgressBar contentLoading
        , androidx.constraintlayout.widget.Group group
        , androidx.recyclerview.widget.RecyclerView recycler
        , android.widget.ImageView topIcon
    ) {
        // Passes _localFieldCount through to ViewDataBinding before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLoading = contentLoading;
        this.group = group;
        this.recycler = recycler;
        this.topIcon = topIcon;
    }
    @NonNull
    public static OnboardingCategorySubscriptionsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards to the overload that takes one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static OnboardingCategorySubscriptionsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is non-null it supplies layout params, and with attachToRoot true the new view
        // is also added to it.
        return androidx.databinding.ViewDataBinding.<OnboardingCategorySubscriptionsFragmentBinding>inflateInternal(inflater, com.belledor.jalmevex.R.layout.onboarding_category_subscriptions_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static OnboardingCategorySubscriptionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component and no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static OnboardingCategorySubscriptionsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // root is null and attachToRoot false, so the returned view is detached and the caller
        // must add it somewhere.
        return androidx.databinding.ViewDataBinding.<OnboardingCategorySubscriptionsFragmentBinding>inflateInternal(inflater, com.belledor.jalmevex.R.layout.onboarding_category_subscriptions_fragment, null, false, component);
    }
    public static OnboardingCategorySubscriptionsFragmentBinding bind(@NonNull View view) {
        // Uses the default component for an existing view.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OnboardingCategorySubscriptionsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from onboarding_category_subscriptions_fragment,
        // the layout id passed to bind.
        return (OnboardingCategorySubscriptionsFragmentBinding)bind(component, view, com.belledor.jalmevex.R.layout.onboarding_category_subscriptions_fragment);
    }
}
