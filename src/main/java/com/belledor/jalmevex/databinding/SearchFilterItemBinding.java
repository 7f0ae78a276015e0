/*
 * Defines the bindable state of a filter item: a String and a
 * SearchFilterView.OnItemSelectedListener, which a concrete subclass applies to the view. The
 * static inflate overloads build the binding from search_filter_item, and bind wraps an existing
 * view of that layout. Overloads without a component pass DataBindingUtil's default component to
 * the deprecated overloads, which call the library.
 */
package com.belledor.jalmevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * One letter of the search filter; a click hands the letter (item) to clickHandler.
 */
public abstract class SearchFilterItemBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The listener that a click is routed to; while it is null, clicks do nothing.
     */
    @Bindable
    protected com.belledor.jalmevex.ui.view.SearchFilterView.OnItemSelectedListener mClickHandler;
    /**
     * Both the displayed text and the value passed to the listener on a click.
     */
    @Bindable
    protected java.lang.String mItem;
    /**
     * No child views are exposed as fields; the subclass reaches its single view through the
     * mapped bindings array.
     */
    protected SearchFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the listener and schedule a rebind rather than wiring the click
     * immediately.
     */
    public abstract void setClickHandler(@Nullable com.belledor.jalmevex.ui.view.SearchFilterView.OnItemSelectedListener ClickHandler);

    @Nullable
    public com.belledor.jalmevex.ui.view.SearchFilterView.OnItemSelectedListener getClickHandler() {
        return mClickHandler;
    }

    /**
     * Implementations store the text and schedule a rebind; a null value shows null text.
     */
    public abstract void setItem(@Nullable java.lang.String Item);

    @Nullable
    public java.lang.String getItem() {
        return mItem;
    }
    @NonNull
    public static SearchFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SearchFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<SearchFilterItemBinding>inflateInternal(inflater, com.belledor.jalmevex.R.layout.search_filter_item, root, attachToRoot, component);
    }
    @NonNull
    public static SearchFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SearchFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false return the view unattached, so the caller adds it to its
        // container itself.
        return androidx.databinding.ViewDataBinding.<SearchFilterItemBinding>inflateInternal(inflater, com.belledor.jalmevex.R.layout.search_filter_item, null, false, component);
    }
    public static SearchFilterItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SearchFilterItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id matches inflation, so the view passed in is expected to be a
        // search_filter_item root.
        return (SearchFilterItemBinding)bind(component, view, com.belledor.jalmevex.R.layout.search_filter_item);
    }
}
