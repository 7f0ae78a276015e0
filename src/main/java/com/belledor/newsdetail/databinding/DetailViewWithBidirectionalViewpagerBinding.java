/*
 * Declares the binding for the detail_view_with_bidirectional_viewpager layout, whose only exposed
 * view is a ViewPager. The static inflate and bind methods are the entry points. Each form without
 * a component argument fills in DataBindingUtil's default component and delegates to the
 * deprecated form, which calls inflateInternal or bind with this layout's resource id. A subclass
 * supplies the pager through the protected constructor.
 */
package com.belledor.newsdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the detail_view_with_bidirectional_viewpager layout.
 */ 
public abstract class DetailViewWithBidirectionalViewpagerBinding extends ViewDataBinding {

    /**
     * Root view of the layout, set once by the constructor.
     */
    @NonNull
    public final androidx.viewpager.widget.ViewPager pager;

    protected DetailViewWithBidirectionalViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.viewpager.widget.ViewPager pager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
    }

    @NonNull
    public static DetailViewWithBidirectionalViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DetailViewWithBidirectionalViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
       // The root and attachToRoot arguments decide the parent and whether the new view is
       // attached to it. The type parameter gives the result its binding type.
       return ViewDataBinding.<DetailViewWithBidirectionalViewpagerBinding>inflateInternal(inflater, com.belledor.newsdetail.R.layout.detail_view_with_bidirectional_viewpager, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DetailViewWithBidirectionalViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DetailViewWithBidirectionalViewpagerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<DetailViewWithBidirectionalViewpagerBinding>inflateInternal(inflater, com.belledor.newsdetail.R.layout.detail_view_with_bidirectional_viewpager, null, false, bindingComponent);
    }

    public static DetailViewWithBidirectionalViewpagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DetailViewWithBidirectionalViewpagerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on view being the root of this layout.
        return (DetailViewWithBidirectionalViewpagerBinding)bind(bindingComponent, view, com.belledor.newsdetail.R.layout.detail_view_with_bidirectional_viewpager);
    }
}
