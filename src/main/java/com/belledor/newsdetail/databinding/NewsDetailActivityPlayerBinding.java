/*
 * Declares the binding for the news_detail_activity_player layout. It exposes the
 * CoordinatorLayout container and the ExoPlayer PlayerView placed in it. The static inflate and
 * bind forms without a component argument fill in DataBindingUtil's default component and delegate
 * to the deprecated forms. Those forms call inflateInternal or bind with this layout's resource
 * id. A subclass supplies both views through the protected constructor.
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
 * Binding for the news_detail_activity_player layout.
 */ 
public abstract class NewsDetailActivityPlayerBinding extends ViewDataBinding {

    /**
     * Root of the layout, holding the player view.
     */
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout playerContainer;
    /**
     * The ExoPlayer view placed in the container. This binding only exposes it; it does not set up
     * playback.
     */
    @NonNull
    public final com.google.android.exoplayer2.ui.PlayerView playerView;

    protected NewsDetailActivityPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.coordinatorlayout.widget.CoordinatorLayout playerContainer
        , com.google.android.exoplayer2.ui.PlayerView playerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playerContainer = playerContainer;
        this.playerView = playerView;
    }

    @NonNull
    public static NewsDetailActivityPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewsDetailActivityPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
       // The root and attachToRoot arguments decide the parent and whether the new view is
       // attached to it. The type parameter gives the result its binding type.
       return ViewDataBinding.<NewsDetailActivityPlayerBinding>inflateInternal(inflater, com.belledor.newsdetail.R.layout.news_detail_activity_player, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NewsDetailActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewsDetailActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<NewsDetailActivityPlayerBinding>inflateInternal(inflater, com.belledor.newsdetail.R.layout.news_detail_activity_player, null, false, bindingComponent);
    }

    public static NewsDetailActivityPlayerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewsDetailActivityPlayerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on view being the root of this layout.
        return (NewsDetailActivityPlayerBinding)bind(bindingComponent, view, com.belledor.newsdetail.R.layout.news_detail_activity_player);
    }
}
