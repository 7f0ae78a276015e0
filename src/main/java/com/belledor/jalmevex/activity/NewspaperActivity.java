/*
 * Shows the newspaper headlines for one chosen day in a pull-to-refresh list, and lets the user
 * pick another day from a date field in the list header. MainPageLoader fetches the headlines for
 * newsDate on a background thread. On the UI thread it then replaces the contents of
 * gazeteMansetList, the same list object the adapter wraps. The first result builds the whole page
 * through preparePage; later results only refresh the list. Picking a date, or a reload, sets
 * newsDate where needed and starts a new loader. isFirstLoad decides which path a result takes.
 */
package com.belledor.jalmevex.activity;

import android.app.DatePickerDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.belledor.jalmevex.R;
import com.belledor.jalmevex.activity.base.CategoryBaseActivity;
import com.belledor.jalmevex.client.entity.GazeteManset;
import com.belledor.jalmevex.client.entity.page.MainPage;
import com.belledor.jalmevex.client.service.NewsService;
import com.belledor.jalmevex.client.service.impl.NewsServiceImpl;
import com.belledor.jalmevex.common.Utils;
import com.belledor.jalmevex.ui.IEndlessListener;
import com.belledor.jalmevex.ui.PullNewspaperListView;
import com.belledor.jalmevex.view.GazeteMansetAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class NewspaperActivity extends CategoryBaseActivity implements IEndlessListener {

    GazeteMansetAdapter newsLazyAdapter;
    PullNewspaperListView pullListView;
    TextView resultInfo;
    NewsService newsService;
    /**
     * The adapter is built over this exact list object, so it is never reassigned, only cleared
     * and refilled.
     */
    List<GazeteManset> gazeteMansetList = new ArrayList<>();
    /**
     * Stays true until the first loader result has built the page, so preparePage runs once per
     * activity.
     */
    boolean isFirstLoad = true;
    EditText newspaperDate;
    Calendar myCalendar;
    /**
     * Starts as the current time; the loader reads it on its background thread when it formats the
     * request date.
     */
    private Date newsDate = new Date();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // permitAll lets this thread do disk and network work without StrictMode complaining.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                .permitAll().build();
        StrictMode.setThreadPolicy(policy);

        setContentView(R.layout.n_activity_gazatemanset);
        super.onCreate(savedInstanceState);
        aController.getPhoTracker().trackNewspaper();
        newsService = new NewsServiceImpl(this);
        MainPageLoader mainPageLoader = new MainPageLoader();
        mainPageLoader.execute();
        activityHistoryModel.setActivityName("gazatemanset");
        // Set after the loader starts but still in time, because onPostExecute is posted to the UI
        // thread and cannot run until onCreate returns.
        isNotification = getIntent().getStringExtra("isNotification");
    }

    /**
     * Shows today's date in the header field and makes a tap on it open a date picker; runs once,
     * from preparePage.
     */
    public void prepareHeader(View view) {
        newspaperDate = (EditText) view.findViewById(R.id.newspaperDate);
        String myFormat = "dd/MM/yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        newspaperDate.setText(Utils.getNPDate(new Date().getTime(), this));
        myCalendar = Calendar.getInstance();
        // Copies the picked day into myCalendar and keeps the time of day it already held.
        // DatePicker months are zero-based, so March arrives as monthOfYear 2, which matches
        // Calendar.MONTH.
        DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel();
            }

        };
        newspaperDate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The dialog opens on myCalendar, so after a pick it reopens on the last chosen
                // day rather than today.
                new DatePickerDialog(NewspaperActivity.this, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
    }

    /**
     * update() runs right after the loader starts, before its result arrives, so it redraws the
     * list as it stands; the loader's onPostExecute refreshes it again with the new day's
     * headlines.
     */
    private void updateLabel() {
        newspaperDate.setText(Utils.getNPDate(myCalendar.getTime().getTime(), this));
        newsDate = myCalendar.getTime();
        MainPageLoader mainPageLoader = new MainPageLoader();
        mainPageLoader.execute();
        update();
    }

    /**
     * Builds the page once, on the first loader result. The header is inflated without a parent
     * because it is added to the list as a header view.
     */
    private void preparePage() {
        LayoutInflater inflater = (LayoutInflater)
                getSystemService(LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.n_header_newspaper, null);
        resultInfo = (TextView) view.findViewById(R.id.result_info);
        resultInfo.setVisibility(View.GONE);
        this.prepareHeader(view);
        this.prepareNews(view);
        new NavigationCategory().execute();
        loadSubCategoryView();
    }

    private void prepareNews(View view) {
        pullListView = (PullNewspaperListView) findViewById(R.id.newspaper_list);
        pullListView.setOnPullScrollBack(new PullScroll());
        pullListView.setOnRefreshListener(onRefreshListener);

        ListView listViewNews = pullListView.getRefreshableView();
        // The header is added before any adapter is set, because older ListView versions reject
        // addHeaderView after setAdapter.
        listViewNews.addHeaderView(view);
        pullListView.setListView(listViewNews);
        // The adapter receives gazeteMansetList itself, so the loader's clear and addAll are what
        // change the rows it shows.
        newsLazyAdapter = new GazeteMansetAdapter(this, gazeteMansetList, R.layout.n_row_gazetemanset);
        listViewNews.setAdapter(newsLazyAdapter);
        pullListView.setAdapter(newsLazyAdapter);
        pullListView.setLoadingView(R.layout.n_loading_layout);
        pullListView.setListener(this);
    }


    /**
     * An empty list shows the "no newspaper for this date" message and drops the footer. This
     * method never hides the message; onPostExecute hides it first on later loads.
     */
    @Override
    public void update() {
        newsLazyAdapter.notifyDataSetChanged();
        pullListView.onRefreshComplete();
        if (gazeteMansetList == null || gazeteMansetList.size() == 0) {
            resultInfo.setVisibility(View.VISIBLE);
            resultInfo.setText(R.string.could_not_find_news_paper_for_date_please_pick_different_date);
            pullListView.removeFooter();
        }
    }

    @Override
    public void reloadPage() {
        MainPageLoader mainPageLoader = new MainPageLoader();
        mainPageLoader.execute();
    }

    /**
     * Called for endless scrolling; it only removes the loading footer, so no further pages are
     * fetched.
     */
    @Override
    public void loadData() {
        pullListView.removeFooter();
    }


    /**
     * The MainPage result type is unused: doInBackground returns null, and the list passes through
     * loadedList.
     */
    private class MainPageLoader extends AsyncTask<String, Void, MainPage> {

        private List<GazeteManset> loadedList;

        @Override
        protected MainPage doInBackground(String... params) {
            String myFormat = "yyyy-MM-dd";
            // Formats the request date as a four-digit year, two-digit month and two-digit day
            // joined by hyphens; Locale.US keeps the digits Western in any device locale.
            SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
            // The result is kept here and copied into the bound list in onPostExecute, on the UI
            // thread. A null result leaves the cleared list empty.
            loadedList = newsService.getGazeteMansetPage(sdf.format(newsDate.getTime()), "0");
            return null;
        }

        @Override
        protected void onPostExecute(MainPage result) {
            super.onPostExecute(result);
            NewspaperActivity.this.gazeteMansetList.clear();
            if (loadedList != null)
                NewspaperActivity.this.gazeteMansetList.addAll(loadedList);
            // On the first result, opening from a notification with "true" goes straight to the
            // headline viewer with the loaded list, page 0, before this page is built behind it.
            if (isFirstLoad) {
                if (isNotification != null && isNotification.equals("true"))
                    NewspaperActivity.this.getNavigator().viewGazeteManset(NewspaperActivity.this.gazeteMansetList, null, 0, "newspaper");

                preparePage();
                isFirstLoad = false;
            } else {
                // Hides the empty-date message first, so update() shows it again only if the new
                // day is also empty.
                resultInfo.setVisibility(View.GONE);
                update();
            }
            // Both paths end by clearing the refresh button state and hiding the loading overlay.
            setRefreshActionButtonState(false);
            main_loading.setVisibility(View.INVISIBLE);
        }
    }
}
