/*
 * Abstract binding for fragment_on_boarding_first that exposes one view, the CardView in
 * continueButton, as a final field set once in the constructor. Instances come only from the
 * static inflate and bind overloads. The short overloads supply DataBindingUtil's default
 * component and forward to the deprecated ones. Those pass the layout id to ViewDataBinding, so
 * the library creates the generated subclass.
 */
package com.belledor.jalmevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Views of fragment_on_boarding_first, the welcome page. There are no variables.
 */
public abstract class FragmentOnBoardingFirstBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Filled from the view with id continue_button, which the generated subclass maps to slot 1 of
     * its bindings array.
     */
    @NonNull
    public final androidx.cardview.widget.CardView continueButton;
    protected FragmentOnBoardingFirstBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView continueButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.continueButton = continueButton;
    }
    @NonNull
    public static FragmentOnBoardingFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentOnBoardingFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot follow LayoutInflater: root gives layout parameters, and the view
        // is attached to it only when attachToRoot is true.
        return androidx.databinding.ViewDataBinding.<FragmentOnBoardingFirstBinding>inflateInternal(inflater, com.belledor.jalmevex.R.layout.fragment_on_boarding_first, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentOnBoardingFirstBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentOnBoardingFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated root gets no layout parameters from one until the caller
        // adds it somewhere.
        return androidx.databinding.ViewDataBinding.<FragmentOnBoardingFirstBinding>inflateInternal(inflater, com.belledor.jalmevex.R.layout.fragment_on_boarding_first, null, false, component);
    }
    public static FragmentOnBoardingFirstBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentOnBoardingFirstBinding bind(@NonNull View view, @Nullable Object component) {
        // If the view already carries a binding, that binding is returned instead of a new one.
        return (FragmentOnBoardingFirstBinding)bind(component, view, com.belledor.jalmevex.R.layout.fragment_on_boarding_first);
    }
}
