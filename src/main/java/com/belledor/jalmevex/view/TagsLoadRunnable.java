/*
 * Starts the content and tags load for one detail page: after a 50 ms pause on whatever thread
 * runs it, it finds the tags layout and separator inside the page view and launches a
 * WebViewLoader for the news id.
 */
package com.belledor.jalmevex.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.belledor.jalmevex.R;
import com.belledor.jalmevex.client.entity.NewsDetail;

class TagsLoadRunnable implements Runnable {
	final DetailsAdaptor detailsAdaptor;
	final View view;
	final WebView webView;
	final NewsDetail news;

	TagsLoadRunnable(DetailsAdaptor detailsAdaptor, View view, WebView webView, NewsDetail news) {
		this.detailsAdaptor = detailsAdaptor;
		this.view = view;
		this.webView = webView;
		this.news = news;
	}

	public void run() {

		try {
			Thread.sleep(50);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		LinearLayout tagsLayout = (LinearLayout) view
				.findViewById(R.id.tags_layout);
		ImageView tagsLayoutSeparator = (ImageView) view
				.findViewById(R.id.tags_layout_separator);

		// WebViewLoader is a non-static inner class, so it is created through the adaptor
		// instance.
		detailsAdaptor.new WebViewLoader(webView, news.getId(), tagsLayout,
				tagsLayoutSeparator).execute();

	}
}
