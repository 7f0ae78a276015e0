/*
 * Shows a category page in a WebView, building its URL from a base string plus the "category"
 * intent extra. For the weather and prayer-time categories, when Google Play services is
 * available, the load waits for a location client to connect. The last known position is then put
 * into the URL. A failed connection, a missing position or a denied permission each fall back to
 * the plain URL. Other categories load at once, and with no internet connection nothing loads and
 * the error text is shown. The inner WebViewClient sends every navigation back through
 * loadPageUrl, toggles the refresh button while a page loads, and swaps in the error text on load
 * errors.
 */
package com.belledor.jalmevex.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationServices;
import com.belledor.jalmevex.R;
import com.belledor.jalmevex.activity.base.ApplicationActivity;
import com.belledor.jalmevex.common.LoadMainHtmlFile;
import com.belledor.jalmevex.custom.ControllerBase;
import com.belledor.jalmevex.custom.GCMIntentServiceBase;
import com.belledor.jalmevex.model.ActivityHistoryModel;

/**
 * The activity is its own callback target for the Google API client, so the connection outcome
 * arrives in onConnected or onConnectionFailed, and both end in a page load.
 */
public class ExtrasActivity extends ApplicationActivity implements LocationListener,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {
    /**
     * Assigned in onCreate and set back to null in onDestroy after the WebView is destroyed.
     */
    public WebView webViewMain;
    /**
     * Full-screen loading overlay, shown in onCreate and hidden when a page finishes.
     */
    FrameLayout main_loading;
    LoadMainHtmlFile loadMainHtmlFile;
    /**
     * setRefreshActionButtonState keeps exactly one of these two refresh views visible: the button
     * when idle, the active frame while a page loads.
     */
    ImageButton refreshContent;
    FrameLayout refreshContentActive;

