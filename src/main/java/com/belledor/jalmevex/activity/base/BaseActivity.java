/*
 * Common base for the app's screens, backed by the application object, which must be a
 * ControllerBase or the casts fail. onCreate records whether an "activityBack" extra was present,
 * locks phones to portrait, takes fonts and language from the controller, and sends an analytics
 * screen view named after the concrete class. A menu cache is shared by all instances: ensureMenu
 * builds it once under a static lock, and the getters read it under the same lock. Back presses go
 * through the controller's history manager. There are helpers for page dots, status-bar colour and
 * font scaling.
 */
package com.belledor.jalmevex.activity.base;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.belledor.jalmevex.R;
import com.belledor.jalmevex.client.entity.SubCategory;
import com.belledor.jalmevex.client.entity.page.MenuCategory;
import com.belledor.jalmevex.client.entity.page.MenuPage;
import com.belledor.jalmevex.client.entity.page.SubCategoryPage;
import com.belledor.jalmevex.client.service.CategoryService;
import com.belledor.jalmevex.client.service.impl.CategoryServiceImpl;
import com.belledor.jalmevex.common.DotsScrollBar;
import com.belledor.jalmevex.common.Fonts;
import com.belledor.jalmevex.common.LoadMainHtmlFile;
import com.belledor.jalmevex.common.Navigator;
import com.belledor.jalmevex.custom.ControllerBase;
import com.belledor.jalmevex.model.ActivityHistoryModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public abstract class BaseActivity extends FragmentActivity {

    /**
     * Guards the static menuPage and subCategoryPages, which all activity instances share.
     */
    private static final Object MENU_LOCK = new Object();
    private static MenuPage menuPage;
    private static Map<String, SubCategoryPage> subCategoryPages;
    public String category;
    public String categoryName;
    public String categoryColor;
    public int categoryId;
    public ControllerBase aController;
    public String isNotification;
    public String subCategory;
    private SharedPreferences _prefs;
    private Fonts fonts;
    private final Navigator navigator = new Navigator(this);
    private boolean activityBack;
    /**
     * Threshold compared with the device_size resource in isTablet.
     */
    private static class DEVICE_SIZE {
        final static int XLARGE = 600;
    }

    Tracker mTracker;

    /**
     * Builds the cache once per process; later calls return at once. The service call runs while
     * the lock is held, so concurrent callers wait for the first build. Each top-level category's
     * non-null children are converted to SubCategory entries and stored under the category's link
     * name, and LinkedHashMap keeps menu order.
     */
    protected void ensureMenu() {
        synchronized (MENU_LOCK) {
            if (menuPage == null) {
                CategoryService categoryService = new CategoryServiceImpl(this);
                menuPage = categoryService.getMenuPage();
                subCategoryPages = new LinkedHashMap<>();
                for (MenuCategory cat : menuPage.getCategories()) {
                    ArrayList<SubCategory> subCategories = new ArrayList<>(cat.getSubCategories().size());

                    for (MenuCategory c : cat.getSubCategories()) {
                        if (c == null) continue;
                        SubCategory sub = new SubCategory();
                        sub.setId(c.getId());
                        sub.setCategory(c.getParentName());
                        sub.setLinkName(c.getLinkName());
                        sub.setName(c.getName());
                        subCategories.add(sub);
                    }
                    SubCategoryPage subCategoryPage = new SubCategoryPage();
                    subCategoryPage.setSubCategoryList(subCategories);
                    subCategoryPages.put(cat.getLinkName(), subCategoryPage);
                }
            }
        }
    }

    /**
     * Returns null for a link name that is not a top-level category; before ensureMenu has run the
     * map itself is null and this throws.
     */
    protected SubCategoryPage getSubCategoryPage(String categoryLinkName) {
        synchronized (MENU_LOCK) {
            return subCategoryPages.get(categoryLinkName);
        }
    }

    /**
     * Null until ensureMenu has run.
     */
    protected MenuPage getMenuPage(){
        synchronized (MENU_LOCK){
            return menuPage;
        }
    }

    public Fonts getFonts() {
        return fonts;
    }

    public Navigator getNavigator() {
        return navigator;
    }

    public String getCategory() {
        return category;
    }

    public String getCategoryColor() {
        return categoryColor;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public ControllerBase getController() {
        return (ControllerBase) getApplicationContext();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the extra's presence matters, not its value.
        activityBack = getIntent().getStringExtra("activityBack") != null;

        fixOrientation();

        aController = (ControllerBase)getApplicationContext();
        fonts = aController.getFonts();

        // The language is applied again in onResume, so a change made while paused takes effect on
        // return.
        setLanguage(aController.getConfig().getLanguage());
        // Obtain the shared Tracker instance.
        ControllerBase application = (ControllerBase) getApplication();
        mTracker = application.getDefaultTracker();
        // Screen names look like "screen-" plus the lowercased simple class name, e.g.
        // "screen-galleryactivity".
        mTracker.setScreenName("screen-" + getClass().getSimpleName().toLowerCase());
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    /**
     * Tablets are left free to rotate. Phones are locked to portrait: user portrait from API 18,
     * sensor portrait before that.
     */
    protected void fixOrientation() {
        //enable landscape orientation for tablet
        if (!isTablet()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume(){
        super.onResume();

        setLanguage(aController.getConfig().getLanguage());
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Changes the locale on the application-wide Resources, so every screen sharing those
     * resources is affected; a null code throws on toLowerCase.
     */
    public void setLanguage(String language_code){
        Resources res = this.getApplicationContext().getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = new Locale(language_code.toLowerCase());
        res.updateConfiguration(conf, dm);
    }

    protected void goBack() {
        aController.getHistoryManager().goBack(this);
    }
    
    public void clearHistory(){
        aController.getHistoryManager().clear();
    }

    protected void addToHistory(ActivityHistoryModel activityHistoryModel){
        aController.getHistoryManager().add(activityHistoryModel);
    }

    /**
     * Pages are shown in windows of MaxDot dots, and pn is the current window. A final partial
     * window shows only the remainder. For example, 10 pages, MaxDot 4, selectedPage 9: pn is 2,
     * 3×4 = 12 > 10, so 2 dots, and (9+1)%4 = 2 selects dot 2. With selectedPage 7, 8%4 = 0, so
     * dot 4 is selected. MaxDot 0 throws ArithmeticException.
     */
    public void updateDots(LinearLayout dotsLayout, int selectedPage, int MaxDot, int NUM_PAGES, int dotDrawable, int dotSelectedDrawable){
        dotsLayout.removeAllViews();
        int dotNum;
        int dotSelected;
        int pn = selectedPage / MaxDot;

        if(NUM_PAGES % MaxDot != 0 && (pn + 1) * MaxDot > NUM_PAGES)
            dotNum = NUM_PAGES % MaxDot;
        else
            dotNum = MaxDot;

        if ((selectedPage+1) % MaxDot == 0)
            dotSelected = MaxDot;
        else
            dotSelected = (selectedPage+1) % MaxDot;
        // The selected dot is passed zero-based.
        DotsScrollBar.createDotScrollBar(getApplicationContext(), dotsLayout, dotSelected - 1, dotNum, dotDrawable, dotSelectedDrawable);
    }

    public boolean updateStatusBarColor(ColorDrawable fromColor) {
        return updateStatusBarColor(fromColor.getColor());
    }

    /**
     * Each RGB channel is lowered by 16 and floored at 0, and Color.rgb makes the result opaque.
     * For example 0x3366CC becomes 0x2356BC. Below API 21 it returns false and changes nothing.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public boolean updateStatusBarColor(int fromColor) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // Below Lollipop the status bar color cannot be set.
            return false;
        }

        int red = Color.red(fromColor);
        int green = Color.green(fromColor);
        int blue = Color.blue(fromColor);

        red = darken(red);
        green = darken(green);
        blue = darken(blue);

        int color = Color.rgb(red, green, blue);
        Window window = getWindow();
        // The status-bar colour is drawn only with this flag set and translucent status cleared.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(color);

        return true;
    }

    public int darken(int color){
        return Math.max(0, color - 16);
    }

    /**
     * Back always goes through the history manager instead of the default finish.
     */
    @Override
    public void onBackPressed() {
        goBack();
    }

    public void loadUrl(WebView webView, String uri, String category) {
        LoadMainHtmlFile loadMainHtmlFile = new LoadMainHtmlFile();
        loadMainHtmlFile.execute(uri, webView, getApplicationContext(), getApplicationContext(), category);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public int getDeviceSize() {
        return getResources().getInteger(R.integer.device_size);
    }

    /**
     * True when the device_size integer resource is at least 600.
     */
    public boolean isTablet() {
        return getDeviceSize() >= DEVICE_SIZE.XLARGE;
    }

    public boolean isActivityBack() {
        return activityBack;
    }

    /**
     * Uppercases with the configured locale rather than the device default; null passes through as
     * null.
     */
    public String toUpper(String text) {
        return text == null ? null : text.toUpperCase(getController().getConfig().getLocale());
    }

    /**
     * Loaded once and then cached for this activity.
     */
    public SharedPreferences prefs() {
        if (_prefs != null) return _prefs;
        return _prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
    }

    public int getFontSizeLevel() {
        return getController().getFontSizeLevel();
    }

    public void setFontSizeLevel(int fontSizeLevel) {
        getController().setFontSizeLevel(fontSizeLevel);
    }

    /**
     * The scale is truncated, e.g. 1.25 gives 125 and 1.249 gives 124.
     */
    public int getFontScalePercentage() {
        return (int) (getFontScale() * 100);
    }

    public double getFontScale() {
        return getController().getFontScale();
    }

    public int scaleFontSize(int fontSize) {
        return getController().scaleFontSize(fontSize);
    }

    /**
     * Requested only on API 23 and above and only when not yet granted; the result arrives in
     * onRequestPermissionsResult with request code 1453.
     */
    public void checkStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permissionCheck = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1453);
            }
        }
    }

}
