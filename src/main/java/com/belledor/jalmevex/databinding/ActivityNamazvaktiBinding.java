/*
 * Declares typed handles for every view in the activity_namazvakti layout, including an included
 * loading binding, and five bindable values: two PrayerTime models, an item width and two
 * remaining-time strings. The protected constructor only stores the views that the concrete
 * subclass casts out of its binding array. The abstract setters leave it to that subclass to
 * decide how each value reaches the views. The inflate and bind factories build that subclass
 * through ViewDataBinding, keyed by R.layout.activity_namazvakti.
 */
package com.belledor.jalmevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.tabs.TabLayout;
import com.belledor.jalmevex.R;
import com.belledor.jalmevex.data.model.PrayerTime;
import com.belledor.jalmevex.ui.view.MySunRoad;

public abstract class ActivityNamazvaktiBinding extends ViewDataBinding {
  @NonNull
  public final View bottomCenter;

  @NonNull
  public final FrameLayout bottomLoadingContainer;

  @NonNull
  public final Spinner citySpinner;

  /**
   * This is the binding of the included loading layout, not a View; its own fields reach the inner
   * views.
   */
  @NonNull
  public final LoadingViewWithShimmerBinding contentLoading;

  @NonNull
  public final TextView dateOfHicri;

  @NonNull
  public final TextView dateOfMiladi;

  @NonNull
  public final TextView evvabinInfo;

  @NonNull
  public final TextView evvabinTitle;

  @NonNull
  public final TextView evvabinTitleCount;

  /**
   * Menu widget from the com.github.clans.fab library rather than a platform view.
   */
  @NonNull
  public final FloatingActionMenu floatingButton;

  @NonNull
  public final GridLayout gridNamazVakti;

  @NonNull
  public final GridLayout gridNamazVaktiExtra;

  @NonNull
  public final ImageView gunes;

  @NonNull
  public final TextView israkInfo;

  @NonNull
  public final TextView israkTitle;

  @NonNull
  public final TextView israkTitleCount;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final TextView remaninigTiemInfo;

  @NonNull
  public final TextView remaninigTime;

  @NonNull
  public final NestedScrollView scrollContainer;

  /**
   * Custom view type from this app's ui.view package.
   */
  @NonNull
  public final MySunRoad sunRoad;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A ConstraintLayout Group controls the visibility of the views it references rather than
   * holding them as children.
   */
  @NonNull
  public final Group textInfoContainer;

  /**
   * Each bindable field is null until its setter is called, and the matching getter returns it
   * unchanged.
   */
  @Bindable
  protected PrayerTime mItemModel;

  /**
   * A second PrayerTime value held apart from mItemModel, so the two can be set independently.
   */
  @Bindable
  protected PrayerTime mItemModelWeekly;

  /**
   * Boxed Integer, so the width may be null.
   */
  @Bindable
  protected Integer mItemWidth;

  @Bindable
  protected String mRemainigTime;

  @Bindable
  protected String mRemainigTimeInfo;

  protected ActivityNamazvaktiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomCenter, FrameLayout bottomLoadingContainer, Spinner citySpinner,
      LoadingViewWithShimmerBinding contentLoading, TextView dateOfHicri, TextView dateOfMiladi,
      TextView evvabinInfo, TextView evvabinTitle, TextView evvabinTitleCount,
      FloatingActionMenu floatingButton, GridLayout gridNamazVakti,
      GridLayout gridNamazVaktiExtra, ImageView gunes, TextView israkInfo, TextView israkTitle,
      TextView israkTitleCount, LinearLayout listContainer, TextView remaninigTiemInfo,
      TextView remaninigTime, NestedScrollView scrollContainer, MySunRoad sunRoad,
      TabLayout tabLayout, Group textInfoContainer) {
    // _localFieldCount comes from the subclass and tells the base class how many observable fields
    // it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument is stored as given. The subclass must pass them in this exact order, since
    // many adjacent parameters share a type such as TextView and a swap would still compile.
    this.bottomCenter = bottomCenter;
    this.bottomLoadingContainer = bottomLoadingContainer;
    this.citySpinner = citySpinner;
    this.contentLoading = contentLoading;
    this.dateOfHicri = dateOfHicri;
    this.dateOfMiladi = dateOfMiladi;
    this.evvabinInfo = evvabinInfo;
    this.evvabinTitle = evvabinTitle;
    this.evvabinTitleCount = evvabinTitleCount;
    this.floatingButton = floatingButton;
    this.gridNamazVakti = gridNamazVakti;
    this.gridNamazVaktiExtra = gridNamazVaktiExtra;
    this.gunes = gunes;
    this.israkInfo = israkInfo;
    this.israkTitle = israkTitle;
    this.israkTitleCount = israkTitleCount;
    this.listContainer = listContainer;
    this.remaninigTiemInfo = remaninigTiemInfo;
    this.remaninigTime = remaninigTime;
    this.scrollContainer = scrollContainer;
    this.sunRoad = sunRoad;
    this.tabLayout = tabLayout;
    this.textInfoContainer = textInfoContainer;
  }

  /**
   * Abstract; the subclass decides how a new model is stored and reflected in the views.
   */
  public abstract void setItemModel(@Nullable PrayerTime itemModel);

  @Nullable
  public PrayerTime getItemModel() {
    return mItemModel;
  }

  public abstract void setItemModelWeekly(@Nullable PrayerTime itemModelWeekly);

  @Nullable
  public PrayerTime getItemModelWeekly() {
    return mItemModelWeekly;
  }

  public abstract void setItemWidth(@Nullable Integer itemWidth);

  @Nullable
  public Integer getItemWidth() {
    return mItemWidth;
  }

  public abstract void setRemainigTime(@Nullable String remainigTime);

  @Nullable
  public String getRemainigTime() {
    return mRemainigTime;
  }

  public abstract void setRemainigTimeInfo(@Nullable String remainigTimeInfo);

  @Nullable
  public String getRemainigTimeInfo() {
    return mRemainigTimeInfo;
  }

  @NonNull
  public static ActivityNamazvaktiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNamazvaktiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNamazvaktiBinding>inflateInternal(inflater, R.layout.activity_namazvakti, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNamazvaktiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNamazvaktiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the caller places the root view.
    return ViewDataBinding.<ActivityNamazvaktiBinding>inflateInternal(inflater, R.layout.activity_namazvakti, null, false, component);
  }

  public static ActivityNamazvaktiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNamazvaktiBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated hierarchy; the layout id picks the binding class, and the cast
    // assumes the view came from activity_namazvakti.
    return (ActivityNamazvaktiBinding)bind(component, view, R.layout.activity_namazvakti);
  }
}
