/*
 * Holds the single ViewPager of mypage_fragment and the static helpers that inflate or bind that
 * layout. Inflate calls end in inflateInternal with the mypage_fragment resource, and bind calls
 * cast the binding found for an existing view.
 */
package com.belledor.jalmevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class MypageFragmentBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.viewpager.widget.ViewPager mypagePager;
    /**
     * The pager reference is set once here and is final.
     */
    protected MypageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.viewpager.widget.ViewPager mypagePager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mypagePager = mypagePager;
    }
    @NonNull
    public static MypageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component; with attachToRoot true, the inflated
        // pager is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MypageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<MypageFragmentBinding>inflateInternal(inflater, com.belledor.jalmevex.R.layout.mypage_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static MypageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MypageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the returned root has no parent-derived layout
        // parameters.
        return androidx.databinding.ViewDataBinding.<MypageFragmentBinding>inflateInternal(inflater, com.belledor.jalmevex.R.layout.mypage_fragment, null, false, component);
    }
    public static MypageFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MypageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from mypage_fragment.
        return (MypageFragmentBinding)bind(component, view, com.belledor.jalmevex.R.layout.mypage_fragment);
    }
}
