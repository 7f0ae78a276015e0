/*
 * Holds typed references to the views of the weather screen and four bindable values that the
 * layout reads: the weather item, an icon string, a time in milliseconds and a background string.
 * Concrete subclasses implement the abstract setters. The getters only return the protected
 * fields, so each value reads null until its setter has stored something. The static inflate and
 * bind overloads create or attach a binding for the weather layout. Those without a component
 * argument use DataBindingUtil's default component and forward to the deprecated forms that do the
 * work.
 */
package com.belledor.jalmevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.androidplot.xy.XYPlot;
import com.belledor.jalmevex.R;
import com.belledor.jalmevex.data.model.Weather;

public abstract class ActivityWeatherBinding extends ViewDataBinding {
  @NonNull
  public final TextView cityName;

  /**
   * A nested binding rather than a View: it gives access to the views of the included loading
   * layout with its own typed fields.
   */
  @NonNull
  public final LoadingViewWithShimmerBinding contentLoading;

  @NonNull
  public final TextView current;

  @NonNull
  public final TextView currentDegree;

  @NonNull
  public final TextView currentWeatherIcon;

  @NonNull
  public final LinearLayout currentWetness;

  @NonNull
  public final TextView currentWetnessDegree;

  @NonNull
  public final TextView currentWetnessTitle;

  @NonNull
  public final LinearLayout currentWind;

  @NonNull
  public final TextView currentWindDegree;

  @NonNull
  public final TextView currentWindTitle;

  @NonNull
  public final TextView date;

  @NonNull
  public final XYPlot plotBar;

  @NonNull
  public final XYPlot plotLine;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final View space;

  @NonNull
  public final ImageView weatherBgImage;

  @NonNull
  public final LinearLayout weeklyWeatherContainer;

  /**
   * The four bindable fields are protected so that the subclass setters can write them; nothing in
   * this class assigns them.
   */
  @Bindable
  protected Weather mItemWeather;

  @Bindable
  protected String mItemWeatherIcon;

  /**
   * A boxed Long, so it can be null as well as a time value; any code that reads it must allow for
   * null.
   */
  @Bindable
  protected Long mItemDateMilisecond;

  @Bindable
  protected String mBg;

  /**
   * The subclass passes every view already resolved and cast; the constructor only stores them, in
   * the order of its parameters.
   */
  protected ActivityWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cityName, LoadingViewWithShimmerBinding contentLoading, TextView current,
      TextView currentDegree, TextView currentWeatherIcon, LinearLayout currentWetness,
      TextView currentWetnessDegree, TextView currentWetnessTitle, LinearLayout currentWind,
      TextView currentWindDegree, TextView currentWindTitle, TextView date, XYPlot plotBar,
      XYPlot plotLine, NestedScrollView scrollContainer, View space, ImageView weatherBgImage,
      LinearLayout weeklyWeatherContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityName = cityName;
    this.contentLoading = contentLoading;
    this.current = current;
    this.currentDegree = currentDegree;
    this.currentWeatherIcon = currentWeatherIcon;
    this.currentWetness = currentWetness;
    this.currentWetnessDegree = currentWetnessDegree;
    this.currentWetnessTitle = currentWetnessTitle;
    this.currentWind = currentWind;
    this.currentWindDegree = currentWindDegree;
    this.currentWindTitle = currentWindTitle;
    this.date = date;
    this.plotBar = plotBar;
    this.plotLine = plotLine;
    this.scrollContainer = scrollContainer;
    this.space = space;
    this.weatherBgImage = weatherBgImage;
    this.weeklyWeatherContainer = weeklyWeatherContainer;
  }

  /**
   * The subclass implements this setter, and getItemWeather only reads back what it stored, or
   * null before any call; the other three pairs below work the same way.
   */
  public abstract void setItemWeather(@Nullable Weather itemWeather);

  @Nullable
  public Weather getItemWeather() {
    return mItemWeather;
  }

  public abstract void setItemWeatherIcon(@Nullable String itemWeatherIcon);

  @Nullable
  public String getItemWeatherIcon() {
    return mItemWeatherIcon;
  }

  public abstract void setItemDateMilisecond(@Nullable Long itemDateMilisecond);

  @Nullable
  public Long getItemDateMilisecond() {
    return mItemDateMilisecond;
  }

  public abstract void setBg(@Nullable String bg);

  @Nullable
  public String getBg() {
    return mBg;
  }

  /**
   * Attaches the root to the parent only when attachToRoot is true; root may be null when it is
   * false.
   */
  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWeatherBinding>inflateInternal(inflater, R.layout.activity_weather, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWeatherBinding>inflateInternal(inflater, R.layout.activity_weather, null, false, component);
  }

  /**
   * Wraps a view inflated from the weather layout; the cast in the two-argument form relies on the
   * layout id matching this binding class.
   */
  public static ActivityWeatherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWeatherBinding)bind(component, view, R.layout.activity_weather);
  }
}
