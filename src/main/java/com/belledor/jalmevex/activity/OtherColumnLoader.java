/*
 * Fetches one page of an author's other columns in the background and passes it to an
 * ArticleManager on the UI thread. The list comes from the authorService of the activity, which is
 * cast to AuthorsDetailActivity. Any exception gives a null result, and onData receives the same
 * page number as the request, so it can match the data to its page.
 */
package com.belledor.jalmevex.activity;

import android.os.AsyncTask;
import android.view.View;

import com.belledor.jalmevex.activity.base.DetailBaseActivity;
import com.belledor.jalmevex.activity.listeners.ArticleManager;
import com.belledor.jalmevex.client.entity.Authors;

import java.util.List;

public class OtherColumnLoader extends AsyncTask<String, Void, List<Authors>> {

    DetailBaseActivity activity;
    private String authorId;
    View view;
    private final int page;

    private final ArticleManager articleManager;

    public OtherColumnLoader(final DetailBaseActivity activity, final ArticleManager articleManager, final View view, final String authorId, final int page) {
        super();
        this.activity = activity;
        this.articleManager = articleManager;
        this.authorId = authorId;
        this.view = view;
        this.page = page;
    }

    @Override
    public List<Authors> doInBackground(String... params) {
        List<Authors> authorList = null;
        try {
            // If the activity is not an AuthorsDetailActivity, the ClassCastException is caught
            // below as well, and null is returned.
            authorList = ((AuthorsDetailActivity) activity).authorService.getSelectedAuthorList(0, page, authorId);
        } catch (final Exception e) {
        }
        return authorList;
    }

    @Override
    public void onPostExecute(List<Authors> result) {
        super.onPostExecute(result);
        // Runs on the UI thread; result is null when the fetch failed.
        articleManager.onData(page, result);
    }
}
