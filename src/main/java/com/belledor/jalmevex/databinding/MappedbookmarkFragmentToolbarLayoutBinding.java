/*
 * Declares the view fields of the bookmark fragment's toolbar layout and the static entry points
 * that create them. Each inflate overload ends in inflateInternal with the
 * mappedbookmark_fragment_toolbar_layout resource, and each bind overload attaches to a view
 * already inflated from that layout. The overloads without a component argument pass
 * DataBindingUtil's default component. Subclasses supply the view references through the protected
 * constructor, which stores them in final fields.
 */
package com.belledor.jalmevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class MappedbookmarkFragmentToolbarLayoutBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageButton notificationBack;
    @NonNull
    public final android.widget.RelativeLayout notificationsTopBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView refreshIcon;
    @NonNull
    public final android.widget.FrameLayout refreshLayout;
    @NonNull
    public final androidx.core.widget.ContentLoadingProgressBar refreshProgressBar;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView toolbarTitle;
    @NonNull
    public final com.belledor.jalmevex.ui.view.CompatibleCardView topTabNavigationCard;
    /**
     * The fields are assigned by parameter position, not looked up by id, so a subclass must pass
     * each view in exactly this order with the matching cast.
     */
    protected MappedbookmarkFragmentToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton notificationBack
        , android.widget.RelativeLayout notificationsTopBar
        , androidx.appcompat.widget.AppCompatImageView refreshIcon
        , android.widget.FrameLayout refreshLayout
        , androidx.core.widget.ContentLoadingProgressBar refreshProgressBar
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView toolbarTitle
        , com.belledor.jalmevex.ui.view.CompatibleCardView topTabNavigationCard
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notificationBack = notificationBack;
        this.notificationsTopBar = notificationsTopBar;
        this.refreshIcon = refreshIcon;
        this.refreshLayout = refreshLayout;
        this.refreshProgressBar = refreshProgressBar;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.topTabNavigationCard = topTabNavigationCard;
    }
    @NonNull
    public static MappedbookmarkFragmentToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MappedbookmarkFragmentToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path uses the same layout resource, so all overloads produce the same view
        // hierarchy.
        return androidx.databinding.ViewDataBinding.<MappedbookmarkFragmentToolbarLayoutBinding>inflateInternal(inflater, com.belledor.jalmevex.R.layout.mappedbookmark_fragment_toolbar_layout, root, attachToRoot, component);
    }
    @NonNull
    public static MappedbookmarkFragmentToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MappedbookmarkFragmentToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<MappedbookmarkFragmentToolbarLayoutBinding>inflateInternal(inflater, com.belledor.jalmevex.R.layout.mappedbookmark_fragment_toolbar_layout, null, false, component);
    }
    public static MappedbookmarkFragmentToolbarLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MappedbookmarkFragmentToolbarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from mappedbookmark_fragment_toolbar_layout; a
        // view from another layout would not yield this type.
        return (MappedbookmarkFragmentToolbarLayoutBinding)bind(component, view, com.belledor.jalmevex.R.layout.mappedbookmark_fragment_toolbar_layout);
    }
}