    String subCategoryUrl;
    String fileName;
    String url;
    TextView errorText;
    /**
     * URL used by the no-argument loadPageUrl; getLocationAndloadPageUrl may replace it with a
     * geolocation form before loading.
     */
    String pageUrl;
    /**
     * Created only for location-based categories when Play services is available; otherwise stays
     * null, which onDestroy checks before disconnecting.
     */
    private GoogleApiClient mLocationClient;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_static_page);
        // The application object is cast to ControllerBase and used for connectivity checks, alert
        // dialogs, tracking and locale config.
        aController = (ControllerBase) getApplicationContext();

        // category is later compared with equals on the online path and appended to the base URL,
        // so the extra must be present.
        category = getIntent().getStringExtra("category");
        categoryName = getIntent().getStringExtra("categoryName");
        categoryColor = getIntent().getStringExtra("categoryColor");
        subCategoryUrl = getIntent().getStringExtra("subCategoryUrl");
        fileName = getIntent().getStringExtra("fileName");
        url = getIntent().getStringExtra("url");
        isNotification = getIntent().getStringExtra("isNotification");
        errorText = (TextView) findViewById(R.id.error_text);


        // Only an intent without the activityBack extra records a history entry; an intent
        // carrying that extra adds none.
        String activityBack = getIntent().getStringExtra("activityBack");
        if (activityBack == null) {
            ActivityHistoryModel activityHistoryModel = new ActivityHistoryModel();
            activityHistoryModel.setActivityName("extrasActivity");
            activityHistoryModel.setCategory(category);
            activityHistoryModel.setCategoryName(categoryName);
            activityHistoryModel.setCategoryColor(categoryColor);
            activityHistoryModel.setFileName(fileName);
            activityHistoryModel.setSubCategory(subCategoryUrl);
            addToHistory(activityHistoryModel);
        }

        // Binds the refresh views that the WebViewClient callbacks toggle, so it has to run before
        // any page load starts.
        prepareActionBar();
        webViewMain = (WebView) findViewById(R.id.webview_category);
        main_loading = (FrameLayout) findViewById(R.id.main_loading);
        main_loading.setVisibility(View.VISIBLE);

        // With this client, link taps are handled by WebViewClientMain instead of leaving the
        // WebView.
        WebViewClient webViewClient = new WebViewClientMain();
        webViewMain.setWebViewClient(webViewClient);

        WebSettings settings = webViewMain.getSettings();
        settings.setJavaScriptEnabled(true);

        super.onCreate(savedInstanceState);

        // Base form without a query; loadPageUrl appends the platform and language parameters at
        // load time.
        pageUrl = getString(R.string.base_url) + category;
        // Offline: nothing is loaded. The WebView is hidden behind the error text until the
        // refresh button restores it and retries.
        if (!aController.isConnectingToInternet()) {
            aController.showAlertDialog(this,
                    getString(R.string.internet_connection_error),
                    getString(R.string.internet_connection_error_info), false
            );
            errorText.setVisibility(View.VISIBLE);
            webViewMain.setVisibility(View.GONE);
        } else {

            // When true, the first load is left to the location client callbacks instead of
            // happening here.
            boolean locationBased = false;
            // Both conditions are needed. Without Play services, weather and prayer pages load the
            // plain URL below with no location.
            if ((category.equals(getString(R.string.wather_report)) ||
                    category.equals(getString(R.string.prayer_time))) && servicesConnected()) {

                mLocationClient = new GoogleApiClient.Builder(this)
                        .addApi(LocationServices.API)
                        .addConnectionCallbacks(this)
                        .addOnConnectionFailedListener(this)
                        .build();

                // connect returns at once; the result arrives later in onConnected or
                // onConnectionFailed.
                mLocationClient.connect();
                locationBased = true;
            }

            if (!locationBased) {
                loadPageUrl();
            }

            // Tracking depends only on the category, not on whether location was used.
            if (category.equals(getString(R.string.wather_report))) {
                aController.getPhoTracker().trackWeather();
            }

            if (category.equals(getString(R.string.stocs))) {
                aController.getPhoTracker().trackStockMarkets();
            }

            if (category.equals(getString(R.string.prayer_time))) {
                aController.getPhoTracker().trackPrayer();
            }
        }
    }

    public void loadPageUrl() {
        loadPageUrl(pageUrl);
    }

    /**
     * An URL with a query already gets "&", so "a?b=1" becomes "a?b=1&platform=android&lang=" plus
     * the language string.
     */
    public void loadPageUrl(String pageUrl) {
        // Adds the platform and language query unless the URL already contains
        // "platform=android". For example, base_url + "x" becomes base_url +
        // "x?platform=android&lang=" + language.
        if (!pageUrl.contains("platform=android")) {
            pageUrl += (pageUrl.contains("?") ? "&" : "?") + "platform=android&lang=" + getString(R.string.language);
        }

        Log.d("ExtrasActivity", "loadPageUrl : " + pageUrl);

        webViewMain.loadUrl(pageUrl);
    }

    /**
     * The position is read once through getLastLocation, and nothing here requests updates, so
     * this callback stays empty.
     */
    @Override
    public void onLocationChanged(Location location) {

    }

    public void prepareActionBar() {
        // Inflated without a parent and installed as the action bar's custom view, so its buttons
        // can be found with findViewById below.
        ViewGroup actionBarLayout = (ViewGroup) getLayoutInflater().inflate(
                R.layout.custom_category_actionbar, null);

        // Set up your ActionBar
        ActionBar actionBar = getActionBar();

        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setDisplayUseLogoEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);

            actionBar.setCustomView(actionBarLayout);
        }

        // Sets the title text and the bar and status bar colour from the intent extras.
        prepareActionBarCategory();

        refreshContent = (ImageButton) findViewById(R.id.category_menuRefresh);
        refreshContentActive = (FrameLayout) findViewById(R.id.category_menuRefresh_active);
        // The loading spinner starts hidden; onPageStarted shows it.
        refreshContentActive.setVisibility(View.GONE);
        refreshContent.setOnClickListener(onClickListener);

        ImageButton backButton = (ImageButton) findViewById(R.id.back_btn);
        backButton.setOnClickListener(onClickListener);

        ImageButton appLogo = (ImageButton) findViewById(R.id.app_logo);
        appLogo.setOnClickListener(onClickListener);
    }

    /**
     * Returns true only for ConnectionResult.SUCCESS. Any other status makes onCreate load the
     * page without location.
     */
    private boolean servicesConnected() {
        // Check that Google Play services is available
        int resultCode =
                GooglePlayServicesUtil.
                        isGooglePlayServicesAvailable(this);

        // If Google Play services is available
        if (resultCode == ConnectionResult.SUCCESS) {
            return true;
        }
        return false;
    }

    /**
     * Shared by the back button, logo, title and refresh button; the back button and the logo both
     * go back.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            int id = v.getId();
            if (id == R.id.back_btn) {
                goBack();
            } else if (id == R.id.app_logo) {
                goBack();
            } else if (id == R.id.action_bar_title) {
                changeVisibilitySubCategory();
            } else if (id == R.id.category_menuRefresh) {
                // Refresh undoes the hiding done by the offline branch or onReceivedError, then
                // reloads pageUrl, including its geolocation form if one was set.
                errorText.setVisibility(View.GONE);
                webViewMain.setVisibility(View.VISIBLE);
                loadPageUrl();
            }
        }
    };

    public void prepareActionBarCategory() {
        Button actionBarTitle = (Button) findViewById(R.id.action_bar_title);
        actionBarTitle.setOnClickListener(onClickListener);

        Typeface tf900 = Typeface.createFromAsset(getAssets(), "fonts/museosans-900.ttf");
        actionBarTitle.setTypeface(tf900);

        actionBarTitle.setCompoundDrawables(null, null, null, null);
        // A null categoryName throws on toUpperCase; the catch then falls back to a fixed string
        // title.
        try {
            String categoryNameText = this.categoryName.toUpperCase(aController.getConfig().getLocale());
            actionBarTitle.setText(categoryNameText);
        } catch (Exception ex) {
            actionBarTitle.setText(R.string.yeni_safak);
        }

        // Default opaque colour. A categoryColor extra such as "1a2b3c" becomes "#ff1a2b3c", so
        // the extra must be six hex digits without "#", or Color.parseColor throws.
        String colorString = "#ffcb0102";

        if (this.categoryColor != null && !this.categoryColor.equals("")) {
            colorString = "#ff" + this.categoryColor;
        }

        ColorDrawable color = new ColorDrawable(Color.parseColor(colorString));
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setBackgroundDrawable(color);
        }

        // The status bar gets the same colour as the action bar.
        updateStatusBarColor(color);
    }

    public void setRefreshActionButtonState(boolean refreshing) {
        if (refreshing) {
            refreshContent.setVisibility(View.GONE);
            refreshContentActive.setVisibility(View.VISIBLE);
        } else {
            refreshContent.setVisibility(View.VISIBLE);
            refreshContentActive.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        if (loadMainHtmlFile != null) {
            loadMainHtmlFile.cancel(true);
        }
        if (mLocationClient != null) {
            mLocationClient.disconnect();
        }

        if (webViewMain != null) {
            webViewMain.setTag(null);
            webViewMain.clearHistory();
            webViewMain.removeAllViews();
            webViewMain.clearView();

            // Any exception from destroy is swallowed so that super.onDestroy still runs.
            try {
                webViewMain.destroy();
            } catch (Exception ignored) {
            }

            webViewMain = null;
        }

        super.onDestroy();
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        loadPageUrl();
    }

    @Override
    public void onConnected(Bundle bundle) {
        getLocationAndloadPageUrl();
    }

    @Override
    public void onConnectionSuspended(int cause) {

    }

    /**
     * If neither fine nor coarse location is granted, both are requested with code 55 and the
     * method returns; the load then waits for onRequestPermissionsResult. Otherwise the last known
     * location is read. For example, category "x" at 41.01, 28.97 gives base_url +
     * "x/geolocation/41.01,28.97", which loadPageUrl extends with "?platform=android&lang=". A
     * null location or an exception leaves pageUrl unchanged.
     */
    private void getLocationAndloadPageUrl() {
        Double latitude = null;
        Double longitude = null;
        try {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                        55
                );

                return;
            }

            Location currentLocation = LocationServices.FusedLocationApi.getLastLocation(mLocationClient);
            if (currentLocation != null) {
                latitude = currentLocation.getLatitude();
                longitude = currentLocation.getLongitude();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Latitude and longitude are set together, so checking one is enough.
        if (longitude != null) {
            pageUrl = getString(R.string.base_url) + category + "/geolocation/" + latitude + "," + longitude;
        }

        loadPageUrl();
    }

    /**
     * Request code 55 matches the request in getLocationAndloadPageUrl. On denial a warning is
     * logged and the page loads without location.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 55:
                // Results follow the request order: index 0 is fine, index 1 is coarse, and either
                // grant is enough. An empty array, as when the request is cancelled, counts as a
                // denial.
                if (grantResults.length > 0 && (grantResults[0] == PackageManager.PERMISSION_GRANTED
                        || (grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED))) {

                    // Runs the permission check again and then reads the location.
                    getLocationAndloadPageUrl();
                } else {
                    Log.w("ExtrasActivity", "Location permissions denied!");
                    loadPageUrl();
                }

                break;
        }
    }

    private class WebViewClientMain extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every navigation is routed through loadPageUrl so that it gets the platform and
            // language query. Returning true stops the WebView from loading the unmodified URL
            // itself.
            loadPageUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            setRefreshActionButtonState(true);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {

            super.onPageFinished(view, url);
            setRefreshActionButtonState(false);

            // The overlay is hidden after the first page and stays hidden on later loads.
            main_loading.setVisibility(View.INVISIBLE);
            main_loading.destroyDrawingCache();

            if (isNotification != null) {
                // A launch from a notification resets both the static notification counter and the
                // controller's count.
                if (isNotification.equals("true")) {

                    GCMIntentServiceBase.notificationCount = 0;
                    aController.resetNotificationCount("", 0);

                }
            }

            // These run after every finished page, including pages reached through links.
            loadSubCategoryView();
            new NavigationCategory().execute();
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

            super.onReceivedError(view, errorCode, description, failingUrl);

            // Shows the error text in place of the WebView; the refresh button undoes this.
            errorText.setVisibility(View.VISIBLE);
            webViewMain.setVisibility(View.GONE);
        }
    }
}
