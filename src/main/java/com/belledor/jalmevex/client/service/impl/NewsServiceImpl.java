/*
 * Serves news data from a news provider, adding a file-cache layer for the main page, category
 * pages and the campaign. The main page and category pages follow write-on-success, read-on-null:
 * a non-null provider result is stored, and a null one is replaced with the cached copy. The
 * campaign is stored only through calibroKampayaKatil(mac, true) and updateCalibro, and is read
 * back by calibroKampayaKatil(mac, false). All other calls forward to the provider unchanged.
 */
package com.belledor.jalmevex.client.service.impl;

import android.content.Context;

import com.belledor.jalmevex.client.entity.Campaign;
import com.belledor.jalmevex.client.entity.GazeteManset;
import com.belledor.jalmevex.client.entity.News;
import com.belledor.jalmevex.client.entity.NewsContent;
import com.belledor.jalmevex.client.entity.page.CategoryPage;
import com.belledor.jalmevex.client.entity.page.DetailPage;
import com.belledor.jalmevex.client.entity.page.GalleryDetailPage;
import com.belledor.jalmevex.client.entity.page.GalleryPage;
import com.belledor.jalmevex.client.entity.page.GalleryPageTail;
import com.belledor.jalmevex.client.entity.page.MainPage;
import com.belledor.jalmevex.client.entity.page.NotificationPage;
import com.belledor.jalmevex.client.entity.page.VideoPage;
import com.belledor.jalmevex.client.entity.page.VideoPageTail;
import com.belledor.jalmevex.client.provider.FileCacheProvider;
import com.belledor.jalmevex.client.provider.NewsProvider;
import com.belledor.jalmevex.client.provider.impl.FileCacheProviderImpl;
import com.belledor.jalmevex.client.provider.impl.NewsProviderImpl;
import com.belledor.jalmevex.client.service.NewsService;
import com.belledor.jalmevex.custom.ControllerBase;

import java.util.List;

public class NewsServiceImpl implements NewsService {

  private FileCacheProvider fileCacheProvider;
  private NewsProvider newsProvider;
  /**
   * Held only to read the configured language when the main page is cached.
   */
  private ControllerBase aController;

  public NewsServiceImpl(Context context) {
    fileCacheProvider = new FileCacheProviderImpl(context);
    newsProvider = new NewsProviderImpl(context);
    // The cast requires the application object to be a ControllerBase. Otherwise construction
    // fails with a ClassCastException.
    aController = (ControllerBase) context.getApplicationContext();
  }

  @Override
  public MainPage getMainPage() {
    MainPage mainPage = newsProvider.getMainPage();
    if (mainPage == null) {
      // The cache read passes no key, so which stored main page it returns is decided inside the
      // cache provider.
      mainPage = fileCacheProvider.getMainPage();
    } else {
      // The language is part of the write key, so main pages for different languages are stored
      // under separate entries.
      fileCacheProvider.writePage("mainpage-" + aController.getConfig().getLanguage(), mainPage);
    }
    // If both the provider and the cache yield null, an empty MainPage is returned instead.
    if(mainPage==null){
      mainPage = new MainPage();
    }
    return mainPage;
  }

  @Override
  public List<News> getNewsList(int pageNum) {
    return newsProvider.getNewsList(pageNum);
  }

  @Override
  public List<News> getNewsList(int categoryId, int pageNum) {
    return newsProvider.getNewsList(categoryId, pageNum);
  }

  @Override
  public List<News> getNewsList(String categoryId, int pageNum, boolean isGeneric) {
    return newsProvider.getNewsList(categoryId, pageNum, isGeneric);
  }

  @Override
  public CategoryPage getCategoryPage(String url, boolean isSubCategory) {
    CategoryPage categoryPage = newsProvider.getCategoryPage(url, isSubCategory);
    if (categoryPage == null) {
      // The url itself is the cache key. The isSubCategory flag is not part of it, so both
      // variants of one url share a single entry.
      categoryPage = fileCacheProvider.getCategoryPage(url);
    } else {
      fileCacheProvider.writePage(url, categoryPage);
    }
    // No empty default here, so a cache miss reaches the caller as whatever the cache returned.
    return categoryPage;
  }

  @Override
  public GalleryDetailPage getGalleryDetailPage(int linkId) {
    return newsProvider.getGalleryDetailPage(linkId);
  }

  @Override
  public DetailPage getDetailPage(String newsId, int page) {
    return newsProvider.getDetailPage(newsId, page);
  }

  @Override
  public NotificationPage getNotificationPage(String token) {
    return newsProvider.getNotificationPage(token);
  }

  @Override
  public NewsContent getNewsContent(int id) {
    return newsProvider.getNewsContent(id);
  }

  @Override
  public VideoPage getVideoList(String category) {
    return newsProvider.getVideoList(category);
  }

  @Override
  public VideoPageTail getVideoList(String category, int pageNum) {
    return newsProvider.getVideoList(category, pageNum);
  }

  @Override
  public GalleryPage getGalleryPage(Integer categoryId) {
    return newsProvider.getGalleryPage(categoryId);
  }

  @Override
  public GalleryPageTail getGalleryList(Integer categoryId, int pageNum) {
    return newsProvider.getGalleryList(categoryId, pageNum);
  }

  @Override
  public List<GazeteManset> getGazeteMansetPage(String date, String page) {
    return newsProvider.getGazeteMansetPage(date, page);
  }

  @Override
  public Campaign calibroKampayaKatil(String mac, boolean isNew) {
    Campaign calibroCampaign;
    if (isNew) {
      calibroCampaign = newsProvider.calibroKampayaKatil(mac);
      // The fetched campaign is stored before it is returned, whatever it is, so a later call with
      // isNew false reads this same value.
      fileCacheProvider.writeCalibro(calibroCampaign);
    } else {
      // No provider request is made on this branch, so the mac is not used.
      calibroCampaign = fileCacheProvider.getCalibro();
    }
    return calibroCampaign;
  }

  @Override
  public Campaign calibroKampayaKatil(boolean isNew) {
    // Goes to the provider without a mac and leaves the cached campaign untouched.
    return newsProvider.calibroKampayaKatil();
  }

  @Override
  public void updateCalibro(Campaign newCampaign) {
    // Writes the same cache slot as the isNew branch above, so whichever of the two writes ran
    // last is what gets read back.
    fileCacheProvider.writeCalibro(newCampaign);
  }
}
