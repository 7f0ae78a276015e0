/*
 * Exposes the ViewPager of the authors_fragment layout, together with static methods that inflate
 * or bind that layout. The short overloads supply DataBindingUtil's default component and delegate
 * to the deprecated overloads, which name the layout id. A subclass creates the instance and
 * passes in the pager it located.
 */
package com.belledor.jalmevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belledor.jalmevex.R;

public abstract class AuthorsFragmentBinding extends ViewDataBinding {
  /**
   * The pager is the only view field, and this class sets no adapter on it.
   */
  @NonNull
  public final androidx.viewpager.widget.ViewPager pager;

  /**
   * Stores the pager supplied by the subclass, and passes the local field count straight to
   * ViewDataBinding.
   */
  protected AuthorsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.viewpager.widget.ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
  }

  @NonNull
  public static AuthorsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; parent and attach flag pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthorsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only sized by root's
    // layout params.
    return ViewDataBinding.<AuthorsFragmentBinding>inflateInternal(inflater, R.layout.authors_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AuthorsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthorsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the XML layout params on the root are not resolved.
    return ViewDataBinding.<AuthorsFragmentBinding>inflateInternal(inflater, R.layout.authors_fragment, null, false, component);
  }

  public static AuthorsFragmentBinding bind(@NonNull View view) {
    // Short form that uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthorsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes view is the root of authors_fragment; the id picks the binding class for the cast.
    return (AuthorsFragmentBinding)bind(component, view, R.layout.authors_fragment);
  }
}
