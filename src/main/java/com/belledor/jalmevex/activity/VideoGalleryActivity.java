/*
 * Shows the video gallery category as a pull-to-refresh list that loads more pages as it scrolls.
 * MainPageLoader fetches the first VideoPage for subCategory in the background. Its first non-null
 * result builds the header and list through preparePage, and later runs (reloadPage, refresh) go
 * through update. When the list asks for more, loadData runs NewsLoader, which fetches page
 * newsPageNum + 1 and appends it. An empty page while online sets isEmpty and stops further paging
 * until update clears it. When opened from a notification, the activity forwards to the news
 * detail screen and finishes.
 */
package com.belledor.jalmevex.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.belledor.jalmevex.R;
import com.belledor.jalmevex.activity.base.CategoryBaseActivity;
import com.belledor.jalmevex.client.entity.Video;
import com.belledor.jalmevex.client.entity.page.MainPage;
import com.belledor.jalmevex.client.entity.page.VideoPage;
import com.belledor.jalmevex.client.entity.page.VideoPageTail;
import com.belledor.jalmevex.client.service.NewsService;
import com.belledor.jalmevex.client.service.impl.NewsServiceImpl;
import com.belledor.jalmevex.ui.IEndlessListener;
import com.belledor.jalmevex.ui.PullVideoCategoryListView;
import com.belledor.jalmevex.view.GalleryVideoAdapter;
import com.belledor.jalmevex.view.NewsAdapter;

import java.util.ArrayList;
import java.util.List;

public class VideoGalleryActivity extends CategoryBaseActivity implements IEndlessListener {

    VideoPage videoPage;
    List<Video> videoList;
    GalleryVideoAdapter newsLazyAdapter;
    NewsService newsService;
    boolean isFirstLoad = true;
    PullVideoCategoryListView pullListView;
    boolean isEmpty;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Replaces this thread's StrictMode policy with one that permits everything, so no
        // StrictMode check is reported for work done on the main thread.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        setContentView(R.layout.n_activity_video_category);
        super.onCreate(savedInstanceState);
        this.newsService = new NewsServiceImpl(this);
        MainPageLoader mainPageLoader = new MainPageLoader();
        // The first-page load starts before the notification check, so it runs even when the
        // activity finishes right below.
        mainPageLoader.execute();

        activityHistoryModel.setActivityName("videoActivity");

        isNotification = getIntent().getStringExtra("isNotification");

