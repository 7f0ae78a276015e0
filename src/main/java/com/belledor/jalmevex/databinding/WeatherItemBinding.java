/*
 * Declares the typed views and the four bindable values of one weather row: icon text, day label,
 * and lower and upper degrees. Values come in only through the abstract setters, whose subclass
 * implementation stores them in the protected fields, marks them dirty and schedules a rebind; the
 * getters return what was last set. The static inflate and bind overloads build or attach this
 * binding for weather_item, using DataBindingUtil's default component when none is passed.
 */
package com.belledor.jalmevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belledor.jalmevex.R;

public abstract class WeatherItemBinding extends ViewDataBinding {
  protected WeatherItemBinding(Object bindingComponent, View root, int localFieldCount, TextView day,
                               TextView dayLoverDgree, TextView dayUpperDgree, View lineDivider,
                               TextView weatherIcon) {
    super(bindingComponent, root, localFieldCount);
    this.day = day;
    this.dayLoverDgree = dayLoverDgree;
    this.dayUpperDgree = dayUpperDgree;
    this.lineDivider = lineDivider;
    this.weatherIcon = weatherIcon;
  }

  @NonNull
  public final TextView day;

  @NonNull
  public final TextView dayLoverDgree;

  @NonNull
  public final TextView dayUpperDgree;

  @NonNull
  public final View lineDivider;

  @NonNull
  public final TextView weatherIcon;

  @Bindable
  protected String mItemWeatherIcon;

  @Bindable
  protected String mItemDay;

  /**
   * Boxed Integer, so a degree may be null; the subclass turns it into text together with a degree
   * suffix.
   */
  @Bindable
  protected Integer mItemLowerDegree;

  @Bindable
  protected Integer mItemUpperDegree;

  /**
   * The subclass setter stores the value and requests a rebind rather than writing to the view
   * directly.
   */
  public abstract void setItemWeatherIcon(@Nullable String itemWeatherIcon);

  @Nullable
  public String getItemWeatherIcon() {
    return mItemWeatherIcon;
  }

  public abstract void setItemDay(@Nullable String itemDay);

  @Nullable
  public String getItemDay() {
    return mItemDay;
  }

  public abstract void setItemLowerDegree(@Nullable Integer itemLowerDegree);

  @Nullable
  public Integer getItemLowerDegree() {
    return mItemLowerDegree;
  }

  public abstract void setItemUpperDegree(@Nullable Integer itemUpperDegree);

  @Nullable
  public Integer getItemUpperDegree() {
    return mItemUpperDegree;
  }

  @NonNull
  public static WeatherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WeatherItemBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup container, boolean attachToContainer) {
    return inflate(inflater, container, attachToContainer, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeatherItemBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup container, boolean attachToContainer,
                                           @Nullable Object bindingComponents) {
    // The cast holds because weather_item inflates to this binding type; with attachToContainer
    // false the container only supplies layout parameters.
    return (WeatherItemBinding)ViewDataBinding.inflateInternal(
        inflater,
        R.layout.weather_item, container, attachToContainer,
        bindingComponents);
  }

  @NonNull
  @Deprecated
  public static WeatherItemBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable Object bindingComponents) {
    return (WeatherItemBinding)ViewDataBinding.inflateInternal(
        inflater,
        R.layout.weather_item, null, false,
        bindingComponents);
  }

  public static WeatherItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeatherItemBinding bind(@NonNull View view, @Nullable Object bindingComponents) {
    // The view must be the root of an already inflated weather_item tree.
    return (WeatherItemBinding)ViewDataBinding.bind(bindingComponents, view, R.layout.weather_item);
  }
}
