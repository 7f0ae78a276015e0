/*
 * Holds the views common to detail pages, looked up once from a page's layout, and keeps itself
 * subscribed to the default EventBus while that view is attached to a window. On a
 * SetWebViewFontSizeEvent, delivered on the main thread, it asks the WebView's parent to lay out
 * again and refreshes the WebView's drawable state, so a changed text zoom shows.
 */
package com.belledor.jalmevex.activity;

import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.belledor.jalmevex.R;
import com.belledor.jalmevex.activity.base.DetailBaseActivity;
import com.belledor.jalmevex.ui.ScrollViewDetail;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DetailHolder {
    /**
     * Index of this page in the adapter's list; loadWebViewContent uses it to find the matching
     * entry.
     */
    public int position;
    public final ScrollViewDetail scrollView;
    public final TextView title;
    public final TextView spot;
    public final TextView current_page;
    public final TextView total_page;
    public final TextView page_change_info;
    final ProgressBar imageProgressBar;
    final AdView adView;
    public final ProgressBar news_content_progress;
    final WebView webView;

    /**
     * Registers at once because the attach listener fires only on later attaches. The isRegistered
     * check prevents a second registration, which EventBus rejects by throwing. Detaching
     * unregisters the holder and re-attaching registers it again.
     */
    DetailHolder(View view) {
        EventBus.getDefault().register(this);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (!EventBus.getDefault().isRegistered(DetailHolder.this)) {
                    EventBus.getDefault().register(DetailHolder.this);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                EventBus.getDefault().unregister(DetailHolder.this);
            }
        });
        // findViewById returns null for an id the layout lacks, which is why the adapter
        // null-checks spot, title and webView before resizing.
        scrollView = (ScrollViewDetail) view.findViewById(R.id.newsdetail_scroll);
        title = (TextView) view.findViewById(R.id.title);
        spot = (TextView) view.findViewById(R.id.spot);
        current_page = (TextView) view.findViewById(R.id.current_page);
        total_page = (TextView) view.findViewById(R.id.total_page);
        page_change_info = (TextView) view.findViewById(R.id.page_change_info);
        imageProgressBar = (ProgressBar) view.findViewById(R.id.image_progress);
        adView = (AdView) view.findViewById(R.id.news_ad_view);
        news_content_progress = (ProgressBar) view.findViewById(R.id.news_content_progress);
        webView = (WebView) view.findViewById(R.id.news_content);
    }

    /**
     * Runs on the main thread because it touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DetailBaseActivity.SetWebViewFontSizeEvent event) {
        Log.d("DetailHolder", "Invalidating web view...");
        webView.getParent().requestLayout();
        webView.refreshDrawableState();
    }

    /**
     * Also unregisters this holder from EventBus; it is unregistered when its view leaves the window.
     */
    @Override
    protected void finalize() throws Throwable {
        EventBus.getDefault().unregister(this);
        super.finalize();
    }
}
