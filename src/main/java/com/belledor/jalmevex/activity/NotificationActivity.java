/*
 * Shows the notifications stored for this device's registration id, with a mode switch that hides
 * the list when turned off. Opening the screen resets the static notification counter, clears
 * shown OneSignal notifications and removes the launcher badge. Loads start from
 * updateSwictmode(true) or reloadPage, not from onCreate. NotificationPageLoader fetches the page
 * in the background into notificationPage. Back on the UI thread, it applies the result only while
 * switchMode is on. The first applied result builds the list; later ones refill the existing
 * adapter in place.
 */
package com.belledor.jalmevex.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.onesignal.OneSignal;
import com.onesignal.shortcutbadger.ShortcutBadger;
import com.belledor.jalmevex.R;
import com.belledor.jalmevex.activity.base.CategoryBaseActivity;
import com.belledor.jalmevex.client.entity.page.MainPage;
import com.belledor.jalmevex.client.entity.page.NotificationPage;
import com.belledor.jalmevex.client.service.NewsService;
import com.belledor.jalmevex.client.service.impl.NewsServiceImpl;
import com.belledor.jalmevex.custom.GCMIntentServiceBase;
import com.belledor.jalmevex.ui.IEndlessListener;
import com.belledor.jalmevex.ui.PullListView;
import com.belledor.jalmevex.view.NewsAdapter;

public class NotificationActivity extends CategoryBaseActivity implements IEndlessListener {

    PullListView pullListView;
    NewsAdapter newsLazyAdapter;
    ListView listViewNews;
    NewsService newsService;
    NotificationPage notificationPage;
    FrameLayout main_loading;
    LinearLayout switchNotification;
    LinearLayout no_notification;
    /**
     * Starts on; while off, reloads fetch nothing and late loader results are ignored.
     */
    Boolean switchMode = true;
    /**
     * When true, the next applied result builds the list through prepareNotificationPage;
     * switching the mode on sets it back to true.
     */
    public boolean firstLoad = true;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                .permitAll().build();
        StrictMode.setThreadPolicy(policy);
        setContentView(R.layout.n_activity_notification);
        newsService = new NewsServiceImpl(this);
        // Both category fields are assigned before super.onCreate, so they already hold these
        // values while it runs.
        category = "bildirimler";
        categoryColor = getIntent().getStringExtra("categoryColor");
        super.onCreate(savedInstanceState);
        activityHistoryModel.setActivityName("notificationActivity");
        main_loading = (FrameLayout) findViewById(R.id.main_loading);
        no_notification = (LinearLayout) findViewById(R.id.no_notification);
        switchNotification = (LinearLayout) findViewById(R.id.main_switch_notification);
        GCMIntentServiceBase.notificationCount = 0;
        // With the mode on, this shows the loading overlay and hides the switch panel and the
        // empty message; the list is not built yet, so its null check skips it.
        updateSwitchLayout(switchMode);
        OneSignal.clearOneSignalNotifications();
        ShortcutBadger.removeCount(this);
    }

    /**
     * Records the new mode and updates the layout if onCreate has already found the switch panel.
     * Switching on forces firstLoad, so the fetched page goes through prepareNotificationPage
     * again.
     */
    @Override
    public void updateSwictmode(boolean isOn) {
        super.updateSwictmode(isOn);
        switchMode = isOn;

        if (switchNotification != null) {
            updateSwitchLayout(isOn);
        }

        if (isOn) {
            firstLoad = true;
            NotificationPageLoader mainPageLoader = new NotificationPageLoader();
            mainPageLoader.execute();
        }
    }

    /**
     * The endless-scroll callback does nothing here, so only the first page of notifications is
     * shown.
     */
    @Override
    public void loadData() {
    }


    private void prepareNotificationPage() {
        prepareNews();
        new NavigationCategory().execute();
    }

    private void prepareNews() {
        pullListView = (PullListView) findViewById(R.id.news_list);
        pullListView.setOnPullScrollBack(new PullScroll());
        pullListView.setOnRefreshListener(onRefreshListener);

        // With no list in the page, no adapter is made and newsLazyAdapter stays null; a later
        // result then calls prepareNews again.
        if (notificationPage.getNewsList() != null) {
            listViewNews = pullListView.getRefreshableView();
            pullListView.setListView(listViewNews);
            // The adapter is built over the page's own list object, which is why later pages are
            // copied into it instead of replacing it.
            newsLazyAdapter = new NewsAdapter(this, notificationPage.getNewsList(), R.layout.n_row_news);
            listViewNews.setAdapter(newsLazyAdapter);

            pullListView.setAdapter(newsLazyAdapter);
            pullListView.setLoadingView(R.layout.n_loading_layout);
            pullListView.setListener(this);
        }
    }

    @Override
    public void update() {
        // Both are checked because update can run before prepareNews has made an adapter.
        if (newsLazyAdapter != null && pullListView != null) {
            newsLazyAdapter.notifyDataSetChanged();
            pullListView.onRefreshComplete();
        }
    }

    /**
     * When the mode is off, nothing is fetched and only the refresh button is reset. The layout is
     * redrawn either way, so with the mode on the loading overlay shows until the result hides it.
     */
    @Override
    public void reloadPage() {
        if (switchMode) {
            NotificationPageLoader mainPageLoader = new NotificationPageLoader();
            mainPageLoader.execute();
        } else {
            setRefreshActionButtonState(false);
        }
        updateSwitchLayout(switchMode);
    }

    /**
     * Needs the three views that onCreate looks up. Switching off also empties the adapter, so
     * turning the mode back on starts from an empty list until a load finishes.
     */
    public void updateSwitchLayout(boolean isOn) {
        if (isOn) {
            switchNotification.setVisibility(View.GONE);
            main_loading.setVisibility(View.VISIBLE);
            no_notification.setVisibility(View.GONE);
            if (pullListView != null)
                pullListView.setVisibility(View.VISIBLE);
        } else {
            if (newsLazyAdapter != null)
                newsLazyAdapter.removeAllelement();
            if (pullListView != null)
                pullListView.setVisibility(View.GONE);
            switchNotification.setVisibility(View.VISIBLE);
            main_loading.setVisibility(View.GONE);
            no_notification.setVisibility(View.GONE);

        }
    }


    /**
     * doInBackground writes the shared notificationPage field, which onPostExecute and prepareNews
     * then read on the UI thread.
     */
    private class NotificationPageLoader extends AsyncTask<String, Void, MainPage> {

        @Override
        protected MainPage doInBackground(String... params) {
            String regId = aController.getRegId();
            notificationPage = newsService.getNotificationPage(regId);
            return null;
        }

        @Override
        protected void onPostExecute(MainPage result) {
            super.onPostExecute(result);
            // A result that arrives after the mode was turned off changes nothing on screen.
            if (switchMode) {
                if (notificationPage.getNewsList() == null || notificationPage.getNewsList().size() == 0) {
                    no_notification.setVisibility(View.VISIBLE);
                }
                if (firstLoad) {
                    prepareNotificationPage();
                    firstLoad = false;
                } else {
                    // The adapter is refilled in place, as it was built over the first page's list.
                    if (newsLazyAdapter != null) {
                        newsLazyAdapter.clear();
                        if (notificationPage.getNewsList() != null)
                            newsLazyAdapter.addAll(notificationPage.getNewsList());
                    } else {
                        // Reached when the first page had no list and so no adapter was made; this
                        // page gets a second try at building one.
                        prepareNews();
                    }
                    update();
                    // The refresh button is reset only on these later loads.
                    setRefreshActionButtonState(false);
                }

                main_loading.setVisibility(View.GONE);
            }
        }
    }

}
