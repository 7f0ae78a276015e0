/*
 * Shows authors grouped under sticky category headers. onCreate reads an author id or sub-category
 * from the intent, indexes the "yazarlar" sub-category page by link name and starts
 * MainPageLoader. The loader fetches authors with one of three queries and reorders them to follow
 * the sub-category order. The first completed load builds the list and adapter, and later loads
 * started by reloadPage call update. authorList and existingCategories are written on the
 * background thread and read on the main thread after the task finishes.
 */
package com.belledor.jalmevex.activity;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.belledor.jalmevex.R;
import com.belledor.jalmevex.activity.base.ApplicationActivity;
import com.belledor.jalmevex.activity.base.CategoryBaseActivity;
import com.belledor.jalmevex.client.entity.Authors;
import com.belledor.jalmevex.client.entity.SubCategory;
import com.belledor.jalmevex.client.entity.page.MainPage;
import com.belledor.jalmevex.client.service.AuthorService;
import com.belledor.jalmevex.client.service.impl.AuthorServiceImpl;
import com.belledor.jalmevex.ui.IEndlessListener;
import com.belledor.jalmevex.view.AuthorCategorySectionAdaptor;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class AuthorsActivity extends CategoryBaseActivity implements IEndlessListener {
    AuthorCategorySectionAdaptor authorCategorySectionAdaptor;

    AuthorService authorService;
    String authorId;
    List<Authors> authorList;

    StickyListHeadersListView sectionListView;

    private Map<String, SubCategory> categories;
    private Set<String> existingCategories;

    boolean firstLoad = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // A permit-all thread policy stops StrictMode from flagging disk or network work on the
        // main thread.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        setContentView(R.layout.n_activity_author);
        authorId = getIntent().getStringExtra("authorId");
        subCategory = getIntent().getStringExtra("subCategory");
        ensureMenu();

        subCategoryPage = getSubCategoryPage("yazarlar");

        // A LinkedHashMap keeps the sub-category order; if two sub-categories share a link name,
        // the later one wins.
        categories = new LinkedHashMap<>();
        for (SubCategory cat : subCategoryPage.getSubCategoryList()) {
            categories.put(cat.getLinkName(), cat);
        }

        super.onCreate(savedInstanceState);
        activityHistoryModel.setAuthorId(authorId);
        activityHistoryModel.setActivityName("authorsActivity");
        authorService = new AuthorServiceImpl(this);

        AuthorsActivity.MainPageLoader mainPageLoader = new AuthorsActivity.MainPageLoader();
        mainPageLoader.execute();
    }

    @Override
    public void prepareActionBarCategory() {
        super.prepareActionBarCategory();
        Button actionBarTitle = (Button) findViewById(R.id.action_bar_title);
        // The title changes only when subCategory matches a known link name; otherwise the base
        // class's title stays.
        if (subCategory != null) {
            SubCategory sc = categories.get(subCategory);
            if (sc != null)
                actionBarTitle.setText(toUpper(sc.getName()));
        }
    }

    private void prepareMainPage() {

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.n_category_header, null);
        new ApplicationActivity.NavigationCategory().execute();
        loadSubCategoryView();
        prepareNews();
    }

    private void prepareNews() {
        sectionListView = (StickyListHeadersListView) findViewById(R.id.news_list);
        // The logo is shown only when the loaded authors span more than one category, so two
        // categories give true and one gives false. This reads existingCategories, so it must run
        // after MainPageLoader's background step.
        boolean showLogo = existingCategories.size() > 1;
        authorCategorySectionAdaptor = new AuthorCategorySectionAdaptor(this, authorList, R.layout.n_row_authorcategory, subCategory, categories, showLogo);
        sectionListView.setAdapter(authorCategorySectionAdaptor);
    }

    @Override
    public void loadData() {
    }

    @Override
    public void update() {
    }

    @Override
    public void reloadPage() {
        AuthorsActivity.MainPageLoader mainPageLoader = new AuthorsActivity.MainPageLoader();
        mainPageLoader.execute();
    }

    private class MainPageLoader extends AsyncTask<String, Void, MainPage> {
        @Override
        protected MainPage doInBackground(String... params) {

            // Query priority: a specific author first, then a sub-category, and otherwise the
            // first page of the general author listing.
            if (authorId != null) {
                authorList = authorService.getSelectedAuthorList(0, 1, authorId);
            } else if (subCategory != null) {
                authorList = authorService.getSubCategoryAuthorList(subCategory);
            } else {
                authorList = authorService.getAuthorPage(0).getCategoryNewsList();
            }

            Map<String, List<Authors>> authorListByCategory = new LinkedHashMap<>();

            // Groups entries by their category field in order of first appearance. Each bucket is
            // sized to the whole list as an upper bound.
            for (Authors authors : authorList) {
                String cat = authors.category;
                List<Authors> authorsList = authorListByCategory.get(cat);
                if (authorsList == null) {
                    authorsList = new ArrayList<>(authorList.size());
                    authorListByCategory.put(cat, authorsList);
                }
                authorsList.add(authors);
            }

            // Rebuild the list in the order of the sub-categories
            authorList.clear();
            existingCategories = new LinkedHashSet<>();
            // Entries whose category matches no sub-category link name are dropped. For example,
            // with sub-categories A then B and entries in B, C and A, the list becomes the A
            // entries followed by the B entries, and C is lost.
            for (SubCategory cat : subCategoryPage.getSubCategoryList()) {
                List<Authors> authorsList = authorListByCategory.get(cat.getLinkName());
                if (authorsList != null) {
                    existingCategories.add(cat.getLinkName());
                    authorList.addAll(authorsList);
                }
            }

            // The result travels through the authorList and existingCategories fields, not the
            // return value.
            return null;
        }

        @Override
        protected void onPostExecute(MainPage result) {
            super.onPostExecute(result);
            // Only the first completion builds the views; reloads go through update instead.
            if (firstLoad) {
                prepareMainPage();
                firstLoad = false;
            } else {
                update();
            }
            setRefreshActionButtonState(false);
            AuthorsActivity.this.main_loading.setVisibility(View.INVISIBLE);
        }


    }

}
