/*
 * Shows a pageable detail view for one news item, fetching pages of detail entries in the
 * background and appending them as they arrive. The first page is requested during creation, and
 * later pages are requested when the data is reloaded or when the user nears the end of the pages
 * already loaded. The stopCallXml flag lets only one page request run at a time, and pageNum
 * advances only after a page actually arrives. The activity also parallax-shifts the header of the
 * news view while its content scrolls, and can show an interstitial ad.
 */
package com.belledor.jalmevex.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.Animation;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.belledor.jalmevex.R;
import com.belledor.jalmevex.activity.base.DetailBaseActivity;
import com.belledor.jalmevex.client.entity.page.DetailPage;
import com.belledor.jalmevex.client.service.NewsService;
import com.belledor.jalmevex.client.service.impl.NewsServiceImpl;
import com.belledor.jalmevex.ui.ParallaxTransformerNewsDetail;
import com.belledor.jalmevex.ui.ScrollViewDetail;

public class DetailActivity extends DetailBaseActivity {
    String newsId;
    private int contentType;
    private int pageNum = 0;
    private boolean stopCallXml;
    NewsService newsService;
    private InterstitialAd interstitial;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The id, content type and history entry are set before super.onCreate runs, and the first
        // page request starts right after it; contentType stays 0 when the extra is absent.
        newsId = getIntent().getStringExtra("newsId");
        contentType = getIntent().getIntExtra("contentType", contentType);
        newsService = new NewsServiceImpl(this);
        activityHistoryModel.setActivityName("detailActivity");
        activityHistoryModel.setNewsId(newsId);
        super.onCreate(savedInstanceState);
        tryRequestNextPage();
        // The view is tracked only on a fresh visit, not when returning to this activity.
        if (!this.isActivityBack())
            this.aController.getPhoTracker().trackNews(newsId);
    }

    public int getContentType() {
        return contentType;
    }

    @Override
    protected ViewPager.PageTransformer createTransformer() {
        return new ParallaxTransformerNewsDetail();
    }

    /**
     * Starts loading the ad; displayInterstitial can show it only after loading has finished.
     */
    private void createInterstitialAd() {
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.admob_sub_page_intersititial));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);
    }

    /**
     * Returns true only when a loaded ad was shown, so a caller can tell whether it took over the
     * screen.
     */
    public boolean displayInterstitial() {
        boolean returnVal = false;
        if (interstitial != null && interstitial.isLoaded()) {
            interstitial.show();
            returnVal = true;
        }
        return returnVal;
    }

    @Override
    public void loadData() {
        tryRequestNextPage();
    }

    private synchronized void requestNextPage() {
        new PageLoader(pageNum).execute();
    }

    /**
     * Prefetches once fewer than 11 pages lie beyond the selected one: with selectedPage 5 and
     * NUM_PAGES 15, 15 < 16 holds and a request is tried.
     */
    public synchronized boolean tryRequestNextPageIfRequired() {
        return NUM_PAGES < (selectedPage + 1 + 10) && tryRequestNextPage();
    }

    public synchronized boolean tryRequestNextPage() {
        final boolean result;
        // The flag stays set until requestCompleted clears it, so any call made while a load is
        // running returns false and starts no second loader.
        if (!stopCallXml) {
            stopCallXml = true;
            requestNextPage();
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    private class PageLoader extends AsyncTask<Object, Void, DetailPage> {
        private int pageNo;

        PageLoader(int pageNum) {
            this.pageNo = pageNum;
        }

        @Override
        protected DetailPage doInBackground(Object... ids) {
            // Runs off the main thread and passes the page number captured when the loader was
            // created.
            return newsService.getDetailPage(newsId, pageNo);
        }

        @Override
        protected void onPostExecute(DetailPage result) {
            requestCompleted(this, result);
        }
    }

    public synchronized void requestCompleted(PageLoader aPageLoader, DetailPage detailPage) {
        // The flag is cleared even when the result is null, so a failed page can be requested
        // again, and pageNum stays the same so that page is retried.
        stopCallXml = false;
        if (detailPage != null) {
            onNewData(detailPage.getNewsDetailList());
            pageNum++;
        }
    }

    //region Animation Listener Methods
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
    //endregion

    @Override
    public void onItemChange() {
        tryRequestNextPageIfRequired();
    }

    @Override
    public void onScrollChanged(ScrollViewDetail scrollView, int l, int t, int oldl, int oldt) {
        super.onScrollChanged(scrollView, l, t, oldl, oldt);
        View view = (View) scrollView.getParent();
        if (view != null) {
            Object tag = view.getTag();
            if (tag instanceof DetailHolder) {
                NewsHolder holder = (NewsHolder) tag;
                // Moves the header by half the scroll offset, for example t = 200 gives 100, so it
                // scrolls slower than the content.
                holder.newsDetailTop.setTranslationY(t / 2);
            }
        }
    }
}
