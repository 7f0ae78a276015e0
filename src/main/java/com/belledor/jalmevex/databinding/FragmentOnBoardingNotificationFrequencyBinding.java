/*
 * Abstract binding for fragment_on_boarding_notification_frequency that holds four final view
 * fields: the RadioGroup radiogroup and the RadioButtons all, breakingNews and onlyTree. They are
 * assigned once in the constructor, from arguments the generated subclass takes out of its
 * mapped-view array. Callers get instances only through the static inflate and bind overloads. The
 * overloads without a component supply DataBindingUtil's default one and forward to the deprecated
 * overloads, which pass the layout id to ViewDataBinding.
 */
package com.belledor.jalmevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Views of fragment_on_boarding_notification_frequency: one radio button per frequency. There are no variables.
 */
public abstract class FragmentOnBoardingNotificationFrequencyBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.RadioButton all;
    @NonNull
    public final android.widget.RadioButton breakingNews;
    @NonNull
    public final android.widget.RadioButton onlyTree;
    @NonNull
    public final android.widget.RadioGroup radiogroup;
    /**
     * Parameters arrive in field order all, breakingNews, onlyTree, radiogroup, and the subclass
     * fills them from slots 4, 3, 2 and 1; reordering either side would store a view in the wrong
     * field.
     */
    protected FragmentOnBoardingNotificationFrequencyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RadioButton all
        , android.widget.RadioButton breakingNews
        , android.widget.RadioButton onlyTree
        , android.widget.RadioGroup radiogroup
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.all = all;
        this.breakingNews = breakingNews;
        this.onlyTree = onlyTree;
        this.radiogroup = radiogroup;
    }
    @NonNull
    public static FragmentOnBoardingNotificationFrequencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentOnBoardingNotificationFrequencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root; otherwise root only
        // provides layout parameters.
        return androidx.databinding.ViewDataBinding.<FragmentOnBoardingNotificationFrequencyBinding>inflateInternal(inflater, com.belledor.jalmevex.R.layout.fragment_on_boarding_notification_frequency, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentOnBoardingNotificationFrequencyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentOnBoardingNotificationFrequencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller attaches the returned root view.
        return androidx.databinding.ViewDataBinding.<FragmentOnBoardingNotificationFrequencyBinding>inflateInternal(inflater, com.belledor.jalmevex.R.layout.fragment_on_boarding_notification_frequency, null, false, component);
    }
    public static FragmentOnBoardingNotificationFrequencyBinding bind(@NonNull View view) {
        // Uses the default component, which is whatever DataBindingUtil.setDefaultComponent last
        // installed, or null.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentOnBoardingNotificationFrequencyBinding bind(@NonNull View view, @Nullable Object component) {
        // If the view already has a binding, that object is returned, so calling this twice yields
        // the same binding.
        return (FragmentOnBoardingNotificationFrequencyBinding)bind(component, view, com.belledor.jalmevex.R.layout.fragment_on_boarding_notification_frequency);
    }
}
