/*
 * Shows a pager of author column details. onCreate reads the author and column ids from the
 * intent, with a notification using its newsId as the column id. It records them in
 * activityHistoryModel and starts PageLoader. PageLoader fetches either a detail page for the
 * column or the selected author's list, which convert maps to AuthorsDetail items. Either result
 * is passed to onNewData.
 */
package com.belledor.jalmevex.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.animation.Animation;

import com.belledor.jalmevex.activity.base.DetailBaseActivity;
import com.belledor.jalmevex.client.entity.Authors;
import com.belledor.jalmevex.client.entity.AuthorsDetail;
import com.belledor.jalmevex.client.entity.page.AuthorsDetailPage;
import com.belledor.jalmevex.client.service.AuthorService;
import com.belledor.jalmevex.client.service.impl.AuthorServiceImpl;
import com.belledor.jalmevex.ui.ParallaxAuthorTransformer;

import java.util.ArrayList;
import java.util.List;

public class AuthorsDetailActivity extends DetailBaseActivity {

    public AuthorService authorService;
    AuthorsDetailPage authorsDetailPage;
    String columnId;
    String authorId;
    String isnotification;
    private List<Authors> authorList;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        authorId = getIntent().getStringExtra("authorId");
        columnId = getIntent().getStringExtra("columnId");

        isnotification = getIntent().getStringExtra("isNotification");

        // When opened from a notification, the newsId extra replaces the columnId extra.
        if (isnotification != null && isnotification.equals("true")) {
            columnId = getIntent().getStringExtra("newsId");
        }

        // The history model and service are set up before super.onCreate runs.
        activityHistoryModel.setActivityName("authorsDetailActivity");
        activityHistoryModel.setColumnId(columnId);
        activityHistoryModel.setAuthorId(authorId);

        authorService = new AuthorServiceImpl(this);

        super.onCreate(savedInstanceState);

        PageLoader pageLoader = new PageLoader();
        pageLoader.execute();

        // The author view is tracked only on a fresh open, not when returning back to this
        // activity.
        if (!isActivityBack()) aController.getPhoTracker().trackAuthor(columnId);
    }

    @Override
    protected ViewPager.PageTransformer createTransformer() {
        return new ParallaxAuthorTransformer();
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onItemChange() {

    }

    @Override
    public void loadData() {

    }

    private class PageLoader extends AsyncTask<Object, Void, String> {

        @Override
        protected String doInBackground(Object... params) {
            // The detail page is fetched when subCategory is "bugunyazanlar" or there is no author
            // id; otherwise the author's own list is fetched. Each run sets only one of
            // authorsDetailPage and authorList.
            if ("bugunyazanlar".equals(subCategory) || authorId == null) {
                authorsDetailPage = authorService.getAuthorsDetailPage(columnId, 0, null);
            } else {
                authorList = authorService.getSelectedAuthorList(0, 0, authorId);
            }
            return "";
        }

        @Override
        protected void onPostExecute(String result) {
            // convert returns null when authorList was not loaded, and that null selects the
            // detail page's list instead.
            List<AuthorsDetail> authorDetailList = convert(authorList);

            if (authorDetailList == null)
                authorDetailList = authorsDetailPage.getAuthorDetailList();

            onNewData(authorDetailList);
        }

    }

    /**
     * A null input returns null, which onPostExecute uses as a signal, and an empty list returns
     * an empty list. Only the eight fields shown are copied into each AuthorsDetail, in the same
     * order as the input.
     */
    private List<AuthorsDetail> convert(List<Authors> authorList) {
        if (authorList == null) return null;
        List<AuthorsDetail> ret = new ArrayList<>(authorList.size());
        for (Authors authors : authorList) {
            AuthorsDetail authorsDetail = new AuthorsDetail();
            authorsDetail.setId(authors.getId());
            authorsDetail.setTitle(authors.getTitle());
            authorsDetail.setAuthor(authors.getAuthor());
            authorsDetail.setAuthorId(authors.getAuthorId());
            authorsDetail.setImage(authors.getImage());
            authorsDetail.setNewsDate(authors.getNewsDate());
            authorsDetail.setShareUrl(authors.getShareUrl());
            authorsDetail.setUrl(authors.getUrl());
            ret.add(authorsDetail);
        }
        return ret;
    }

}