        // Only the exact string "true" counts. The news id is parsed as an int and opened as a
        // video-gallery detail, and finish() then removes this activity.
        if (isNotification != null && isNotification.equals("true")) {
            String newsId = getIntent().getStringExtra("newsId");
            category = getIntent().getStringExtra("category");
            categoryName = getIntent().getStringExtra("categoryName");
            categoryColor = getIntent().getStringExtra("categoryColor");

            getNavigator().viewNewsDetail(Integer.parseInt(newsId), "video-galeri", 0, categoryName, categoryColor, NewsAdapter.VIDEOGALLERY);
            finish();

        }

    }

    /**
     * Inflates one header view, fills it with headlines and extras, and passes it to prepareNews,
     * which adds it as the list header.
     */
    private void preparePage() {

        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.n_category_header, null);

        prepareHeadlines(view);
        prepareExtras(view);

        prepareNews(view);

        new NavigationCategory().execute();

        loadSubCategoryView();

    }

    /**
     * Create news list
     */
    private void prepareNews(View view) {
        pullListView = (PullVideoCategoryListView) findViewById(R.id.news_list);
        pullListView.setOnPullScrollBack(new PullScroll());
        pullListView.setOnRefreshListener(onRefreshListener);

        videoList = videoPage.getVideoList();

        newsLazyAdapter = new GalleryVideoAdapter(this, videoList, R.layout.n_row_category_video);
        ListView listViewNews = pullListView.getRefreshableView();
        listViewNews.setAnimationCacheEnabled(false);
        listViewNews.setScrollingCacheEnabled(false);
        listViewNews.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                pullListView.onScrollStateChanged(view, scrollState);
                // Image loading is paused while the list flings and resumed in every other scroll
                // state.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING) {
                    newsLazyAdapter.getImageLoader().stopProcessingQueue();
                } else {
                    newsLazyAdapter.getImageLoader().startProcessingQueue();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Scroll positions are passed on to pullListView as well, because this listener
                // takes over the ListView's scroll callbacks.
                pullListView.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
            }

        });

        pullListView.setListView(listViewNews);
        // The header is added before setAdapter, which older Android versions require for ListView
        // headers.
        listViewNews.addHeaderView(view);


        listViewNews.setAdapter(newsLazyAdapter);
        pullListView.setAdapter(newsLazyAdapter);
        pullListView.setLoadingView(R.layout.n_loading_layout);
        pullListView.setListener(this);
    }


    @Override
    public void loadData() {
        // Paging runs only while online and before an empty page has been seen.
        if (aController.isConnectingToInternet() && !isEmpty) {
            NewsLoader newsLoader = new NewsLoader();
            newsLoader.execute();
        }

    }

    /**
     * After a successful reload, the list holds only the new first page, and paging restarts from
     * page 2 with isEmpty cleared. When videoPage or its list is null, the old rows stay, but the
     * adapters are still notified and the refresh indicator is stopped.
     */
    @Override
    public void update() {
        if (videoPage != null && videoPage.getVideoList() != null) {
            videoList.clear();
            videoList.addAll(videoPage.getVideoList());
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

    /**
     * doInBackground stores the page in the videoPage field and returns null; onPostExecute reads
     * the field on the UI thread, not the result.
     */
    private class MainPageLoader extends AsyncTask<String, Void, MainPage> {

        @Override
        protected MainPage doInBackground(String... args) {
            videoPage = newsService.getVideoList(subCategory);

            return null;
        }

        @Override
        protected void onPostExecute(MainPage result) {
            super.onPostExecute(result);

            // If videoPage is null, the list is cleared and the NullPointerException from
            // getHeadlines is swallowed, which leaves the headlines empty.
            try {
                headlinesList.clear();
                headlinesList.addAll(videoPage.getHeadlines());
            } catch (Exception e) {
            }

            // A null first page leaves isFirstLoad true, so the next successful load still builds
            // the page instead of calling update.
            if (isFirstLoad) {
                if (videoPage != null) {
                    preparePage();
                    isFirstLoad = false;
                }
            } else {
                update();
            }

            // The refresh button state and the loading overlay are reset whether or not the load
            // succeeded.
            setRefreshActionButtonState(false);
            main_loading.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Page 1 comes from MainPageLoader. The next-page request below makes the first NewsLoader
     * request page 2, then page 3, and so on.
     */
    int newsPageNum = 1;

    /**
     * News loader class
     */
    private class NewsLoader extends AsyncTask<String, Void, List<Video>> {
        @Override
        protected List<Video> doInBackground(String... params) {
            // For example, with newsPageNum at 1 this requests page 2 and then sets newsPageNum to
            // 2. A null page leaves the counter unchanged, so the next request asks for the same
            // page again.
            VideoPageTail page = newsService.getVideoList(subCategory, newsPageNum + 1);
            if (page == null) {
                return null;
            }
            newsPageNum++;
            return page.getVideoList();
        }

        @Override
        protected void onPostExecute(List<Video> result) {
            super.onPostExecute(result);
            // A null or empty result while online is taken as the end of the list: the footer is
            // removed and isEmpty blocks further loads. Offline, neither happens, so a later
            // loadData can retry.
            if (result == null || result.size() == 0) {
                if (aController.isConnectingToInternet()) {
                    isEmpty = true;
                    pullListView.removeFooter();
                }
                result = new ArrayList<Video>();
            }

            // addNewData is called even with an empty list, so the pull view gets a result for
            // every request.
            pullListView.addNewData(result);


        }
    }


}
