/*
 * Binds the weather screen to four variables: a weather icon string, a background image string, a
 * Weather object and a date in milliseconds. It also manages two included layouts. Each setter
 * stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits under the object lock and refreshes only the views whose bits are set. The
 * included loading layout and weather item layout are invalidated, given the lifecycle owner and
 * executed together with this binding. Because the constructor ends with invalidateAll, the first
 * pass fills every view.
 */
package com.belledor.jalmevex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.androidplot.xy.XYPlot;
import com.belledor.databindinghelper.DataBindingHelper;
import com.belledor.jalmevex.R;
import com.belledor.jalmevex.data.model.Weather;

public class ActivityWeatherBindingImpl extends ActivityWeatherBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table is sized to the 20 slots of the bindings array. Root index 0 includes
        // loading_view_with_shimmer and places its binding in slot 9. Index 8, the weekly
        // container, includes weather_item and places its binding in slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"loading_view_with_shimmer"},
            new int[] {9},
            new int[] {R.layout.loading_view_with_shimmer});
        sIncludes.setIncludes(8, 
            new String[] {"weather_item"},
            new int[] {10},
            new int[] {R.layout.weather_item});
        // Views that have an id but no bound expression map from their resource id to slots 11
        // through 19, so the private constructor can cast them by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_container, 11);
        sViewsWithIds.put(R.id.city_name, 12);
        sViewsWithIds.put(R.id.space, 13);
        sViewsWithIds.put(R.id.current_wetness, 14);
        sViewsWithIds.put(R.id.current_wetness_title, 15);
        sViewsWithIds.put(R.id.current_wind, 16);
        sViewsWithIds.put(R.id.current_wind_title, 17);
        sViewsWithIds.put(R.id.plot_line, 18);
        sViewsWithIds.put(R.id.plot_bar, 19);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * This holds the weather_item binding taken from slot 10, not the LinearLayout in slot 8,
     * which becomes weeklyWeatherContainer.
     */
    @Nullable
    private final WeatherItemBinding mboundView8;

    public ActivityWeatherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 20-element array guided by sIncludes and
        // sViewsWithIds. The private constructor then picks each element by its fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityWeatherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single case 0 in
        // onFieldChange that stands for contentLoading.
        super(bindingComponent, root, 1
            , (TextView) bindings[12]
            , (LoadingViewWithShimmerBinding) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[6]
            , (TextView) bindings[15]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[7]
            , (TextView) bindings[17]
            , (TextView) bindings[2]
            , (XYPlot) bindings[19]
            , (XYPlot) bindings[18]
            , (NestedScrollView) bindings[11]
            , (View) bindings[13]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[8]
            );
        // Linking the included binding makes its changes arrive here through onFieldChange with
        // local field 0.
        setContainedBinding(this.contentLoading);
        this.current.setTag(null);
        this.currentDegree.setTag(null);
        this.currentWeatherIcon.setTag(null);
        this.currentWetnessDegree.setTag(null);
        this.currentWindDegree.setTag(null);
        this.date.setTag(null);
        // Slot 0 is the root LinearLayout of the layout.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (WeatherItemBinding) bindings[10];
        // The weather_item binding is linked the same way but is not observed, since onFieldChange
        // has no case for it.
        setContainedBinding(this.mboundView8);
        this.weatherBgImage.setTag(null);
        this.weeklyWeatherContainer.setTag(null);
        // The binding is stored on the root so that a later bind call on the same view can find
        // it.
        setRootTag(root);
        // This comes last so that every field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set here, not the variable bits. Every mask in executeBindings
                // (0x22, 0x28, 0x30, 0x24) contains 0x20, so a full invalidation still runs every
                // branch.
                mDirtyFlags = 0x20L;
        }
        // The included bindings keep their own dirty state, so they are invalidated too, and their
        // views refresh in the same pass.
        contentLoading.invalidateAll();
        mboundView8.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported if this binding or either included binding still has changes
        // that have not been applied.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentLoading.hasPendingBindings()) {
            return true;
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids map as follows: 18 to the icon, 2 to the background, 17 to the weather and 7 to the
        // date. Any other id returns false. A value of the wrong type fails at the cast, while
        // null is accepted.
        if (18 == variableId) {
            setItemWeatherIcon((String) variable);
        }
        else if (2 == variableId) {
            setBg((String) variable);
        }
        else if (17 == variableId) {
            setItemWeather((Weather) variable);
        }
        else if (7 == variableId) {
            setItemDateMilisecond((Long) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemWeatherIcon(@Nullable String ItemWeatherIcon) {
        // Every setter keeps the same order: store the value, set its bit under the lock, notify
        // with the variable's id, then request a rebind. The bits are 0x2 icon, 0x4 background,
        // 0x8 weather and 0x10 date.
        this.mItemWeatherIcon = ItemWeatherIcon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setBg(@Nullable String Bg) {
        this.mBg = Bg;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setItemWeather(@Nullable Weather ItemWeather) {
        this.mItemWeather = ItemWeather;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setItemDateMilisecond(@Nullable Long ItemDateMilisecond) {
        this.mItemDateMilisecond = ItemDateMilisecond;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }


    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentLoading.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Field 0 of the loading binding sets bit 0x1 and returns true, and any other field id returns
     * false. No mask in executeBindings tests 0x1, so this bit only keeps hasPendingBindings true
     * until the next pass.
     */
    private boolean onChangeContentLoading(LoadingViewWithShimmerBinding ContentLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentLoading((LoadingViewWithShimmerBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs during the pass
        // sets its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass works from one consistent set
        // of values.
        java.lang.String itemWeatherIcon = mItemWeatherIcon;
        java.lang.String bg = mBg;
        Weather itemWeather = mItemWeather;
        java.lang.Long itemDateMilisecond = mItemDateMilisecond;
        boolean itemWeatherIconNull = false;
        java.lang.String itemWeatherText = null;
        java.lang.String currentWetnessDegreeText = null;
        java.lang.String currentWindDegreeText = null;
        java.lang.String currentDegreeText = null;
        boolean currentWetnessDegreeTextNull = false;
        long itemDateMilisecondValue = 0L;
        java.lang.String currentWeatherIconText = null;

        // The 0x40 and 0x80 bits record which side of the null check was taken. They are set only
        // on the local copy.
        if ((dirtyFlags & 0x22L) != 0) {
            itemWeatherIconNull = (itemWeatherIcon) == (null);
            if(itemWeatherIconNull) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // When itemWeather is null the numbers stay 0, so the views show "%0", "0km/s" and 0
            // followed by the degree string, and the current text is null.
            int weatherItemHummudity = 0;
            int weatherItemWindSpeed = 0;
            int weatherItemHighTemperature = 0;

            if (itemWeather != null) {
                // read mItemWeather.hummudity
                weatherItemHummudity = itemWeather.getHummudity();
                // read mItemWeather.windSpeed
                weatherItemWindSpeed = itemWeather.getWindSpeed();
                // read mItemWeather.highTemperature
                weatherItemHighTemperature = itemWeather.getHighTemperature();
                // read mItemWeather.text
                itemWeatherText = itemWeather.getText();
            }

            // Example: hummudity 65 gives "%65", and windSpeed 12 gives "12km/s".
            currentWetnessDegreeText = "%" + weatherItemHummudity;
            currentWindDegreeText = weatherItemWindSpeed + "km/s";
            currentDegreeText = weatherItemHighTemperature + currentDegree.getResources().getString(R.string.degree_circle);
            currentWetnessDegreeTextNull = (currentWetnessDegreeText) == (null);
            if(currentWetnessDegreeTextNull) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // safeUnbox turns a null Long into 0, so a missing date still passes a number to
            // setDateText.
            itemDateMilisecondValue = ViewDataBinding.safeUnbox(itemDateMilisecond);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            if (itemWeatherIconNull) {
                    // A null icon string is replaced by the R.string.weather text read from the
                    // view's resources.
                    currentWeatherIconText = currentWeatherIcon.getResources().getString(R.string.weather);
            }
            else {
                    currentWeatherIconText = itemWeatherIcon;
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            if (currentWetnessDegreeTextNull) {
                    currentWetnessDegreeText = "0";
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // No variable feeds this padding of 40, so it is applied only when bit 0x20 is set,
            // that is, after invalidateAll.
            contentLoading.setViewPadding(ViewDataBinding.safeUnbox(Integer.valueOf(40)));
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // These four views are refreshed together whenever the weather bit or a full
            // invalidation is present.
            TextViewBindingAdapter.setText(this.current, itemWeatherText);
            TextViewBindingAdapter.setText(this.currentDegree, currentDegreeText);
            TextViewBindingAdapter.setText(this.currentWetnessDegree, currentWetnessDegreeText);
            TextViewBindingAdapter.setText(this.currentWindDegree, currentWindDegreeText);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.currentWeatherIcon, currentWeatherIconText);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The date text is refreshed only on the date bit or a full invalidation, using the
            // pattern given here.
            DataBindingHelper.setDateText(this.date, itemDateMilisecondValue, "EEEE, d MMMM yyyy");
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // The background image call runs on the bg bit or a full invalidation.
            DataBindingHelper.loadImage(this.weatherBgImage, bg, null, 0);
        }
        // The included bindings apply their own pending changes after this binding's views have
        // been set.
        executeBindingsOn(contentLoading);
        executeBindingsOn(mboundView8);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentLoading
        flag 1 (0x2L): itemWeatherIcon
        flag 2 (0x4L): bg
        flag 3 (0x8L): itemWeather
        flag 4 (0x10L): itemDateMilisecond
        flag 5 (0x20L): null
        flag 6 (0x40L): itemWeatherIcon == null ? currentWeatherIcon.getResources().getString(R.string.weather) : itemWeatherIcon
        flag 7 (0x80L): itemWeatherIcon == null ? currentWeatherIcon.getResources().getString(R.string.weather) : itemWeatherIcon
        flag 8 (0x100L): "%" + itemWeather.hummudity == null ? "0" : "%" + itemWeather.hummudity
        flag 9 (0x200L): "%" + itemWeather.hummudity == null ? "0" : "%" + itemWeather.hummudity
    flag mapping end*/
}
