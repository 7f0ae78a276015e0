/*
 * Shows a campaign page in an in-app WebView, with a colored top bar, a close button and an
 * optional bottom bar of back, forward and share buttons, all set from intent extras in onCreate.
 * In the main view, a navigation stays in-app only while firstLoad is true, when it targets the
 * start URL, or when it contains gleam.io/auth; other links go to an external app. Pages that open
 * windows get a popup WebView appended to the main view's parent. finish removes such a popup
 * before it closes the screen, and all popups share one lock flag that lets them browse only
 * during a gleam.io/auth exchange.
 */
package com.belledor.jalmevex.ui.activities;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.belledor.jalmevex.R;

public class CampaignActivity extends AppCompatActivity {
    public static final String BROWSER_URL = "BROWSER_URL";
    public static final String BROWSER_SHARE_URL = "BROWSER_SHARE_URL";
    public static final String BROWSER_TITLE = "BROWSER_TITLE";
    public static final String BROWSER_VISIBLE_BOTTOM_BAR = "BROWSER_VISIBLE_BOTTOM_BAR";
    public static final String BROWSER_TOOLBAR_COLOR = "BROWSER_TOOLBAR_COLOR";
    public static final String BROWSER_TOOLBAR_TEXT_COLOR = "BROWSER_TOOLBAR_TEXT_COLOR";

    private TextView title;
    private TextView domain;
    private String shareUrl;
    /**
     * Set when a non-empty BROWSER_TITLE arrives, so onPageFinished no longer overwrites the title
     * with the page's own.
     */
    private boolean useCustomTitle;
    private boolean goback;

    private WebView mainWebView;

