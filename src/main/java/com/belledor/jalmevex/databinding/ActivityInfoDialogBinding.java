/*
 * Exposes the views of activity_info_dialog as final fields set once in the constructor, so
 * callers reach the pager, dot view, info text and the skip and next cards without lookups. Each
 * inflate overload without a component falls back to DataBindingUtil's default component and then
 * to inflateInternal with the layout id. The two-argument inflate passes a null parent and false
 * for attaching, so the caller must add the root. bind wraps a view already inflated from this
 * layout.
 */
package com.belledor.jalmevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Views of activity_info_dialog, the onboarding pager with its dots and bottom bar. There are no variables.
 */
public abstract class ActivityInfoDialogBinding extends androidx.databinding.ViewDataBinding {
    /**
     * These fields are nonnull and final. The concrete binding fills each one from its mapped
     * slot, for example the bottom container from slot 2.
     */
    @NonNull
    public final android.widget.LinearLayout bottomContainer;
    @NonNull
    public final com.belledor.viewpagerdotview.DotView dotLayout;
    @NonNull
    public final android.widget.TextView info;
    @NonNull
    public final androidx.cardview.widget.CardView next;
    @NonNull
    public final androidx.viewpager.widget.ViewPager pager;
    @NonNull
    public final androidx.cardview.widget.CardView skip;
    /**
     * Parameters follow field-name order, and a concrete binding must pass its slot casts in this
     * same order, which differs from the slot numbers.
     */
    protected ActivityInfoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout bottomContainer
        , com.belledor.viewpagerdotview.DotView dotLayout
        , android.widget.TextView info
        , androidx.cardview.widget.CardView next
        , androidx.viewpager.widget.ViewPager pager
        , androidx.cardview.widget.CardView skip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomContainer = bottomContainer;
        this.dotLayout = dotLayout;
        this.info = info;
        this.next = next;
        this.pager = pager;
        this.skip = skip;
    }
    @NonNull
    public static ActivityInfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityInfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id chooses which registered binding class inflateInternal builds.
        return androidx.databinding.ViewDataBinding.<ActivityInfoDialogBinding>inflateInternal(inflater, com.belledor.jalmevex.R.layout.activity_info_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityInfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityInfoDialogBinding>inflateInternal(inflater, com.belledor.jalmevex.R.layout.activity_info_dialog, null, false, component);
    }
    public static ActivityInfoDialogBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInfoDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to the library's bind with this layout id, and the cast relies on that id
        // producing this type.
        return (ActivityInfoDialogBinding)bind(component, view, com.belledor.jalmevex.R.layout.activity_info_dialog);
    }
}
