/*
 * Declares the binding for the author_news_headline_item layout. It holds nine view references
 * passed in by a subclass, the bound item, and static inflate and bind factories for
 * R.layout.author_news_headline_item. Pushing item values into the views is left to the subclass's
 * setItem and its binding pass.
 */
package com.belledor.authorbar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belledor.authorbar.R;
import com.belledor.authorbar.interfaces.IAuthorItem;

public abstract class AuthorNewsHeadlineItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView authorImage;
    @NonNull
    public final TextView authorName;
    @NonNull
    public final TextView category;
    @NonNull
    public final TextView date;
    @NonNull
    public final ConstraintLayout parallaxGroup;
    @NonNull
    public final TextView quoteMark;
    @NonNull
    public final LinearLayout sound;
    @NonNull
    public final TextView spot;
    @NonNull
    public final TextView title;
    /**
     * Written only by a subclass's setItem; this class never assigns it.
     */
    @Bindable
    protected IAuthorItem mItem;
    /**
     * Views are assigned by position, and six of them are TextViews, so a subclass passing them in
     * the wrong order would compile but bind text to the wrong views.
     */
    protected AuthorNewsHeadlineItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView authorImage, TextView authorName, TextView category, TextView date,
        ConstraintLayout parallaxGroup, TextView quoteMark, LinearLayout sound, TextView spot,
        TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authorImage = authorImage;
        this.authorName = authorName;
        this.category = category;
        this.date = date;
        this.parallaxGroup = parallaxGroup;
        this.quoteMark = quoteMark;
        this.sound = sound;
        this.spot = spot;
        this.title = title;
    }

    /**
     * Returns null until setItem has been called.
     */
    @Nullable
    public IAuthorItem getItem() {
        return mItem;
    }
    public abstract void setItem(@Nullable IAuthorItem Item);
    @NonNull
    public static com.belledor.authorbar.databinding.AuthorNewsHeadlineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and delegates to the deprecated overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.belledor.authorbar.databinding.AuthorNewsHeadlineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root, attaching only when attachToRoot is
        // true, and returns its binding.
        return androidx.databinding.ViewDataBinding.<com.belledor.authorbar.databinding.AuthorNewsHeadlineItemBinding>inflateInternal(inflater, R.layout.author_news_headline_item, root, attachToRoot, component);
    }
    @NonNull
    public static com.belledor.authorbar.databinding.AuthorNewsHeadlineItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.belledor.authorbar.databinding.AuthorNewsHeadlineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the returned root is not yet in any
        // view hierarchy.
        return androidx.databinding.ViewDataBinding.<com.belledor.authorbar.databinding.AuthorNewsHeadlineItemBinding>inflateInternal(inflater, R.layout.author_news_headline_item, null, false, component);
    }
    public static com.belledor.authorbar.databinding.AuthorNewsHeadlineItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.belledor.authorbar.databinding.AuthorNewsHeadlineItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for a view already inflated from this layout and casts it to this
        // type.
        return (com.belledor.authorbar.databinding.AuthorNewsHeadlineItemBinding)bind(component, view, R.layout.author_news_headline_item);
    }
}
