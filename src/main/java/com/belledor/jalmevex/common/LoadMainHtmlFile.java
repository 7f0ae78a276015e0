/*
 * Downloads an HTML page in the background and shows it in a WebView, falling back to a copy in
 * the app's files directory when the device is offline or the connection fails. doInBackground
 * reads its inputs from a positional parameter array and stores the page and its state in fields.
 * onPostExecute then reads those fields on the UI thread to configure and load the WebView. For
 * every category except "detail" it finally writes the page back to the files directory, which is
 * the copy the offline path reads next time.
 */
package com.belledor.jalmevex.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.belledor.jalmevex.R;
import com.belledor.jalmevex.custom.ControllerBase;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;

/**
 * Parameter order expected by execute: 0 page URL string, 1 WebView, 2 ControllerBase, 3 Context,
 * 4 category string, 5 optional FrameLayout error screen.
 */
public class LoadMainHtmlFile extends AsyncTask<Object, Void, String> {
	private String fileName;
	private Context context;
	private String category;
	private String htmlString;
	/**
	 * Set by any exception caught in either method; onPostExecute uses it to reveal errorScreen.
	 */
	private boolean error;
	private WebView view;
	private String link;

	private FrameLayout errorScreen;

	@Override
	protected String doInBackground(Object... params) {

		InputStream inputStream = null;
		ControllerBase controllerBase = (ControllerBase) params[2];
		
		context = (Context) params[3];

		fileName = (String) params[0];
		category = (String)params[4];

		// Index 5 is optional: a shorter array throws ArrayIndexOutOfBoundsException, which is
		// ignored, so errorScreen stays null and no error screen is shown.
		try {
			if (params[5] != null) {
				errorScreen = (FrameLayout) params[5];
			}
		} catch (ArrayIndexOutOfBoundsException ignore) {
		}

		link = (String) params[0];
		view = (WebView) params[1];
		
		// The "main" category always caches under android.html, whatever the URL is; a null
		// category throws here, outside any try block.
		if (category.equals("main")) {
			fileName = "android.html";
		}
		
		fileName = fileName.substring(fileName.lastIndexOf("/") + 1);
		
		try {

			URL url = new URL((String) params[0] + "?platform=android");

			boolean externalConnectionError = false;

			if (controllerBase.isConnectingToInternet()) {

				try {
					URLConnection conn = url.openConnection();
					// Any failure while connecting or opening the stream only sets
					// externalConnectionError, so the cached copy is tried instead of aborting.
					conn.setConnectTimeout(1000);
					conn.setReadTimeout(10000);
					inputStream = conn.getInputStream();

				} catch (Exception e) {
					externalConnectionError = true;
				}

			}

			// Detail pages get no cache fallback: when offline they show an alert and return
			// before any file is read.
			if (!controllerBase.isConnectingToInternet()&& category.equals("detail")) {

				controllerBase.showAlertDialog(context, context.getString(R.string.internet_connection_error), context.getString(R.string.internet_connection_error_info), false);
				return "";

			} 

			// fall back to the locally cached copy
			if (externalConnectionError || !(controllerBase.isConnectingToInternet())) {

				// Same path that onPostExecute writes to through FileService; a missing file
				// throws FileNotFoundException, which the handler below turns into error = true.
				String dirPath = context.getFilesDir().getPath() + "/"+ fileName;
				File f = new File(dirPath);
				inputStream = new FileInputStream(f);

			}

			// A null stream means neither the network nor the file produced data, so the alert is
			// shown and nothing is loaded.
			if ((!(controllerBase.isConnectingToInternet())&& category.equals("detail"))|| inputStream == null) {
				
				controllerBase.showAlertDialog(context, controllerBase.getString(R.string.internet_connection_error_title), controllerBase.getString(R.string.internet_connection_error_message), false);
				return "";

			} 

			BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
			try {
			StringBuilder stringBuilder = new StringBuilder();
			String inputString;

			// readLine drops line terminators, so a newline is appended after each line: "a\nb"
			// stays on separate lines.
			while ((inputString = bufferedReader.readLine()) != null) {
				stringBuilder.append(inputString).append('\n');
			}

			// htmlString is only assigned here; on every error path it keeps its previous value,
			// which is null on a first run.
			htmlString = stringBuilder.toString();
			inputStream.close();
			} finally {
				bufferedReader.close();
			}

			// The result string is always empty; onPostExecute ignores it and works from the
			// fields.
			return "";

		} catch (SocketTimeoutException e) {
			e.printStackTrace(); 
			System.out.println("connection time out");
			error = true;
			return "";
		} catch (MalformedURLException e2) {
			e2.printStackTrace();			
			error = true;
			return "";
		} catch (FileNotFoundException e3) {
			error = true;
			e3.printStackTrace();			
			return "";
		} catch (Exception e) {
			e.printStackTrace();			
			error = true;
			return "";
		}
	}

	@SuppressWarnings("deprecation")
	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onPostExecute(String result) {

		try {

			// Settings are reapplied on each run before loading, with caching off so the WebView
			// does not reuse an earlier copy.
			view.getSettings().setJavaScriptEnabled(true);
			view.getSettings().setLoadWithOverviewMode(true);
			view.getSettings().setUseWideViewPort(true);
			view.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
			view.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
			view.setInitialScale(1);

			// Only the "gazeteler" category gets pinch zoom, with the on-screen zoom buttons
			// hidden.
			if (category.equals("gazeteler")) {
				view.getSettings().setBuiltInZoomControls(true);
				view.getSettings().setSupportZoom(true);
				view.getSettings().setDisplayZoomControls(false);
			}
			
			String baseUr = link.substring(0, link.lastIndexOf("/") + 1);
			view.loadDataWithBaseURL(baseUr, htmlString, "text/html", "UTF-8", null);
			view.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);

		} catch (Exception e) {			
			error = true;
		} finally {
			this.cancel(true);
		}

		if (error && errorScreen != null) {

			errorScreen.setVisibility(View.VISIBLE);

		}

		// dosya yaz.

		if (!category.equals("detail")) {
			FileService aFileService = new FileService(htmlString, context.getFilesDir().getPath(), fileName);
				aFileService.run();
		}

		this.cancel(true);
	}
}
