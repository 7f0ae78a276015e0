/*
 * Shows one static HTML page in a WebView under a custom action bar whose back button, title and
 * logo all go back. onCreate copies the intent's category extras into inherited fields and records
 * a history entry. It then loads base_url plus the "fileName" extra through the inherited loadUrl
 * and builds the action bar. WebviewClientMain shows the main_loading overlay while a page loads,
 * fades it out when the page is done, and then starts NavigationCategory. The refresh menu item
 * loads the notifications page into the same WebView.
 */
package com.belledor.jalmevex.activity;

import android.app.ActionBar;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.belledor.jalmevex.R;
import com.belledor.jalmevex.activity.base.ApplicationActivity;
import com.belledor.jalmevex.model.ActivityHistoryModel;

public class StaticPageActivity extends ApplicationActivity {

    private WebView webViewMain;
    /**
     * Fully opaque colour, used for both the action bar background and the status bar colour.
     */
    public static final int ACTION_BAR_BACKGROUND_COLOR = 0xFFCB0102; // ARGB
    FrameLayout main_loading;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so the base class's onCreate already runs with
        // this content view in place.
        setContentView(R.layout.activity_staticpage);
        super.onCreate(savedInstanceState);

        ActionBar actionBar = this.getActionBar();
        if (actionBar != null) {
            actionBar.setBackgroundDrawable(new ColorDrawable(ACTION_BAR_BACKGROUND_COLOR));
        }

        String fileName = getIntent().getStringExtra("fileName");
        // These three are inherited fields, not locals; prepareActionBar later reads category to
        // choose the title.
        category = getIntent().getStringExtra("category");
        categoryName = getIntent().getStringExtra("categoryName");
        categoryColor = getIntent().getStringExtra("categoryColor");
        String activityBack = getIntent().getStringExtra("activityBack");

        // A history entry is added only when the intent has no "activityBack" extra; any value at
        // all skips the entry.
        if (activityBack == null) {
            ActivityHistoryModel activityHistoryModel = new ActivityHistoryModel();
            activityHistoryModel.setActivityName("staticPageActivity");
            activityHistoryModel.setFileName(fileName);
            activityHistoryModel.setCategory(category);
            addToHistory(activityHistoryModel);
        }

        webViewMain = (WebView) this.findViewById(R.id.staticpage_webview);
        webViewMain.setFocusable(true);
        webViewMain.setWebViewClient(new WebviewClientMain());

        main_loading = (FrameLayout) findViewById(R.id.main_loading);

        // Plain concatenation: if the "fileName" extra is missing, Java appends the text "null" to
        // the base URL.
        String fullUrl = getString(R.string.base_url) + fileName;
        Log.d("StaticPageActivity", "onCreate : Full url : " + fullUrl);

        loadUrl(webViewMain, fullUrl, category);
        prepareActionBar();

    }

    public void prepareActionBar() {
        ActionBar actionBar = getActionBar();

        if (actionBar != null) {
            // The layout is inflated with no parent because setCustomView attaches it to the
            // action bar below.
            ViewGroup actionBarLayout = (ViewGroup) getLayoutInflater().
                    inflate(R.layout.custom_staticpage_actionbar, null);

            actionBar.setBackgroundDrawable(new ColorDrawable(ACTION_BAR_BACKGROUND_COLOR));
            actionBar.setDisplayUseLogoEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setCustomView(actionBarLayout);
        }
        // The status bar colour is updated even when there is no action bar.
        updateStatusBarColor(ACTION_BAR_BACKGROUND_COLOR);

        ImageButton backButton = (ImageButton) findViewById(R.id.back_btn);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });

        Button actionBarTitle = (Button) findViewById(R.id.action_bar_title);
        actionBarTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });

        Typeface tf900 = Typeface.createFromAsset(getAssets(), "fonts/museosans-900.ttf");
        actionBarTitle.setTypeface(tf900);
        // Any drawables that the layout puts around the title text are cleared.
        actionBarTitle.setCompoundDrawables(null, null, null, null);

        // category "hakkinda" gives the about title and "iletisim" gives the contact title. Any
        // other non-null value keeps the layout's text. A null category throws
        // NullPointerException on equals, which lands in the catch and sets the fallback title.
        try {
            if (category.equals("hakkinda")) {
                actionBarTitle.setText(getString(R.string.about));
            } else if (category.equals("iletisim")) {
                actionBarTitle.setText(getString(R.string.contact));
            }
        } catch (Exception e) {
            actionBarTitle.setText(R.string.action_bar_title_yeni_safak_uc);
        }

        ImageButton appLogo = (ImageButton) findViewById(R.id.app_logo);
        appLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });

    }

    /**
     * Keeps link navigation inside this WebView and ties the loading overlay to the page
     * lifecycle.
     */
    private class WebviewClientMain extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            System.out.println(url);
            view.loadUrl(url);
            return false;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // The overlay is shown again at the start of every page load, including links followed
            // from inside the page.
            main_loading.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The overlay is made invisible first, and the fade-out animation then plays over it
            // as a visual transition.
            main_loading.setVisibility(View.INVISIBLE);
            Animation fade_out = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadeout_subcategory);
            main_loading.startAnimation(fade_out);

            // A new NavigationCategory task is started each time a page finishes.
            new NavigationCategory().execute();
        }

    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        boolean result = true;
        switch (item.getItemId()) {
            case R.id.notification_menuRefresh:
                // Builds the notifications URL from base_url and the language resource, for
                // example base_url + "/bildirimler.html?lang=" + the language value.
                String fullUrl = getString(R.string.base_url) + "/bildirimler.html?lang=" + getString(R.string.language);
                loadUrl(webViewMain, fullUrl, "bildirimler");
                break;
            case android.R.id.home:
                onBackPressed();
                break;
            // Any other item finishes the activity and then returns whatever the superclass
            // reports for it.
            default:
                finish();
                result = super.onOptionsItemSelected(item);

        }
        return result;
    }
}
