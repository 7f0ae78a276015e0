/*
 * Fetches an author's content by id off the main thread and renders it into a WebView.
 * doInBackground stores the fetched content in a field instead of returning it. onPostExecute then
 * reads that field, wraps it in the webViewContent string format and loads the result as HTML with
 * JavaScript enabled.
 */
package com.belledor.jalmevex.activity;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.webkit.WebView;

import com.belledor.jalmevex.R;
import com.belledor.jalmevex.activity.base.DetailBaseActivity;
import com.belledor.jalmevex.client.entity.AuthorContent;
import com.belledor.jalmevex.client.service.AuthorService;
import com.belledor.jalmevex.client.service.impl.AuthorServiceImpl;

class AuthorWebViewLoader extends AsyncTask<Object, Void, String> {
    DetailBaseActivity activity;
    private WebView webView;
    AuthorContent content;
    int id;

    AuthorWebViewLoader(DetailBaseActivity activity, WebView webView, int id) {
        this.activity = activity;
        this.webView = webView;
        this.id = id;
    }

    @Override
    public String doInBackground(Object... params) {
        AuthorService authorService = new AuthorServiceImpl(activity);
        content = authorService.getAuthorContent(id);

        // The returned value is ignored; the result reaches onPostExecute through the content
        // field.
        return null;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onPostExecute(String result) {

        // content must be non-null here, since its text fills the placeholder of the
        // webViewContent format string.
        String contentStr = String.format(activity.getString(R.string.webViewContent), content.getContent());

        webView.getSettings().setJavaScriptEnabled(true);

        webView.getSettings().setLoadWithOverviewMode(true);
        // Loading with a base URL lets relative references inside the HTML resolve against that
        // base.
        webView.loadDataWithBaseURL("http://localhost", contentStr, "text/html", "UTF-8", null);
    }
}
