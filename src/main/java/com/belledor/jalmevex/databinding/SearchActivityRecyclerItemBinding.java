/*
 * Exposes the three child views of a search result row as public final fields and holds the
 * SearchItemModel that a concrete subclass binds to them. The static inflate overloads create the
 * binding by inflating search_activity_recycler_item, and bind wraps a view already inflated from
 * that layout. Overloads without a component argument pass DataBindingUtil's default component to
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
 * One search result row: image, title and category of item (a SearchItemModel).
 */
public abstract class SearchActivityRecyclerItemBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Receives the model's main category name when the subclass binds.
     */
    @NonNull
    public final android.widget.TextView category;
    /**
     * Filled from the model's image string through the subclass's binding pass.
     */
    @NonNull
    public final android.widget.ImageView image;
    /**
     * Receives the model's title.
     */
    @NonNull
    public final android.widget.TextView title;
    /**
     * Null until setItem is called; the subclass then treats all three values as null.
     */
    @Bindable
    protected com.belledor.jalmevex.data.model.search.SearchItemModel mItem;
    /**
     * The subclass hands in the views once mapBindings has located them, so these final fields are
     * set once and never reassigned.
     */
    protected SearchActivityRecyclerItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView category
        , android.widget.ImageView image
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.category = category;
        this.image = image;
        this.title = title;
    }

    /**
     * Implementations store the model and schedule a rebind rather than updating the views at
     * once.
     */
    public abstract void setItem(@Nullable com.belledor.jalmevex.data.model.search.SearchItemModel Item);

    @Nullable
    public com.belledor.jalmevex.data.model.search.SearchItemModel getItem() {
        return mItem;
    }
    @NonNull
    public static SearchActivityRecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SearchActivityRecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<SearchActivityRecyclerItemBinding>inflateInternal(inflater, com.belledor.jalmevex.R.layout.search_activity_recycler_item, root, attachToRoot, component);
    }
    @NonNull
    public static SearchActivityRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SearchActivityRecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the row comes back detached, so the caller decides where it
        // is attached.
        return androidx.databinding.ViewDataBinding.<SearchActivityRecyclerItemBinding>inflateInternal(inflater, com.belledor.jalmevex.R.layout.search_activity_recycler_item, null, false, component);
    }
    public static SearchActivityRecyclerItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SearchActivityRecyclerItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id matches inflation, so the view passed in is expected to be a
        // search_activity_recycler_item root.
        return (SearchActivityRecyclerItemBinding)bind(component, view, com.belledor.jalmevex.R.layout.search_activity_recycler_item);
    }
}
