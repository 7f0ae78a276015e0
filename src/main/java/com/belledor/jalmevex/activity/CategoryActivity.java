/*
 * Shows a category's news in a pull-to-refresh list, with a header holding headlines, an ad and
 * extras. MainPageLoader fetches the category page by subCategory when set, else by category, and
 * copies its news and headlines into the shared lists. The first completion builds the header and
 * list; later ones reset paging and refresh the adapters. When the list reaches its end, loadData
 * runs NewsLoader to fetch the next page and append it. onResume starts the first main load only
 * once per instance.
 */
package com.belledor.jalmevex.activity;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.belledor.jalmevex.R;
import com.belledor.jalmevex.activity.base.ApplicationActivity;
import com.belledor.jalmevex.activity.base.CategoryBaseActivity;
import com.belledor.jalmevex.client.entity.News;
import com.belledor.jalmevex.client.entity.page.CategoryPage;
import com.belledor.jalmevex.client.entity.page.MainPage;
import com.belledor.jalmevex.client.service.NewsService;
import com.belledor.jalmevex.client.service.impl.NewsServiceImpl;
import com.belledor.jalmevex.ui.IEndlessListener;
import com.belledor.jalmevex.ui.PullListView;
import com.belledor.jalmevex.view.NewsAdapter;
import com.belledor.jalmevex.view.JalmevexAdListener;

import java.util.ArrayList;
import java.util.List;

public class CategoryActivity extends CategoryBaseActivity implements IEndlessListener {

    public boolean firstLoad = true;
    List<News> newsList = new ArrayList<News>();
    NewsService newsService;
    CategoryPage categoryPage;
    NewsAdapter newsLazyAdapter;

    int newsPageNum = 0;
    boolean isMainPageLoaded = false;

    PullListView pullListView;
    ListView listViewNews;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // A permit-all thread policy stops StrictMode from flagging disk or network work on the
        // main thread.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        setContentView(R.layout.n_activity_category);
        super.onCreate(savedInstanceState);
        newsService = new NewsServiceImpl(this);
        activityHistoryModel.setActivityName("categoryActivity");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag keeps a return to this activity from refetching the page.
        if (!isMainPageLoaded) {
            isMainPageLoaded = true;
            MainPageLoader mainPageLoader = new MainPageLoader();
            mainPageLoader.execute();
        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();

        if (pullListView != null) {
            // Restores the saved scroll offset, but only once the list has been built.
            pullListView.scrollTo(0, lastScrolledYPosition);
        }
    }

    private void prepareMainPage() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.n_category_header, null);

        // The header's parts are filled before prepareNews adds the header to the list.
        prepareHeadlines(view);
        prepareHeadAd(view);
        prepareExtras(view);

        prepareNews(view);

        new ApplicationActivity.NavigationCategory().execute();

        // The sub-category view is loaded unless category is null or "ramazan".
        if (category != null && !category.equals("ramazan")) {
            loadSubCategoryView();
        }
    }

    private void prepareHeadAd(View view) {
        // Any failure while setting up the ad is printed and ignored, so the rest of the header
        // still builds.
        try {
            View containerView = view.findViewById(R.id.head_ad_view_container);
            // The container is shown before the ad loads. JalmevexAdListener gets the container.
            containerView.setVisibility(View.VISIBLE);
            AdView adView = (AdView) view.findViewById(R.id.head_ad_view);

            JalmevexAdListener adListener = new JalmevexAdListener(containerView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.setAdListener(adListener);
            adView.loadAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void prepareNews(View view) {

        pullListView = (PullListView) findViewById(R.id.news_list);
        pullListView.setOnPullScrollBack(new PullScroll());
        pullListView.setOnRefreshListener(onRefreshListener);
        newsLazyAdapter = new NewsAdapter(this, newsList, R.layout.n_row_news);
        listViewNews = pullListView.getRefreshableView();
        listViewNews.setAnimationCacheEnabled(false);
        listViewNews.setScrollingCacheEnabled(false);
        // Both callbacks are forwarded to pullListView. Image loading pauses during a fling and
        // resumes for any other scroll state.
        listViewNews.setOnScrollListener(new AbsListView.OnScrollListener() {
            public void onScrollStateChanged(final AbsListView view, int scrollState) {
                pullListView.onScrollStateChanged(view, scrollState);
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING) {
                    newsLazyAdapter.getImageLoader().stopProcessingQueue();
                } else
                    newsLazyAdapter.getImageLoader().startProcessingQueue();
            }

            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                pullListView.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
            }

        });

        pullListView.setListView(listViewNews);

        // The header is added before setAdapter, which older Android versions require.
        listViewNews.addHeaderView(view);
        listViewNews.setAdapter(newsLazyAdapter);
        pullListView.setAdapter(newsLazyAdapter);
        pullListView.setLoadingView(R.layout.n_loading_layout);
        pullListView.setListener(this);
    }


    @Override
    public void loadData() {
        NewsLoader newsLoader = new NewsLoader();
        newsLoader.execute();
    }

    @Override
    public void update() {

        // update refreshes both the news and headline adapters, then ends the pull-to-refresh
        // indicator.
        newsLazyAdapter.notifyDataSetChanged();
        headLiensPagerAdaptor.notifyDataSetChanged();


        pullListView.onRefreshComplete();
    }

    @Override
    public void reloadPage() {
        MainPageLoader mainPageLoader = new MainPageLoader();
        mainPageLoader.execute();
    }

    private class NewsLoader extends AsyncTask<String, Void, List<News>> {
        @Override
        protected List<News> doInBackground(String... params) {

            // The counter is incremented before the request, so after a main-page load (counter 0)
            // the first endless load asks for page 1 and the next for page 2.
            newsPageNum++;

            List<News> news;

            // The boolean tells the service whether the key is a sub-category.
            if (subCategory == null) {
                news = newsService.getNewsList(category, newsPageNum, false);
            } else {
                news = newsService.getNewsList(subCategory, newsPageNum, true);
            }
            return news;
        }

        @Override
        protected void onPostExecute(List<News> result) {
            super.onPostExecute(result);
            // pullListView appends the new page to what is already shown.
            pullListView.addNewData(result);
        }
    }

    private class MainPageLoader extends AsyncTask<String, Void, MainPage> {
        @Override
        protected MainPage doInBackground(String... params) {

            if (subCategory == null) {
                categoryPage = newsService.getCategoryPage(category, false);
            } else {
                categoryPage = newsService.getCategoryPage(subCategory, true);
            }

            return null;

        }

        @Override
        protected void onPostExecute(MainPage result) {
            super.onPostExecute(result);
            // A failure here, such as a null page, is printed and not rethrown. The lists may be
            // left emptied, but the page still builds or refreshes.
            try {
                newsList.clear();
                newsList.addAll(categoryPage.getCategoryNewsList());
                headlinesList.clear();
                headlinesList.addAll(categoryPage.getHeadlines());
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
            if (firstLoad) {
                prepareMainPage();
                firstLoad = false;
            } else {
                // The lists hold the category page again, so the next endless load asks for page 1.
                newsPageNum = 0;
                update();
                setRefreshActionButtonState(false);
            }

            // main_loading is checked for null before it is hidden.
            if (CategoryActivity.this.main_loading != null) {
                CategoryActivity.this.main_loading.setVisibility(View.INVISIBLE);
            }
        }


    }

}
