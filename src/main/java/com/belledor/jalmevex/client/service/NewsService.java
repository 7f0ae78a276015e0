/*
 * Declares the news-side operations: the main page, paged news lists, category, gallery, video,
 * detail and notification pages, news content, newspaper headline lists, and reading and writing a
 * campaign. In the shown implementation, only the main page, category pages and the campaign go
 * through a file cache. The other calls go straight to a provider.
 */
package com.belledor.jalmevex.client.service;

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

import java.util.List;

public interface NewsService {

  MainPage getMainPage();

  /**
   * Three overloads narrow the paged list differently: by page only, by numeric category, or by
   * string category with an isGeneric flag.
   */
  List<News> getNewsList(int pageNum);

  List<News> getNewsList(int categoryId, int pageNum);

  List<News> getNewsList(String categoryId, int pageNum, boolean isGeneric);

  CategoryPage getCategoryPage(String url, boolean isGeneric);

  GalleryDetailPage getGalleryDetailPage(int linkId);

  /**
   * The news id is a string here, while getNewsContent takes a numeric id.
   */
  DetailPage getDetailPage(String newsId, int page);

  NotificationPage getNotificationPage(String token);

  NewsContent getNewsContent(int id);

  VideoPage getVideoList(String category);

  VideoPageTail getVideoList(String category, int pageNum);

  GalleryPage getGalleryPage(Integer categoryId);

  GalleryPageTail getGalleryList(Integer categoryId, int pageNum);

  /**
   * Both the date and the page are strings and are forwarded unchanged.
   */
  List<GazeteManset> getGazeteMansetPage(String date, String page);

  /**
   * In the shown implementation, isNew chooses between a fresh request for this mac, which is then
   * stored, and the last stored campaign.
   */
  Campaign calibroKampayaKatil(String mac, boolean isNew);

  Campaign calibroKampayaKatil(boolean isNew);

  /**
   * Overwrites the campaign that calibroKampayaKatil(mac, false) reads back.
   */
  void updateCalibro(Campaign newCampaign);
}
