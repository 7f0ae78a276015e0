/*
 * Declares the typed view fields of headline_pointscore_layout and static factories that inflate
 * or bind it. Each overload without a component passes DataBindingUtil's default component to the
 * deprecated overload that takes one. That overload calls inflateInternal, or the inherited bind,
 * with the layout id. A concrete subclass fills the final fields through the protected
 * constructor.
 */
package com.belledor.jalmevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belledor.jalmevex.R;

public abstract class HeadlinePointscoreLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView allPointscores;

  @NonNull
  public final TextView allPointscoresText;

  @NonNull
  public final RecyclerView pointScoreRecyclerView;

  @NonNull
  public final TextView pointScoreWeek;

  @NonNull
  public final LinearLayout pointscoreView;

  @NonNull
  public final ContentLoadingProgressBar puantableProgressBar;

  /**
   * Each field is set exactly once here; _localFieldCount goes to ViewDataBinding unchanged, and
   * the subclass passes 0 because the layout observes nothing.
   */
  protected HeadlinePointscoreLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView allPointscores, TextView allPointscoresText, RecyclerView pointScoreRecyclerView,
      TextView pointScoreWeek, LinearLayout pointscoreView,
      ContentLoadingProgressBar puantableProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allPointscores = allPointscores;
    this.allPointscoresText = allPointscoresText;
    this.pointScoreRecyclerView = pointScoreRecyclerView;
    this.pointScoreWeek = pointScoreWeek;
    this.pointscoreView = pointscoreView;
    this.puantableProgressBar = puantableProgressBar;
  }

  /**
   * When root is non-null it supplies the layout parameters; if attachToRoot is also true, the
   * inflated view becomes root's child.
   */
  @NonNull
  public static HeadlinePointscoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeadlinePointscoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeadlinePointscoreLayoutBinding>inflateInternal(inflater, R.layout.headline_pointscore_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a hierarchy.
   */
  @NonNull
  public static HeadlinePointscoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeadlinePointscoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeadlinePointscoreLayoutBinding>inflateInternal(inflater, R.layout.headline_pointscore_layout, null, false, component);
  }

  /**
   * Wraps an existing view rather than inflating one; the view must come from
   * headline_pointscore_layout, because the layout id is what bind checks against.
   */
  public static HeadlinePointscoreLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeadlinePointscoreLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeadlinePointscoreLayoutBinding)bind(component, view, R.layout.headline_pointscore_layout);
  }
}
