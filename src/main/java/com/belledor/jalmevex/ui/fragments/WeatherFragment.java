/*
 * Shows a weather screen for one city picked from a toolbar spinner: current conditions, a daily
 * forecast list and two graphs. When the view is created, refresh first loads the city list
 * through WeatherViewModel. setCityDrop then fills the spinner, and locationControl picks a start
 * city from the device location, falling back to key 34. Choosing a spinner item requests both the
 * weather list and the graph data for that city key, and the LiveData results feed setWeather and
 * setWeatherGraph. showToolbar must run before init and refresh, because it sets citySpinner and
 * the toolbar views they use.
 */
package com.belledor.jalmevex.ui.fragments;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;
import com.belledor.jalmevex.R;
import com.belledor.jalmevex.data.model.CityWeather;
import com.belledor.jalmevex.data.model.Weather;
import com.belledor.jalmevex.data.model.WeatherGraphModel;
import com.belledor.jalmevex.data.model.event.AppBarManagerResponseEvent;
import com.belledor.jalmevex.data.model.event.CityWeatherRequestEvent;
import com.belledor.jalmevex.data.model.event.ScrollToHideEvent;
import com.belledor.jalmevex.data.model.event.WeatherGraphRequestEvent;
import com.belledor.jalmevex.data.model.event.WeatherRequestEvent;
import com.belledor.jalmevex.data.repository.utils.Resource;
import com.belledor.jalmevex.databinding.ActivityWeatherBinding;
import com.belledor.jalmevex.databinding.WeatherItemBinding;
import com.belledor.jalmevex.helper.ResourceUtils;
import com.belledor.jalmevex.helper.appbarmanager.AppBarManager;
import com.belledor.jalmevex.helper.appbarmanager.ToolbarBuilder;
import com.belledor.jalmevex.helper.graphhelper.BarLoader;
import com.belledor.jalmevex.helper.graphhelper.XYPlotModel;
import com.belledor.jalmevex.ui.fragments.basefragmentmodule.BaseAppbarManagerFragment;
import com.belledor.jalmevex.viewmodel.WeatherViewModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WeatherFragment extends BaseAppbarManagerFragment<ActivityWeatherBinding> {

    public static final String TOOLBAR_TAG = "WeatherFragmentToolbar";

    private XYPlotModel xyPlotModel;

    private BarLoader barLoader;

    /**
     * Starts empty, so the first refresh loads the city list instead of requesting weather.
     * setCityDrop replaces it with the server list, and spinner positions index straight into it.
     */
    private List<CityWeather> cityList = new ArrayList<>();

    private Spinner citySpinner;

    /**
     * Request code checked in onRequestPermissionsResult to recognise the answer to the location
     * permission request.
     */
    private final int PERMISSIONS_REQUEST_LOCATION_REQUEST_CODE = 61;

    private FusedLocationProviderClient mFusedLocationClient;

    public WeatherFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the given position in the arguments bundle under the key "POSITION".
     */
    public static WeatherFragment newInstance(int position) {
        Bundle bundle = new Bundle();
        WeatherFragment myFragment = new WeatherFragment();
        bundle.putInt("POSITION", position);
        myFragment.setArguments(bundle);
        return myFragment;
    }

    /**
     * Both the toolbar refresh icon and the error view's retry button call refresh, so either one
     * reruns whichever load step is still pending. The toolbar lookup needs showToolbar to have
     * run first.
     */
    private void init() {

        //Init toolbar
        appBarManager.getCurrentToolbar().findViewById(R.id.refresh_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh();
            }
        });

        binding.contentLoading.retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh();
            }
        });

        // The screen's date is the current time in milliseconds, taken once when the view is
        // built.
        binding.setItemDateMilisecond(System.currentTimeMillis());

        xyPlotModel = new XYPlotModel(binding.plotLine);

        barLoader = new BarLoader(binding.plotBar);

        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base call runs first, because every later step uses binding and appBarManager.
        super.onCreateView(inflater, container, savedInstanceState);

        showToolbar();

        EventBus.getDefault().post(new ScrollToHideEvent(binding.scrollContainer, null));

        init();

        return (binding.getRoot());
    }

    @Subscribe
    public void getAppBarManager(AppBarManagerResponseEvent appBarManagerResponseEvent) {
        // Replaces the inherited appBarManager with the one carried by the event.
        appBarManager = appBarManagerResponseEvent.getAppBarManager();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        refresh();
    }

    @Subscribe
    public void showToolbar() {
        // The toolbar is built and registered only once per tag; later calls only show it again.
        if (!appBarManager.isManagerHasToolbar(TOOLBAR_TAG)) {
            ToolbarBuilder toolbarBuilder = new ToolbarBuilder()
                    .setTag(TOOLBAR_TAG)
                    .setToolbarLayout(R.layout.weather_fragment_toolbar_layout)
                    .setToolbarColor(ContextCompat.getColor(getContext(), R.color.weather_toolbar_color))
                    .setStatusBarColor(ContextCompat.getColor(getContext(), R.color.weather_toolbar_color))
                    .setToolbarId(R.id.toolbar)
                    .setTitleId(R.id.toolbar_title)
                    .setTitle(R.string.weather_activity_title)
                    .setDisplayHomeAsUpEnabled(false)
                    .setDisplayShowHomeEnabled(false)
                    .setHomeButtonEnabled(false);
            appBarManager.addToolbar(toolbarBuilder);
        }
        appBarManager.show(TOOLBAR_TAG);
        // citySpinner comes from the toolbar that is current after show, so it exists only once
        // this method has run.
        citySpinner = appBarManager.getCurrentToolbar().findViewById(R.id.city_spinner);

        toolbarAnimationDefault(appBarManager);

        appBarManager.getCurrentToolbar().findViewById(R.id.notification_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar's back view closes the whole hosting activity, not just this
                // fragment.
                getActivity().finish();
            }
        });
    }

    public void toolbarAnimationDefault(AppBarManager appBarManager) {
        // Calls toolbarAnimateMenu on the refresh layout and on the title, passing 100 and 50 as
        // the last argument.
        appBarManager.toolbarAnimateMenu(appBarManager.getAppBar().findViewById(R.id.refresh_layout), 0, 100);
        appBarManager.toolbarAnimateMenu(appBarManager.getAppBar().findViewById(R.id.toolbar_title), 0, 50);
    }

    private void refresh() {
        showLoading();

        // With cities loaded, the key of the selected spinner item is turned into a string and its
        // weather is requested. Otherwise the city list is loaded without forcing a refresh, and
        // weather follows once a city is selected.
        if (cityList != null && cityList.size() > 0)
            serviceRequest(cityList.get(citySpinner.getSelectedItemPosition()).getKey() + "");
        else
            prepareWeatherCityList(false);
    }

    private void prepareWeatherCityList(boolean forceRefresh) {
        CityWeatherRequestEvent requestEvent = new CityWeatherRequestEvent(forceRefresh);
        WeatherViewModel weatherViewModel = ViewModelProviders.of(this).get(WeatherViewModel.class);
        LiveData<Resource<List<CityWeather>>> liveData = weatherViewModel.getWeatherCityList(requestEvent);
        // An observer is added only when the returned LiveData has none, so repeated calls that
        // get back an already observed instance don't attach duplicate observers.
        if (!liveData.hasObservers()) {
            liveData.observe(this, resource -> setCityDrop(resource));
        }
    }

    private void serviceRequest(String cityKey) {
        showLoading();
        WeatherRequestEvent requestEvent = new WeatherRequestEvent(cityKey);
        WeatherViewModel weatherViewModel = ViewModelProviders.of(this).get(WeatherViewModel.class);
        LiveData<Resource<List<Weather>>> liveData = weatherViewModel.getWeather(requestEvent);
        // The same guard is applied to the weather and graph streams separately, because each
        // stream has its own LiveData.
        if (!liveData.hasObservers())
            liveData.observe(this, resource -> setWeather(resource));

        WeatherGraphRequestEvent requestEventtwo = new WeatherGraphRequestEvent(cityKey);
        LiveData<Resource<List<WeatherGraphModel>>> liveData2 = weatherViewModel.getWeatherGraph(requestEventtwo);
        if (!liveData2.hasObservers())
            liveData2.observe(this, resource -> setWeatherGraph(resource));
    }

    private void locationControl() {
        //Cihazın konumunu dikkate al
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // The listener is attached before any selection is made, so the setSelection in
            // setSpinnerPosition fires onItemSelected and starts the weather request.
            setSpinnerListener();
            // Get the most recent location currently available.

            mFusedLocationClient.getLastLocation().addOnSuccessListener(getActivity(), new OnSuccessListener<Location>() {
                @Override
                public void onSuccess(Location location) {
                    // Got last known location. In some rare situations this can be null.
                    if (location == null) {
                        // A null last location goes straight to the fallback key on the main
                        // thread, because no geocoding is needed.
                        setSpinnerPosition(loadDataBasedLocation(null));
                        return;
                    }
                    // The geocoder may reach the network, so it runs off the main thread.
                    new Thread(() -> {
                        int defaultCity = loadDataBasedLocation(location);
                        // The result is posted back only while the fragment is still attached to
                        // an activity.
                        if (getActivity() != null)
                            getActivity().runOnUiThread(() -> setSpinnerPosition(defaultCity));
                    }).start();
                }
            });

        } else {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSIONS_REQUEST_LOCATION_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        if (requestCode == PERMISSIONS_REQUEST_LOCATION_REQUEST_CODE) {
            // Checks the actual permission state again instead of reading grantResults. If
            // granted, locationControl reruns; if not, the spinner listener is attached and the
            // fallback city is selected.
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                locationControl();
            } else {
                setSpinnerListener();
                int defaultCity = loadDataBasedLocation(null);
                setSpinnerPosition(defaultCity);
            }
        }
    }

    private void setSpinnerListener() {
        citySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position indexes cityList directly, which matches because the adapter was built
                // from that same list.
                binding.cityName.setText(cityList.get(position).getName());
                serviceRequest(cityList.get(position).getKey() + "");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Returns a city key taken from the first address that the geocoder finds for the location, or
     * 34 in every failure case: null location, I/O error, no address, a postal code shorter than
     * two characters, or non-numeric digits. Examples: postal code "34710" gives "34" and then 34;
     * "06100" gives "06" and then 6.
     */
    private int loadDataBasedLocation(Location location) {
        if (location != null) {
            Geocoder gcd = new Geocoder(getActivity(), Locale.getDefault());
            List<Address> addresses = null;

            try {
                // Asks for at most one address; an IOException leaves addresses null, which leads
                // to the fallback.
                addresses = gcd.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            } catch (IOException e) {
                e.printStackTrace();
            }

            if (addresses != null && addresses.size() > 0) {
                // The first two digits of the postal code are the city key
                String postalCode = addresses.get(0).getPostalCode();
                if (postalCode != null && postalCode.length() >= 2) {
                    String cityKey = postalCode.substring(0, 2);
                    try {
                        return Integer.parseInt(cityKey);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return 34; //Default istanbul
    }

    /**
     * Finds the spinner position whose city has the given key. binarySearch finds it only when
     * cityList is sorted by ascending key. If the key is missing and the spinner has items, key 34
     * is tried next, and position 0 is used if that is missing too. Example: key 6 missing and 34
     * at index 12 selects 12; both missing selects 0.
     */
    private void setSpinnerPosition(int key) {
        int spinnerPosition = -1;
        CityWeather cityWeather = new CityWeather();
        cityWeather.setKey(key);
        Comparator<CityWeather> comparator = new Comparator<CityWeather>() {
            @Override
            public int compare(CityWeather o1, CityWeather o2) {
                return Integer.compare(o1.getKey(), o2.getKey());
            }
        };
        spinnerPosition = Collections.binarySearch(cityList, cityWeather, comparator);
        if (spinnerPosition >= 0)
            citySpinner.setSelection(spinnerPosition, true);
        else if (citySpinner.getAdapter() != null && citySpinner.getAdapter().getCount() > 0) {
            cityWeather.setKey(34); //Default City
            spinnerPosition = Collections.binarySearch(cityList, cityWeather, comparator);
            spinnerPosition = (spinnerPosition < 0) ? 0 : spinnerPosition;
            citySpinner.setSelection(spinnerPosition, true);
        }
    }

    /**
     * Shows the overlay with its placeholder, hides the error view, and swaps the toolbar refresh
     * icon for a progress bar; hideLoading and errorLoading undo the swap.
     */
    private void showLoading() {
        binding.contentLoading.alertView.setVisibility(View.VISIBLE);
        binding.contentLoading.placeholder.setVisibility(View.VISIBLE);
        binding.contentLoading.errorView.setVisibility(View.GONE);
        appBarManager.getCurrentToolbar().findViewById(R.id.refresh_progress_bar).setVisibility(View.VISIBLE);
        appBarManager.getCurrentToolbar().findViewById(R.id.refresh_icon).setVisibility(View.GONE);
    }

    private void hideLoading() {
        binding.contentLoading.alertView.setVisibility(View.GONE);
        appBarManager.getAppBar().findViewById(R.id.refresh_progress_bar).setVisibility(View.GONE);
        appBarManager.getAppBar().findViewById(R.id.refresh_icon).setVisibility(View.VISIBLE);
    }

    private void errorLoading() {
        // Keeps the overlay visible but shows the error view, whose retry button calls refresh.
        binding.contentLoading.alertView.setVisibility(View.VISIBLE);
        binding.contentLoading.placeholder.setVisibility(View.GONE);
        binding.contentLoading.errorView.setVisibility(View.VISIBLE);
        appBarManager.getAppBar().findViewById(R.id.refresh_progress_bar).setVisibility(View.GONE);
        appBarManager.getAppBar().findViewById(R.id.refresh_icon).setVisibility(View.VISIBLE);
    }

    public void setCityDrop(Resource<List<CityWeather>> resource) {
        // A null resource, null data or an empty list all count as failure and show the error
        // view.
        if (resource == null || resource.data == null || resource.data.isEmpty()) {
            errorLoading();
        } else {
            // Every city the server sends is offered in the spinner.
            cityList = resource.data;
            ArrayAdapter<CityWeather> citySpinnerAdapter = new ArrayAdapter<>(this.getActivity(), R.layout.spinner_list_item, cityList);
            citySpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            citySpinner.setAdapter(citySpinnerAdapter);
            // The location step runs only after the adapter is set, because setSpinnerPosition
            // searches cityList and checks the adapter count.
            locationControl();
        }
    }

    public void setWeather(Resource<List<Weather>> resource) {
        if (resource == null || resource.data == null || resource.data.isEmpty()) {
            errorLoading();
        } else {
            // The first list element is the current weather. Its icon resource is looked up by the
            // weather_icon_tag string followed by the element's icon value.
            binding.setItemWeather(resource.data.get(0));
            binding.setItemWeatherIcon(ResourceUtils.byIdName(getActivity(), getString(R.string.weather_icon_tag) + resource.data.get(0).getIcon()));
            String img;

            // webIconIds 1 to 4 each pick a background image, and any other id gets the same image
            // as 3.
            switch (resource.data.get(0).getWebIconId()) {
                case 1:
                    img = "https://assets.newsportal.example/wwwroot/images/weather/weather-bg-33.jpg";
                    break;
                case 2:
                    img = "https://assets.newsportal.example/wwwroot/images/weather/weather-bg-32.jpg";
                    break;
                case 3:
                    img = "https://assets.newsportal.example/wwwroot/images/weather/weather-bg-31.jpg";
                    break;
                case 4:
                    img = "https://assets.newsportal.example/wwwroot/images/weather/weather-bg-12.jpg";
                    break;
                default:
                    img = "https://assets.newsportal.example/wwwroot/images/weather/weather-bg-31.jpg";
                    break;
            }
            binding.setBg(img);
            hideLoading();
            // The full list is passed on; prepareExtraInfoLayout skips its first element when
            // building the daily rows.
            prepareExtraInfoLayout(resource.data, R.layout.weather_item, binding.weeklyWeatherContainer);
        }
    }

    public void setWeatherGraph(Resource<List<WeatherGraphModel>> resource) {
        // Only null data hides both plots; an empty list still shows them and is passed to the
        // loaders.
        if (resource == null || resource.data == null) {
            binding.plotLine.setVisibility(View.GONE);
            binding.plotBar.setVisibility(View.GONE);
        } else {
            binding.plotLine.setVisibility(View.VISIBLE);
            binding.plotBar.setVisibility(View.VISIBLE);
            xyPlotModel.load(resource.data);
            barLoader.loadBarPlot(resource.data);
            binding.plotLine.setVisibility(View.VISIBLE);
            binding.plotBar.setVisibility(View.VISIBLE);
        }
    }

    private void prepareExtraInfoLayout(List<Weather> list, @LayoutRes int layoutId, LinearLayout container) {
        // Clearing first keeps repeated loads from stacking rows on top of earlier ones.
        container.removeAllViews();
        if (list != null && list.size() > 0) {
            // The first entry has already been shown as the current weather by setWeather.
            // Skipping it here leaves only the daily forecast rows, without changing the list
            // that the caller passed in.
            list = new ArrayList<>(list.subList(1, list.size()));
            //daily forecasts element
            for (int i = 0; i < list.size(); i++) {
                // Each row is inflated and attached to the container in list order. For a
                // five-element list, rows for the four following days are added.
                WeatherItemBinding itemBinding = DataBindingUtil.inflate(getLayoutInflater(), layoutId, container, true);
                Weather itemDailyForeCast = list.get(i);
                itemBinding.setItemDay(itemDailyForeCast.getDayCode());
                itemBinding.setItemLowerDegree(itemDailyForeCast.getLowTemperature());
                itemBinding.setItemUpperDegree(itemDailyForeCast.getHighTemperature());
                itemBinding.setItemWeatherIcon(ResourceUtils.byIdName(getActivity(), getString(R.string.weather_icon_tag) + itemDailyForeCast.getIcon()));
                // The last row hides its divider, so no line is drawn under the final day.
                if (i == list.size() - 1)
                    itemBinding.lineDivider.setVisibility(View.GONE);
            }
            binding.weeklyWeatherContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        // Unregister the registered event.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);

        super.onDestroyView();
    }

    @Override
    public int getLayoutRes() {
        // Layout that the base fragment uses for this screen's binding.
        return R.layout.activity_weather;
    }
}
