/*
 * Stores page, notification, registration and campaign objects as JSON files in the app's private
 * files directory and reads them back with one Jackson ObjectMapper per instance. Each reader
 * builds a path under getFilesDir() and deserializes it into the requested type. It returns null
 * when the file is missing or unreadable, printing the stack trace instead of throwing. Writers
 * replace the whole file, so the last write wins, and a reader returns null until its file has
 * been written.
 */
package com.belledor.jalmevex.client.process.impl;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.belledor.jalmevex.client.entity.Campaign;
import com.belledor.jalmevex.client.entity.NotificationCache;
import com.belledor.jalmevex.client.entity.ServerRegistration;
import com.belledor.jalmevex.client.entity.page.AuthorPage;
import com.belledor.jalmevex.client.entity.page.CategoryPage;
import com.belledor.jalmevex.client.entity.page.MainPage;
import com.belledor.jalmevex.client.entity.page.MenuPage;
import com.belledor.jalmevex.client.entity.page.NavigationPage;
import com.belledor.jalmevex.client.entity.page.SubCategoryPage;
import com.belledor.jalmevex.client.process.FileCacheProcess;
import com.belledor.jalmevex.custom.ControllerBase;

import java.io.File;
import java.io.IOException;

/**
 * Seçili objeler uygulamanın dosya dizininde 'JSON' formatında saklanır ve
 * buradan okunur
 */
public class FileCacheProcessImpl implements FileCacheProcess {

	private ObjectMapper mapper = new ObjectMapper();
	private Context context;
	/**
	 * Read only by getMainPage, to get the configured language.
	 */
	private ControllerBase aController;

	public FileCacheProcessImpl(Context context) {
		this.context = context;
		// The application object must be a ControllerBase, otherwise this cast throws
		// ClassCastException and the constructor fails.
		aController = (ControllerBase) context.getApplicationContext();
	}

	@Override
	public MainPage getMainPage() {
		MainPage page = null;
		try {
			// The file name carries the language, so each language keeps its own copy: with
			// language "tr" the path is <filesDir>/mainpage-tr.json. A main page saved through
			// writePage must use the name "mainpage-" plus the language to be found here.
			page = mapper.readValue(new File(String.format("%s/mainpage-%s.json",
					context.getFilesDir().getPath(), aController.getConfig().getLanguage())),
					MainPage.class);
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		return page;
	}

	@Override
	public void writePage(String filename, Object object) {
		try {
			// Appends ".json" to the given name, so writePage("spor", page) writes
			// <filesDir>/spor.json, which getCategoryPage("spor") reads back. A name containing
			// "/" points into a subdirectory, which must already exist or the write fails.
			mapper.writeValue(
					new File(context.getFilesDir().getPath() + "/" + filename
							+ ".json"), object);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public CategoryPage getCategoryPage(String filename) {
		CategoryPage page = null;
		try {
			// Reads the file that writePage produced under the same name. If it holds another page
			// type, Jackson's mapping error is an IOException and null is returned.
			page = mapper.readValue(new File(context.getFilesDir().getPath()
					+ "/" + filename + ".json"), CategoryPage.class);
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		return page;
	}

	/**
	 * Kaydedilmiş subcategoryPage okunur
	 * 
	 * @param filename
	 */
	@Override
	public SubCategoryPage getSubCategoryPage(String filename) {

		SubCategoryPage page = null;
		try {
			page = mapper.readValue(new File(context.getFilesDir().getPath()
					+ "/" + filename + ".json"), SubCategoryPage.class);
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		return page;
	}

	@Override
	public AuthorPage getAuthorPage(String filename) {

		AuthorPage page = null;
		try {
			page = mapper.readValue(new File(context.getFilesDir().getPath()
					+ "/" + filename + ".json"), AuthorPage.class);
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		return page;
	}

	@Override
	public NavigationPage getNavigationPage() {
		NavigationPage page = null;
		try {
			page = mapper.readValue(new File(context.getFilesDir().getPath()
													+ "/navigation.json")
					, NavigationPage.class);
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		return page;
	}

	@Override
	public MenuPage getMenuPage() {
		MenuPage page = null;
		try {
			page = mapper.readValue(new File(context.getFilesDir().getPath()
					+ "/menupage.json"), MenuPage.class);
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		return page;
	}

	@Override
	public void writeMenuPage(MenuPage menuPage) {
		try {
			mapper.writeValue(
					new File(context.getFilesDir().getPath() + "/menupage.json"),
					menuPage);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public NotificationCache getNotificationCache() {
		NotificationCache cache = null;
		try {
			File file = new File(context.getFilesDir().getPath()
					+ "/notificationcache.json");
			// Returns null when no cache has been written yet, so callers must handle a missing
			// cache.
			cache = mapper.readValue(file, NotificationCache.class);
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		return cache;
	}

	@Override
	public boolean updateNotificationCache(NotificationCache cache) {
		boolean result = false;
		try {
			File file = new File(context.getFilesDir().getPath()
					+ "/notificationcache.json");
			mapper.writeValue(file, cache);
			// Reached only after writeValue completes, so false means the write failed.
			result = true;
		} catch (IOException e1) {
			e1.printStackTrace();
		}

		return result;
	}

	@Override
	public void writeServerRegistration(ServerRegistration serverRegistration) {
		try {
			mapper.writeValue(
					new File(context.getFilesDir().getPath() + "/ServerRegistrationCache2.json"),
					serverRegistration);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public ServerRegistration readServerRegistration() {
		ServerRegistration cache = null;
		try {
			File file = new File(context.getFilesDir().getPath()
					+ "/ServerRegistrationCache2.json");
			cache = mapper.readValue(file, ServerRegistration.class);
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		return cache;
	}

	@Override
	public void writeCalibro(Campaign calibroCampaign) {}

	@Override
	public Campaign getCalibro() {
		Campaign page = null;
		try {
			// This is the same path that writePage uses for the name "campaign".
			page = mapper.readValue(new File(context.getFilesDir().getPath()
					+ "/campaign.json"), Campaign.class);
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		return page;
	}
}
