/*
 * Abstract binding for infocard_detail_fragment_toolbar_layout that holds typed references to ten
 * toolbar views. These are a back button, a share layout, the main title, left and right arrows, a
 * dot view with its container and inner box, the top bar card and the Toolbar itself. It declares
 * no bindable variables, so it only performs view lookup and leaves all behavior to callers.
 * Inflate overloads build a new hierarchy and bind overloads wrap an existing one, all passing
 * this layout's id to ViewDataBinding.
 */
package com.belledor.jalmevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belledor.jalmevex.R;

/**
 * Binding for infocard_detail_fragment_toolbar_layout.
 */
public abstract class InfocardDetailFragmentToolbarLayoutBinding extends ViewDataBinding {
  /**
   * Inner LinearLayout of the dot area; the binding only stores it.
   */
  @NonNull
  public final android.widget.LinearLayout dotViewInsideBox;

  /**
   * Back button; the binding attaches no click handling.
   */
  @NonNull
  public final android.widget.ImageButton infocardDetailBack;

  @NonNull
  public final android.widget.FrameLayout infocardDetailDotViewContainer;

  @NonNull
  public final android.widget.LinearLayout infocardDetailShareLayout;

  /**
   * The left and right arrow images are only stored here; showing or hiding them is up to callers.
   */
  @NonNull
  public final android.widget.ImageView infocardDetailToolbarLeftArrow;

  /**
   * The title text is not bound, so it keeps what the layout or callers set.
   */
  @NonNull
  public final android.widget.TextView infocardDetailToolbarMainTitle;

  @NonNull
  public final android.widget.ImageView infocardDetailToolbarRightArrow;

  @NonNull
  public final com.belledor.jalmevex.ui.view.CompatibleCardView infocardDetailTopBar;

  /**
   * Dot indicator view, stored as given.
   */
  @NonNull
  public final com.belledor.viewpagerdotview.DotView recDotLayout;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Receives all ten views already resolved by a subclass and assigns each to its final field.
   */
  protected InfocardDetailFragmentToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout dotViewInsideBox, android.widget.ImageButton infocardDetailBack, android.widget.FrameLayout infocardDetailDotViewContainer, android.widget.LinearLayout infocardDetailShareLayout, android.widget.ImageView infocardDetailToolbarLeftArrow, android.widget.TextView infocardDetailToolbarMainTitle, android.widget.ImageView infocardDetailToolbarRightArrow, com.belledor.jalmevex.ui.view.CompatibleCardView infocardDetailTopBar, com.belledor.viewpagerdotview.DotView recDotLayout, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotViewInsideBox = dotViewInsideBox;
    this.infocardDetailBack = infocardDetailBack;
    this.infocardDetailDotViewContainer = infocardDetailDotViewContainer;
    this.infocardDetailShareLayout = infocardDetailShareLayout;
    this.infocardDetailToolbarLeftArrow = infocardDetailToolbarLeftArrow;
    this.infocardDetailToolbarMainTitle = infocardDetailToolbarMainTitle;
    this.infocardDetailToolbarRightArrow = infocardDetailToolbarRightArrow;
    this.infocardDetailTopBar = infocardDetailTopBar;
    this.recDotLayout = recDotLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static InfocardDetailFragmentToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InfocardDetailFragmentToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InfocardDetailFragmentToolbarLayoutBinding>inflateInternal(inflater, R.layout.infocard_detail_fragment_toolbar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static InfocardDetailFragmentToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InfocardDetailFragmentToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<InfocardDetailFragmentToolbarLayoutBinding>inflateInternal(inflater, R.layout.infocard_detail_fragment_toolbar_layout, null, false, component);
  }

  /**
   * Wraps an existing view, which is expected to be this layout's root.
   */
  public static InfocardDetailFragmentToolbarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InfocardDetailFragmentToolbarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (InfocardDetailFragmentToolbarLayoutBinding)bind(component, view, R.layout.infocard_detail_fragment_toolbar_layout);
  }
}
