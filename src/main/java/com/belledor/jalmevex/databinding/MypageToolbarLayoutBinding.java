/*
 * Gives typed, final access to six views of the mypage_toolbar_layout layout, among them a
 * Toolbar, an ImageButton and a LinearLayout. The static inflate overloads build the view tree
 * from that layout, and the bind overloads wrap a view tree that already exists. Both pass the
 * layout id to ViewDataBinding, which returns the concrete binding, and that binding fills these
 * fields through the protected constructor. Each non-deprecated overload only supplies
 * DataBindingUtil's default component and forwards to its deprecated twin.
 */
package com.belledor.jalmevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belledor.jalmevex.R;

public abstract class MypageToolbarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final TextView navigationSettingsIcon;

  @NonNull
  public final TextView navigationSettingsText;

  @NonNull
  public final LinearLayout notificationSettingsLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarMainTitle;

  /**
   * Receives views that the subclass has already looked up; _localFieldCount tells ViewDataBinding
   * how many observable fields it has to track. Parameters are in alphabetical field order, not
   * layout order.
   */
  protected MypageToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backBtn, TextView navigationSettingsIcon, TextView navigationSettingsText,
      LinearLayout notificationSettingsLayout, Toolbar toolbar, TextView toolbarMainTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.navigationSettingsIcon = navigationSettingsIcon;
    this.navigationSettingsText = navigationSettingsText;
    this.notificationSettingsLayout = notificationSettingsLayout;
    this.toolbar = toolbar;
    this.toolbarMainTitle = toolbarMainTitle;
  }

  @NonNull
  public static MypageToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MypageToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // As with LayoutInflater, attachToParent false lets a non-null parent supply only layout
    // parameters for the new root, while true also adds the root to that parent.
    return ViewDataBinding.<MypageToolbarLayoutBinding>inflateInternal(inflater, R.layout.mypage_toolbar_layout, parent, attachToParent, component);
  }

  @NonNull
  public static MypageToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MypageToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root has no layout parameters until the caller adds it to a container.
    return ViewDataBinding.<MypageToolbarLayoutBinding>inflateInternal(inflater, R.layout.mypage_toolbar_layout, null, false, component);
  }

  public static MypageToolbarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MypageToolbarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the result of the inherited bind, which looks the binding up by this layout
    // id.
    return (MypageToolbarLayoutBinding)bind(component, view, R.layout.mypage_toolbar_layout);
  }
}
