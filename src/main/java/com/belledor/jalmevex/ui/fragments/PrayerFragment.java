/*
 * Shows prayer times for a chosen city: today's times with a countdown to the next prayer, a sun
 * icon moved along an arc by how far the day has progressed, and a tabbed area listing either the
 * weekly schedule or religious days. onViewCreated calls refresh, which first loads the city list
 * from PrayerViewModel; setCityDrop fills the spinner and calls locationControl, which picks a
 * city from the device location or falls back to key "34". Each spinner selection calls
 * serviceRequest, and setNamazvakti binds the first returned day, redraws the weekly list and runs
 * calculateRemainigTime. The toolbar must be added and shown before init, because init looks up
 * views inside the app bar.
 */
package com.belledor.jalmevex.ui.fragments;

import android.animation.ValueAnimator;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;

import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.tabs.TabLayout;
import com.belledor.photogallery.helper.BindingHelper;
import com.belledor.pirimobile.android.helper.ScreenMeasure;
import com.belledor.jalmevex.BR;
import com.belledor.jalmevex.R;
import com.belledor.jalmevex.data.model.City;
import com.belledor.jalmevex.data.model.PrayerTime;
import com.belledor.jalmevex.data.model.Religiousday;
import com.belledor.jalmevex.data.model.event.AppBarManagerResponseEvent;
import com.belledor.jalmevex.data.model.event.NamazVaktiRequestEvent;
import com.belledor.jalmevex.data.model.event.ScrollToHideEvent;
import com.belledor.jalmevex.data.repository.utils.Resource;
import com.belledor.jalmevex.databinding.ActivityNamazvaktiBinding;
import com.belledor.jalmevex.helper.appbarmanager.AppBarManager;
import com.belledor.jalmevex.helper.appbarmanager.ToolbarBuilder;
import com.belledor.jalmevex.ui.fragments.basefragmentmodule.BaseAppbarManagerFragment;
import com.belledor.jalmevex.ui.listener.SimpleOnTabSelectedListener;
import com.belledor.jalmevex.viewmodel.PrayerViewModel;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PrayerFragment extends BaseAppbarManagerFragment<ActivityNamazvaktiBinding> {
    /**
     * Replaced by the view model's data in setCityDrop. setSpinnerPosition binary-searches it by
     * key, so that search is only meaningful when the list order matches the key comparison.
     */
    private List<City> cityList = new ArrayList<>();
    /**
     * Last weekly schedule received. Tab 0 redraws from it without a new request while it is
     * non-empty, and otherwise calls refresh.
     */
    private List<PrayerTime> prayerTimeList = new ArrayList<>();
    /**
     * Religious days for tab 1. An empty list means they have not arrived yet, so selecting the
     * tab starts the request instead of drawing.
     */
    private List<Religiousday> religiousdaysList = new ArrayList<>();
    /**
     * Set once in init, when the view is created, as dd.MM.yyyy with a Turkish locale. Every
     * serviceRequest sends this same string.
     */
    private String today;
    private FusedLocationProviderClient mFusedLocationClient;
    /**
     * Matched in onRequestPermissionsResult to recognise the answer to the request made in
     * locationControl.
     */
    private final int PERMISSIONS_REQUEST_LOCATION_REQUEST_CODE = 61;
    public static final String TOOLBAR_TAG = "NamazVaktiFragmentToolbar";

    /**
     * Stores the position in the fragment's arguments under "POSITION".
     */
    public static PrayerFragment newInstance(int position) {
        Bundle bundle = new Bundle();
        PrayerFragment prayerFragment = new PrayerFragment();
        bundle.putInt("POSITION", position);
        prayerFragment.setArguments(bundle);
        return prayerFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Runs before anything below touches binding or appBarManager.
        super.onCreateView(inflater, container, savedInstanceState);
        showToolbar();
        EventBus.getDefault().post(new ScrollToHideEvent(binding.scrollContainer, null));
        // init looks up refresh_icon inside the app bar, and that view belongs to the toolbar that
        // showToolbar adds, so the toolbar must be shown first.
        init();
        return binding.getRoot();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_namazvakti;
    }

    private void init() {
        today = new SimpleDateFormat("dd.MM.yyyy", new Locale("tr")).format(new Date());
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());
        // Posted so that the sun view has been measured; before layout, getWidth would return 0
        // and the radius would be too large.
        binding.gunes.post(() -> {
            ConstraintLayout.LayoutParams gunesParams = (ConstraintLayout.LayoutParams) binding.gunes.getLayoutParams();
            ConstraintLayout.LayoutParams sunRoadParams = (ConstraintLayout.LayoutParams) binding.sunRoad.getLayoutParams();
            // Radius is half of the screen width that is left after the road margins, the sun's
            // width and 8dp. Example: width 1080, margins 32+32, sun 96, 8dp = 24 px gives (1080 -
            // 184) / 2 = 448.
            gunesParams.circleRadius = (ScreenMeasure.getScreenWidth() - (sunRoadParams.leftMargin + sunRoadParams.rightMargin + binding.gunes.getWidth() + ScreenMeasure.dpToPx(8))) / 2;
            binding.gunes.setLayoutParams(gunesParams);
        });
        startRotatingImage(binding.gunes);
        appBarManager.getAppBar().findViewById(R.id.refresh_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refresh();
            }
        });

        binding.floatingButton.setOnMenuToggleListener(new FloatingActionMenu.OnMenuToggleListener() {
            @Override
            public void onMenuToggle(boolean b) {
                // Flips the info text on every toggle and ignores the open flag b, so it stays in
                // step with the menu only through alternation.
                binding.textInfoContainer.setVisibility(binding.textInfoContainer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
        binding.tabLayout.addOnTabSelectedListener(new SimpleOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 0 is the weekly schedule and any other tab shows religious days. Empty
                // cached data triggers a load; cached data is drawn directly.
                if (tab.getPosition() == 0) {
                    if (prayerTimeList.size() > 0) {
                        // The bottom spinner shows briefly; prepareExtraInfoLayout hides it again
                        // once the list is non-empty.
                        showBottomLoading();
                        prepareExtraInfoLayout(prayerTimeList, R.layout.namazvakti_weekly_head_item, R.layout.namazvakti_weekly_item);
                    } else {
                        refresh();
                    }
                } else {
                    if (religiousdaysList.size() > 0) {
                        showBottomLoading();
                        prepareExtraInfoLayout(religiousdaysList, R.layout.religious_day_head_item, R.layout.religious_day_item);
                    } else {
                        prepareReligiousDays();
                    }
                }
            }
        });
        binding.contentLoading.retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refresh();
            }
        });
        // Items are sized to half the screen width, e.g. 540 px on a 1080 px screen.
        binding.setItemWidth(ScreenMeasure.getScreenWidth() / 2);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // On first creation cityList is empty, so this loads the cities rather than a schedule.
        refresh();
    }

    /**
     * Adds the toolbar only if the manager lacks one with TOOLBAR_TAG, so repeated calls reuse it,
     * then shows it and wires the back view to finish the hosting activity.
     */
    @Subscribe
    public void showToolbar() {
        if (!appBarManager.isManagerHasToolbar(TOOLBAR_TAG)) {
            appBarManager.addToolbar(
                    new ToolbarBuilder()
                            .setTag(TOOLBAR_TAG)
                            .setToolbarLayout(R.layout.namazvakti_fragment_toolbar_layout)
                            .setToolbarColor(ContextCompat.getColor(getContext(), R.color.namazvakti_toolbar_color))
                            .setStatusBarColor(ContextCompat.getColor(getContext(), R.color.namazvakti_toolbar_color))
                            .setToolbarId(R.id.toolbar)
                            .setTitleId(R.id.toolbar_title)
                            .setTitle(R.string.namazvakti_activity_title)
                            .setDisplayHomeAsUpEnabled(false)
                            .setDisplayShowHomeEnabled(false)
                            .setHomeButtonEnabled(false));
        }
        appBarManager.show(TOOLBAR_TAG);
        toolbarAnimationDefault(appBarManager);
        appBarManager.getCurrentToolbar().findViewById(R.id.notification_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });

    }

    public void toolbarAnimationDefault(AppBarManager manager) {
        manager.toolbarAnimateMenu(manager.getAppBar().findViewById(R.id.refresh_layout), 0, 100);
        manager.toolbarAnimateMenu(manager.getAppBar().findViewById(R.id.toolbar_title), 0, 50);
    }

    /**
     * Loops the rotate animation without end, at constant speed.
     */
    private void startRotatingImage(View view) {
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_animation);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setInterpolator(new LinearInterpolator());
        view.startAnimation(animation);
    }

    /**
     * Registered only after the city list and adapter exist. Programmatic setSelection calls also
     * reach onItemSelected, so choosing a position in setSpinnerPosition triggers the schedule
     * request.
     */
    private void setSpinnerListener() {
        binding.citySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                serviceRequest(cityList.get(i).getKey(), today);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Looks up a city by key with a probe City and a key comparator. For example, "06" found at
     * index 5 selects 5. A key that is not found retries with "34", and if that is also missing it
     * selects position 0. Nothing is selected when the adapter is empty.
     */
    private void setSpinnerPosition(String city) {
        City city1 = new City();
        city1.setKey(city);
        Comparator<City> comparator = new Comparator<City>() {
            @Override
            public int compare(City city, City t1) {
                return city.getKey().compareTo(t1.getKey());
            }
        };
        int pos = Collections.binarySearch(cityList, city1, comparator);
        if (pos >= 0) {
            binding.citySpinner.setSelection(pos, true);
        } else if (binding.citySpinner.getAdapter() != null && binding.citySpinner.getAdapter().getCount() > 0) {
            // The probe object is reused for the fallback search.
            city1.setKey("34");
            pos = Collections.binarySearch(cityList, city1, comparator);
            binding.citySpinner.setSelection(pos >= 0 ? pos : 0, true);
        }
    }

    /**
     * With neither fine nor coarse permission granted, only fine is requested, and the flow
     * continues in onRequestPermissionsResult. Otherwise the spinner listener is attached before
     * the last known location is read, so that the selection made afterwards triggers a request.
     */
    private void locationControl() {
        if (ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSIONS_REQUEST_LOCATION_REQUEST_CODE);
        } else {
            setSpinnerListener();
            mFusedLocationClient.getLastLocation().addOnSuccessListener(getActivity(), new OnSuccessListener<Location>() {
                @Override
                public void onSuccess(Location location) {
                    // There is no cached location, so there is nothing to geocode; this path
                    // resolves straight to the default key on the main thread.
                    if (location == null) {
                        setSpinnerPosition(loadDataBasedLocation(null));
                        return;
                    }
                    // The geocoder may reach the network, so it runs off the main thread.
                    new Thread(() -> {
                        String cityKey = loadDataBasedLocation(location);
                        // The fragment may have been detached while geocoding ran; without an
                        // activity there is no UI thread to post to.
                        if (getActivity() != null)
                            getActivity().runOnUiThread(() -> setSpinnerPosition(cityKey));
                    }).start();
                }
            });
        }
    }

    /**
     * Returns the first two characters of the first geocoded postal code, e.g. "06420" gives "06".
     * A null location, an IOException, no addresses, or a null or one-character postal code all
     * give "34". The lookup blocks, which is why non-null locations arrive here on a worker
     * thread.
     */
    private String loadDataBasedLocation(Location location) {
        if (location != null) {
            Geocoder geocoder;
            List<Address> addresses = null;
            geocoder = new Geocoder(getContext(), Locale.getDefault());
            try {
                addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (addresses != null && addresses.size() > 0) {
                String postalCode = addresses.get(0).getPostalCode();
                if (postalCode != null && postalCode.length() >= 2) {
                    return postalCode.substring(0, 2);
                }
            }
        }
        return "34";
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == PERMISSIONS_REQUEST_LOCATION_REQUEST_CODE) {
            // Rechecks the actual permission state rather than reading grantResults. If either
            // permission is granted, locationControl is called again and now takes its location
            // branch.
            if (ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                locationControl();
            } else {
                // If the user denies, the spinner still gets its listener, and the default city is
                // selected so that a schedule loads.
                setSpinnerListener();
                setSpinnerPosition(loadDataBasedLocation(null));
            }
        }
    }

    /**
     * Shows the overlay first. Once cities exist, it re-requests the schedule for the current
     * spinner selection; otherwise it starts the city load that leads to the schedule.
     */
    private void refresh() {
        showLoading();
        if (cityList != null && cityList.size() > 0) {
            serviceRequest(cityList.get(binding.citySpinner.getSelectedItemPosition()).getKey(), today);
        } else {
            prepareCityList(false);
        }
    }

    /**
     * The observer is added only when the returned LiveData has none, so repeated refreshes on the
     * same LiveData do not stack callbacks. It is tied to this fragment's lifecycle.
     */
    private void prepareCityList(boolean isNewService) {
        PrayerViewModel prayerViewModel = ViewModelProviders.of(this).get(PrayerViewModel.class);
        LiveData<Resource<List<City>>> prayerCityList = prayerViewModel.getPrayerCityList();
        if (!prayerCityList.hasObservers()) {
            prayerCityList.observe(this, (city) -> setCityDrop(city));
        }
    }

    private void prepareReligiousDays() {
        PrayerViewModel prayerViewModel = ViewModelProviders.of(this).get(PrayerViewModel.class);
        LiveData<Resource<List<Religiousday>>> religiousdaysLiveData = prayerViewModel.getReligiousdays();
        if (!religiousdaysLiveData.hasObservers()) {
            religiousdaysLiveData.observe(this, (religiousdays) -> setReligiousDay(religiousdays));
        }
    }

    /**
     * Wraps the city key and date in a request event for the view model. The observer is added
     * only when the returned LiveData has none, so results are delivered through setNamazvakti.
     */
    private void serviceRequest(String cityKey, String date) {
        showLoading();
        NamazVaktiRequestEvent namazVaktiRequestEvent = new NamazVaktiRequestEvent(cityKey, date);
        PrayerViewModel prayerViewModel = ViewModelProviders.of(this).get(PrayerViewModel.class);
        LiveData<Resource<List<PrayerTime>>> schedule = prayerViewModel.getPrayerWeekly(namazVaktiRequestEvent);
        if (!schedule.hasObservers()) {
            schedule.observe(this, (prayerTimes) -> setNamazvakti(prayerTimes));
        }
    }

    /**
     * Loading state: overlay with placeholder, error view hidden, and the app bar progress bar
     * replaces the refresh icon.
     */
    private void showLoading() {
        binding.contentLoading.alertView.setVisibility(View.VISIBLE);
        binding.contentLoading.placeholder.setVisibility(View.VISIBLE);
        binding.contentLoading.errorView.setVisibility(View.GONE);
        appBarManager.getAppBar().findViewById(R.id.refresh_progress_bar).setVisibility(View.VISIBLE);
        appBarManager.getAppBar().findViewById(R.id.refresh_icon).setVisibility(View.GONE);
    }

    /**
     * Hides the overlay and restores the refresh icon in the app bar.
     */
    private void hideLoading() {
        binding.contentLoading.alertView.setVisibility(View.GONE);
        appBarManager.getAppBar().findViewById(R.id.refresh_progress_bar).setVisibility(View.GONE);
        appBarManager.getAppBar().findViewById(R.id.refresh_icon).setVisibility(View.VISIBLE);
    }

    /**
     * Error state: overlay with the error view and its retry button, and the refresh icon back in
     * place of the progress bar.
     */
    private void errorLoading() {
        binding.contentLoading.alertView.setVisibility(View.VISIBLE);
        binding.contentLoading.placeholder.setVisibility(View.GONE);
        binding.contentLoading.errorView.setVisibility(View.VISIBLE);
        appBarManager.getAppBar().findViewById(R.id.refresh_progress_bar).setVisibility(View.GONE);
        appBarManager.getAppBar().findViewById(R.id.refresh_icon).setVisibility(View.VISIBLE);
    }

    /**
     * Swaps the list area for its loading indicator; hideBottomLoading reverses this.
     */
    private void showBottomLoading() {
        binding.bottomLoadingContainer.setVisibility(View.VISIBLE);
        binding.listContainer.setVisibility(View.GONE);
    }

    private void hideBottomLoading() {
        binding.bottomLoadingContainer.setVisibility(View.GONE);
        binding.listContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Rebuilds the list container from scratch: a header is inflated first, then one attached item
     * binding per element, with BR.item and BR.itemPosition set. Both item layouts must declare
     * those variables. A null or empty list leaves the container empty and shows the bottom
     * loading indicator.
     */
    private void prepareExtraInfoLayout(List list, @LayoutRes int headId, @LayoutRes int itemId) {
        binding.listContainer.removeAllViews();
        if (list != null && list.size() > 0) {
            hideBottomLoading();
            binding.bottomLoadingContainer.setVisibility(View.GONE);
            DataBindingUtil.inflate(getLayoutInflater(), headId, binding.listContainer, true);
            for (int i = 0; i < list.size(); i++) {
                ViewDataBinding wBinding = DataBindingUtil.inflate(getLayoutInflater(), itemId, binding.listContainer, true);
                // generated binding variable ids for the item model and its position
                wBinding.setVariable(BR.item, list.get(i));
                wBinding.setVariable(BR.itemPosition, i);
            }
            binding.listContainer.setVisibility(View.VISIBLE);
        } else {
            showBottomLoading();
        }
    }

    /**
     * Replaces the manager that the toolbar and loading methods use with the one carried by the
     * event.
     */
    @Subscribe
    public void getAppBarManager(AppBarManagerResponseEvent event) {
        this.appBarManager = event.getAppBarManager();
    }

    /**
     * Needs a non-empty list; otherwise the error overlay appears. Spinner labels come from each
     * City's toString through ArrayAdapter.
     */
    public void setCityDrop(Resource<List<City>> cities) {
        if (cities != null && cities.data != null && !cities.data.isEmpty()) {
            ArrayAdapter<City> cityArrayAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, cities.data);
            cityArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.citySpinner.setAdapter(cityArrayAdapter);
            cityList = cities.data;
            // Runs after cityList is assigned, because setSpinnerPosition searches that field.
            locationControl();
        } else {
            errorLoading();
        }
    }

    /**
     * The first entry is treated as today: it is bound to the header and drives the countdown. The
     * list is redrawn only while the weekly tab is selected; otherwise it is kept for later.
     */
    public void setNamazvakti(Resource<List<PrayerTime>> prayerTimes) {
        if (prayerTimes != null && prayerTimes.data != null && !prayerTimes.data.isEmpty()) {
            hideLoading();
            binding.setItemModel(prayerTimes.data.get(0));
            prayerTimeList = prayerTimes.data;
            if (binding.tabLayout.getSelectedTabPosition() == 0) {
                prepareExtraInfoLayout(prayerTimeList, R.layout.namazvakti_weekly_head_item, R.layout.namazvakti_weekly_item);
            }
            // A time that does not match HH:mm leaves the countdown and sun untouched; the rest of
            // the screen is still shown.
            try {
                calculateRemainigTime(prayerTimes.data.get(0));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            errorLoading();
            showBottomLoading();
        }
    }

    /**
     * Stores the days, and draws them only if tab 1 is still selected when they arrive. An empty
     * result keeps the bottom loading indicator visible.
     */
    public void setReligiousDay(Resource<List<Religiousday>> religiousdays) {
        if (religiousdays != null && religiousdays.data != null && !religiousdays.data.isEmpty()) {
            religiousdaysList = religiousdays.data;
            if (binding.tabLayout.getSelectedTabPosition() == 1) {
                prepareExtraInfoLayout(religiousdaysList, R.layout.religious_day_head_item, R.layout.religious_day_item);
            }
        } else {
            showBottomLoading();
        }
    }

    @Override
    public void onDestroyView() {
        // Guarded because unregistering an object that is not registered is not needed here.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    /**
     * Compares times of day only. Parsing HH:mm yields a time on 1 January 1970 in the default
     * zone, and the calendar is moved to that date while keeping the current clock time. Example:
     * at 14:10 with ikindi at 16:40, the ikindi branch applies with index 2 and a diff of
     * 9,000,000 ms.
     */
    private void calculateRemainigTime(PrayerTime prayerTime) throws ParseException {
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
        long diff = 0;
        int index = 3;
        String prayerTitle = "";
        String[] names = getResources().getStringArray(R.array.namaz_vakti_remainingtime_info);
        Calendar calendar = Calendar.getInstance();
        calendar.set(1970, Calendar.JANUARY, 1);
        long currentTime = calendar.getTimeInMillis();
        // Before imsak, the title is names[0] and no grid cell is highlighted (index -1). The
        // names array needs at least five entries for the branches below.
        long imsakMillis = formatter.parse(prayerTime.getImsak()).getTime();
        if (currentTime < imsakMillis) {//Imsaka başlamadıysa
            index = -1;
            prayerTitle = names[0];
            diff = formatter.parse(prayerTime.getImsak()).getTime() - currentTime;
        } else if (currentTime < formatter.parse(prayerTime.getGunes()).getTime()) {
            index = 0;
            prayerTitle = names[1];
            diff = formatter.parse(prayerTime.getOgle()).getTime() - currentTime;
        } else if (currentTime < formatter.parse(prayerTime.getOgle()).getTime()) {
            index = 1;
            prayerTitle = names[1];
            diff = formatter.parse(prayerTime.getOgle()).getTime() - currentTime;
        } else if (currentTime < formatter.parse(prayerTime.getIkindi()).getTime()) {
            index = 2;
            prayerTitle = names[2];
            diff = formatter.parse(prayerTime.getIkindi()).getTime() - currentTime;
        } else if (currentTime < formatter.parse(prayerTime.getAksam()).getTime()) {
            prayerTitle = names[3];
            diff = formatter.parse(prayerTime.getAksam()).getTime() - currentTime;
        } else if (currentTime < formatter.parse(prayerTime.getYatsi()).getTime()) {
            index = 4;
            prayerTitle = names[4];
            diff = formatter.parse(prayerTime.getYatsi()).getTime() - currentTime;
        } else {
            // After yatsi, the countdown is zero and the title stays empty; grid child 5 is
            // highlighted, so the grid needs at least six children.
            index = 5;
            diff = 0;
        }

        if (index != -1) {
            binding.gridNamazVakti.getChildAt(index).setBackgroundColor(ContextCompat.getColor(getContext(), R.color.half_transparent_black_color));
        }

        // The midday cell also lights extra cells 0 and 1; the evening cell (index 4) lights extra
        // cell 2.
        if (index == 1) {
            binding.gridNamazVaktiExtra.getChildAt(0).setBackgroundColor(ContextCompat.getColor(getContext(), R.color.half_transparent_black_color));
            binding.gridNamazVaktiExtra.getChildAt(1).setBackgroundColor(ContextCompat.getColor(getContext(), R.color.half_transparent_black_color));
        }
        if (index == 4) {
            binding.gridNamazVaktiExtra.getChildAt(2).setBackgroundColor(ContextCompat.getColor(getContext(), R.color.half_transparent_black_color));
        }

        // Splits milliseconds into whole hours and leftover minutes. For example, 9,000,000 ms
        // gives 2 hours and 150 - 120 = 30 minutes.
        long diffHours = diff / (60 * 60 * 1000);
        long diffMinutes = (diff / (60 * 1000)) - (diffHours * 60);

        binding.setRemainigTimeInfo(prayerTitle);
        long start = formatter.parse(prayerTime.getImsak()).getTime();
        long end = formatter.parse(prayerTime.getYatsi()).getTime();
        // Fraction of the imsak-to-yatsi span already passed; it is capped at 1 only from above.
        // Example: imsak 05:00, yatsi 21:00, now 13:00 gives 8/16 = 0.5, which is 90 degrees of
        // the 180-degree arc.
        float percent = (float) (currentTime - start) / (end - start);
        percent = Math.min(percent, 1);
        int recaledangle = (int) (180f * percent);

        String time = "";
        // Builds HTML in which the hour is always prefixed with "0" and minutes below 10 are
        // padded. Digits and the unit letters get separate colours, e.g. 2 h 30 m renders as
        // "02s30d".
        time += getColoredSpanned("0" + diffHours, "#333333");
        time += getColoredSpanned("s", "#737574");
        time += getColoredSpanned(diffMinutes < 10 ? "0" + diffMinutes : diffMinutes + "", "#333333");
        time += getColoredSpanned("d", "#737574");

        BindingHelper.setHtmlText(binding.remaninigTime, time);
        binding.gridNamazVakti.setVisibility(View.VISIBLE);
        binding.gridNamazVaktiExtra.setVisibility(View.VISIBLE);
        animateSun(recaledangle);
    }

    /**
     * Wraps text in an HTML font tag with the given colour, for setHtmlText.
     */
    private String getColoredSpanned(String text, String color) {
        return "<font color=" + color + ">" + text + "</font>";
    }

    private void animateSun(int progress) {
        // ConstraintLayout circle angles start at the top and run clockwise, so 270 is the left
        // end. Adding 0 to 180 moves the sun over the top toward the right over two seconds.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(270, progress + 270).setDuration(2000);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                // The params are reassigned on each frame so that the changed angle triggers a new
                // layout.
                ConstraintLayout.LayoutParams gunesParams = (ConstraintLayout.LayoutParams) binding.gunes.getLayoutParams();
                gunesParams.circleAngle = (float) animator.getAnimatedValue();
                binding.gunes.setLayoutParams(gunesParams);

            }
        });
        valueAnimator.start();
    }
}
