/*
 * Abstract binding for fragment_on_boarding_last that holds three views as final fields: the
 * TextViews finish and register and the CardView login. The generated subclass supplies them in
 * constructor order finish, login, register. Callers get instances only through the static inflate
 * and bind overloads. The short forms add DataBindingUtil's default component and delegate to the
 * deprecated forms, which name the layout id.
 */
package com.belledor.jalmevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Views of fragment_on_boarding_last: sign-in, register and finish. There are no variables.
 */
public abstract class FragmentOnBoardingLastBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView finish;
    @NonNull
    public final androidx.cardview.widget.CardView login;
    @NonNull
    public final android.widget.TextView register;
    /**
     * The argument order must match the subclass call, which passes slots 3, 1 and 2; swapping the
     * two TextView arguments would still compile but would put the views in the wrong fields.
     */
    protected FragmentOnBoardingLastBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView finish
        , androidx.cardview.widget.CardView login
        , android.widget.TextView register
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.finish = finish;
        this.login = login;
        this.register = register;
    }
    @NonNull
    public static FragmentOnBoardingLastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentOnBoardingLastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding the library creates for this
        // layout id.
        return androidx.databinding.ViewDataBinding.<FragmentOnBoardingLastBinding>inflateInternal(inflater, com.belledor.jalmevex.R.layout.fragment_on_boarding_last, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentOnBoardingLastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentOnBoardingLastBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Root is null and attachToRoot is false, so the caller must add the returned root view to
        // a parent.
        return androidx.databinding.ViewDataBinding.<FragmentOnBoardingLastBinding>inflateInternal(inflater, com.belledor.jalmevex.R.layout.fragment_on_boarding_last, null, false, component);
    }
    public static FragmentOnBoardingLastBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentOnBoardingLastBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding already registered on the view if there is one; otherwise creates
        // one.
        return (FragmentOnBoardingLastBinding)bind(component, view, com.belledor.jalmevex.R.layout.fragment_on_boarding_last);
    }
}