    /**
     * True until the first page finishes or the first navigation reaches shouldOverrideUrlLoading;
     * while true every navigation stays in the main view, so redirects of the opening link are not
     * sent outside.
     */
    private boolean firstLoad = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_campaign_browser);

        title = findViewById(R.id.webview_title);

        TextView btnNext = findViewById(R.id.btn_next_link);
        TextView btnPrev = findViewById(R.id.btn_prev_link);
        TextView btnShare = findViewById(R.id.btn_share);
        TextView closeBtn = findViewById(R.id.close_btn);

        mainWebView = findViewById(R.id.webview);
        String url = getIntent().getExtras().getString(BROWSER_URL);
        shareUrl = getIntent().getExtras().getString(BROWSER_SHARE_URL);
        String titleAsg = getIntent().getExtras().getString(BROWSER_TITLE);
        int toolbarColor = getIntent().getExtras().getInt(BROWSER_TOOLBAR_COLOR, Color.WHITE);
        int toolbarTitleColor = getIntent().getExtras().getInt(BROWSER_TOOLBAR_TEXT_COLOR, Color.BLACK);

        // BROWSER_TITLE must be supplied, since isEmpty is called on it; an empty value lets each
        // loaded page's title take over.
        if (!titleAsg.isEmpty()) {
            useCustomTitle = true;
            title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        }


        boolean visibleBottomBar = getIntent().getExtras().getBoolean(BROWSER_VISIBLE_BOTTOM_BAR, true);
        findViewById(R.id.bottom_bar).setVisibility(visibleBottomBar ? View.VISIBLE : View.GONE);
        findViewById(R.id.top_bar).setBackgroundColor(toolbarColor);

        updateTitleAndDomain(titleAsg, "");
        title.setTextColor(toolbarTitleColor);
        closeBtn.setTextColor(toolbarTitleColor);

        initWebView();
        loadUrl(url);

        btnNext.setOnClickListener((view) -> {
            if (mainWebView.canGoForward()) {
                mainWebView.goForward();
            }
        });
        btnPrev.setOnClickListener((view) -> {
            if (mainWebView.canGoBack()) {
                mainWebView.goBack();
            }
        });
        btnShare.setOnClickListener((view) -> {
            // A non-empty BROWSER_SHARE_URL wins over the page on screen; with neither, the tap
            // does nothing.
            if (shareUrl != null && shareUrl.length() > 0) {
                shareOperation(shareUrl);
            } else if (mainWebView.getUrl() != null) {
                shareOperation(mainWebView.getUrl());
            }
        });

        closeBtn.setOnClickListener((view) -> {
            finish();
        });
    }

    /**
     * Sent as plain text with ACTION_SEND, started directly without a chooser.
     */
    public void shareOperation(String url) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, url);
        intent.setType("text/plain");
        startActivity(intent);
    }

    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (!useCustomTitle)
                updateTitleAndDomain(view.getTitle(), view.getUrl());
            //For avoid calling shouldOverrideUrlLoading method at first open link
            firstLoad = false;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Returning true cancels the load after handing the URL to an external app; false lets
            // the main view load it. Example: after the first page finishes, a link to another
            // page opens externally, while a link back to BROWSER_URL or a gleam.io/auth URL loads
            // in place.
            if(view.getId() == R.id.webview && !CampaignActivity.this.firstLoad && !url.equals(getIntent().getExtras().getString(BROWSER_URL)) && !url.contains("gleam.io/auth")){
                //opens external browser
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(browserIntent);
                return true;
            }else{
                // The first navigation to get here ends the in-app grace period, even before any
                // page has finished.
                CampaignActivity.this.firstLoad = false;
                return false;
            }


        }
    };

    private void updateTitleAndDomain(String titleText, String url) {
        title.setText(titleText);
    }

    public void loadUrl(String url) {
        mainWebView.loadUrl(url);
    }

    /**
     * Multiple-window support plus letting JavaScript open windows is what makes WebView call
     * MyChromeClient.onCreateWindow.
     */
    private void initWebView() {
        mainWebView.getSettings().setJavaScriptEnabled(true);
        mainWebView.getSettings().setBuiltInZoomControls(false);
        mainWebView.getSettings().setDomStorageEnabled(true);
        mainWebView.getSettings().setSupportMultipleWindows(true);
        mainWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mainWebView.setWebChromeClient(new MyChromeClient());
        mainWebView.setWebViewClient(webViewClient);
    }

    @Override
    public void finish() {

        // Popups are appended after the main view, so a WebView as the parent's last child is
        // removed and the screen stays open; each close tap drops one popup until none are left.
        if(((ViewGroup) mainWebView.getParent()).getChildAt(((ViewGroup) mainWebView.getParent()).getChildCount()-1) instanceof WebView)
            ((ViewGroup) mainWebView.getParent()).removeViewAt(((ViewGroup) mainWebView.getParent()).getChildCount()-1);
        else
            super.finish();
    }

    private void checkForGleamIOAuth(WebView view, String url) {
        if(url.contains("gleam.io/auth") && url.contains("/callback")){
            mainWebView.loadUrl(getIntent().getExtras().getString(BROWSER_URL));
        }else if(url.contains("gleam.io/auth")) {
            mainWebView.loadUrl(url);
        }else{
            mainWebView.loadUrl(url);
        }
    }

    /**
     * One instance serves the main view and, because each popup reuses it, every popup, so all
     * share urlsLocked.
     */
    final class MyChromeClient extends WebChromeClient{

        private boolean urlsLocked = true;

        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            final WebView tab = new WebView(CampaignActivity.this);
            tab.getSettings().setJavaScriptEnabled(true);
            tab.setWebChromeClient(this);

            tab.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {


                    // Trace: a gleam.io/auth URL unlocks and loads in the popup, later sign-in
                    // pages load there too, and the /callback URL relocks and loads; the next
                    // other URL closes the popup and opens externally.
                    if (url.contains("gleam.io/auth") && url.contains("/callback")){
                        urlsLocked = true;
                        return false;
                    }else if(url.contains("gleam.io/auth")) {
                        urlsLocked = false;
                    }
                    if (urlsLocked){
                        // This removes this pop-up from the parent.
                        onCloseWindow(view);
                        //opens external browser
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(browserIntent);
                    }
                    return urlsLocked;
                }


            });

            // Same layout params and same parent as the main view, placed last; finish depends on
            // this order.
            tab.setLayoutParams(mainWebView.getLayoutParams());
            ((ViewGroup)mainWebView.getParent()).addView(tab);


            // Hands the new view to the requesting page; returning true tells WebView a window was
            // made.
            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            transport.setWebView(tab);
            resultMsg.sendToTarget();

            return true;
        }
        @Override
        public void onCloseWindow(WebView window) {
            ((ViewGroup)mainWebView.getParent()).removeView(window);
        }
    }

}
