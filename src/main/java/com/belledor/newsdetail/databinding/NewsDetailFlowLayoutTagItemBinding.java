/*
 * Declares the binding for the flow layout tag item, a layout with no exposed view fields and no
 * variables. The static inflate and bind overloads all name news_detail_flow_layout_tag_item and
 * pass it to ViewDataBinding, which creates the concrete subclass. When the caller gives no
 * component, the default component from DataBindingUtil is used.
 */
package com.belledor.newsdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belledor.newsdetail.R;

@SuppressWarnings("unchecked")
public abstract class NewsDetailFlowLayoutTagItemBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding. The concrete subclass passes 0 local fields because nothing
   * is observed.
   */
  protected NewsDetailFlowLayoutTagItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NewsDetailFlowLayoutTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only lends layout parameters, and the caller adds the
    // view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsDetailFlowLayoutTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (NewsDetailFlowLayoutTagItemBinding)ViewDataBinding.<NewsDetailFlowLayoutTagItemBinding>inflateInternal(inflater, R.layout.news_detail_flow_layout_tag_item, root, attachToRoot, component);
  }

  @NonNull
  public static NewsDetailFlowLayoutTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsDetailFlowLayoutTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return (NewsDetailFlowLayoutTagItemBinding)ViewDataBinding.<NewsDetailFlowLayoutTagItemBinding>inflateInternal(inflater, R.layout.news_detail_flow_layout_tag_item, null, false, component);
  }

  public static NewsDetailFlowLayoutTagItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsDetailFlowLayoutTagItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Used on a view already inflated from this layout. The layout id selects the binding type to
    // create.
    return (NewsDetailFlowLayoutTagItemBinding)bind(component, view, R.layout.news_detail_flow_layout_tag_item);
  }
}
