/*
 * Routes link taps from the article web view: image links open the image viewer, gallery links
 * open a gallery by numeric id, video links open the player, and any other URL goes out as an
 * ACTION_VIEW intent. Returning true on every path stops the WebView from loading the URL itself.
 * When a page finishes loading, the content progress bar is hidden.
 */
package com.belledor.jalmevex.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

class DetailsWebViewClient extends WebViewClient {
	final DetailsAdaptor detailsAdaptor;
	final ProgressBar newsContentProgress;

	DetailsWebViewClient(DetailsAdaptor detailsAdaptor, ProgressBar newsContentProgress) {
		this.detailsAdaptor = detailsAdaptor;
		this.newsContentProgress = newsContentProgress;
	}

	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		System.out.println(url);
		int id = 0;
		// The extension checks ignore case, so "PHOTO.JPG" also goes to the viewer.
		if (url.toLowerCase().endsWith(".jpg")
				|| url.toLowerCase().endsWith(".jpeg")
				|| url.toLowerCase().endsWith(".png")) {
			detailsAdaptor.activity.getNavigator().viewImage(url, null);
			return true;
		}
		if (url.contains("/foto-galeri/")) {
			if (url != null) {
				try {
					if (url.endsWith(".htm") || url.endsWith(".html")) {
						// The id is the text between the last '-' and the extension, e.g.
						// "title-1234.html" gives 1234; a non-numeric id consumes the tap without
						// navigating.
						String idStr = url.substring(url.lastIndexOf("-") + 1,
								url.lastIndexOf(".htm"));
						id = new Integer(idStr);
					} else {
						String idStr = url.substring(url.lastIndexOf("-") + 1);
						id = new Integer(idStr);
					}
				} catch (NumberFormatException e) {
					return true;
				}

			}
			detailsAdaptor.activity.getNavigator().viewGallery(id);
		} else if (url.endsWith(".mp4")
				|| (url.contains("video-galeri/") && url.endsWith(".html"))) {
			detailsAdaptor.activity.getNavigator().playVideo(url, url, url, url);
		} else {
			Intent browserIntent = new Intent(Intent.ACTION_VIEW,
					Uri.parse(url));
			detailsAdaptor.activity.startActivity(browserIntent);
		}
		return true;
	}

	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
	}

	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		newsContentProgress.setVisibility(View.INVISIBLE);
		view.refreshDrawableState();

	}
}
