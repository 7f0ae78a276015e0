/*
 * Shows a category's photo galleries as a pull-to-refresh list with endless paging. MainPageLoader
 * fetches the first page in the background. The first time it gets a page, preparePage builds the
 * header and the list; later runs call update() to refill the list. NewsLoader fetches following
 * pages when the list asks through loadData, and an empty online result stops further requests.
 * galleryPage, galleryList, newsPageNum and isEmpty are shared between these tasks and the UI
 * callbacks.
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

import com.belledor.jalmevex.R;
import com.belledor.jalmevex.activity.base.CategoryBaseActivity;
import com.belledor.jalmevex.client.entity.Gallery;
import com.belledor.jalmevex.client.entity.page.GalleryPage;
import com.belledor.jalmevex.client.entity.page.MainPage;
import com.belledor.jalmevex.client.service.NewsService;
import com.belledor.jalmevex.client.service.impl.NewsServiceImpl;
import com.belledor.jalmevex.ui.IEndlessListener;
import com.belledor.jalmevex.ui.PullGalleryListView;
import com.belledor.jalmevex.view.FotoGalleryAdapter;

import java.util.List;

public class GalleryActivity extends CategoryBaseActivity implements IEndlessListener {
    GalleryPage galleryPage;
    List<Gallery> galleryList;
    /**
     * Set when an online request returns no items; it blocks loadData until update() clears it.
     */
    boolean isEmpty;
    FotoGalleryAdapter newsLazyAdapter;
    PullGalleryListView pullListView;
    /**
     * Stays true until a non-null galleryPage arrives, so after a failed first fetch a later
     * reload still builds the page.
     */
    boolean isFirstLoad = true;
    /**
     * Number of the last page loaded into the list; update() resets it to 1.
     */
    int newsPageNum = 1;
    NewsService newsService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Lifts every StrictMode thread check for the calling thread.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        setContentView(R.layout.n_activity_gallery_category);

        super.onCreate(savedInstanceState);

        this.newsService = new NewsServiceImpl(this);

        // Runs in the background; preparePage or update follows in onPostExecute.
        MainPageLoader mainPageLoader = new MainPageLoader();
        mainPageLoader.execute();

        activityHistoryModel.setActivityName("galleryActivity");

        isNotification = getIntent().getStringExtra("isNotification");
        // A launch from a notification opens the gallery at once. Integer.valueOf throws
        // NumberFormatException if newsId is null or not numeric.
        if (isNotification != null) {
            if (isNotification.equals("true")) {
                String newsId = getIntent().getStringExtra("newsId");
                getNavigator().viewGallery(Integer.valueOf(newsId));
            }
        }
    }

    private void preparePage() {
        // The header is inflated without a parent and filled by the three prepare calls.
        // prepareNews then adds it to the list.
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.n_category_header, null);

        prepareHeadlines(view);
        prepareExtras(view);
        prepareNews(view);

        new NavigationCategory().execute();
        loadSubCategoryView();
    }

    private void prepareNews(View view) {
        pullListView = (PullGalleryListView) findViewById(R.id.news_list);
        pullListView.setOnPullScrollBack(new PullScroll());
        pullListView.setOnRefreshListener(onRefreshListener);

        // update() later clears and refills this list in place and then notifies the adapter.
        galleryList = galleryPage.getGalleryList();
        newsLazyAdapter = new FotoGalleryAdapter(this, galleryList, R.layout.n_row_category_gallery);

        ListView listViewNews = pullListView.getRefreshableView();
        listViewNews.setAnimationCacheEnabled(false);
        listViewNews.setScrollingCacheEnabled(false);

        listViewNews.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                pullListView.onScrollStateChanged(view, scrollState);
                // Image loading pauses during a fling and resumes in any other scroll state.
                if (scrollState == SCROLL_STATE_FLING) {
                    newsLazyAdapter.getImageLoader().stopProcessingQueue();
                } else {
                    newsLazyAdapter.getImageLoader().startProcessingQueue();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // This listener sits on the inner ListView, so both scroll events are passed on to
                // pullListView by hand.
                pullListView.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
            }
        });

        pullListView.setListView(listViewNews);

        // ListView on older Android versions requires headers to be added before setAdapter.
        listViewNews.addHeaderView(view);
        listViewNews.setAdapter(newsLazyAdapter);

        pullListView.setAdapter(newsLazyAdapter);

        pullListView.setLoadingView(R.layout.n_loading_layout);
        // Registers this activity so the list calls loadData when it needs more items.
        pullListView.setListener(this);
    }

    @Override
    public void loadData() {
        // Does nothing offline or after the last page was reached.
        if (aController.isConnectingToInternet() && !isEmpty) {
            NewsLoader newsLoader = new NewsLoader();
            newsLoader.execute();
        }
    }

    @Override
    public void update() {
        // Paging restarts at page 1 only when fresh data exists; otherwise the old items stay, but
        // the refresh still completes.
        if (galleryPage != null && galleryPage.getGalleryList() != null) {
            galleryList.clear();
            galleryList.addAll(galleryPage.getGalleryList());
            newsPageNum = 1;
            isEmpty = false;
        }
        newsLazyAdapter.notifyDataSetChanged();
        headLiensPagerAdaptor.notifyDataSetChanged();
        pullListView.onRefreshComplete();
    }

    @Override
    public void reloadPage() {
        MainPageLoader mainPageLoader = new MainPageLoader();
        mainPageLoader.execute();
    }

    private class NewsLoader extends AsyncTask<String, Void, List<Gallery>> {
        @Override
        protected List<Gallery> doInBackground(String... uri) {
            // The counter starts at 1 and the next page is requested, so the first request here
            // asks for page 2. The counter advances only when that page returns items.
            List<Gallery> list = newsService.getGalleryList(categoryId, newsPageNum + 1).getGalleryList();
            if (list != null && list.size() > 0) {
                newsPageNum++;
            }
            return list;
        }

        @Override
        protected void onPostExecute(List<Gallery> newsPage) {
            super.onPostExecute(newsPage);

            // An empty result marks the end only when online, so an offline failure does not stop
            // later paging.
            if ((newsPage == null || newsPage.size() == 0) && aController.isConnectingToInternet()) {
                isEmpty = true;
                pullListView.removeFooter();
            }

            // New data is handed over even when it is null or empty.
            pullListView.addNewData(newsPage);
            main_loading.setVisibility(View.INVISIBLE);
        }
    }

    private class MainPageLoader extends AsyncTask<String, Void, MainPage> {
        @Override
        protected MainPage doInBackground(String... uri) {
            // The result goes into the galleryPage field and null is returned, so onPostExecute
            // reads the field and its parameter is always null.
            galleryPage = newsService.getGalleryPage(null);

            return null;
        }

        @Override
        protected void onPostExecute(MainPage mainPage) {
            super.onPostExecute(mainPage);

            // Headlines are cleared first, so a failed fetch leaves them empty.
            headlinesList.clear();
            if (galleryPage != null && galleryPage.getHeadlines() != null) {
                headlinesList.addAll(galleryPage.getHeadlines());
            }

            if (isFirstLoad) {
                if (galleryPage != null) {
                    preparePage();
                    isFirstLoad = false;
                }
            } else {
                update();
            }

            // The refresh button and the overlay are reset whether or not the fetch succeeded.
            setRefreshActionButtonState(false);
            main_loading.setVisibility(View.INVISIBLE);
        }
    }
}
