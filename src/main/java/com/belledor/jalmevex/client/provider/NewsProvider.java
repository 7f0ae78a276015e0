/*
 * Declares the news-side lookups: main, category, detail, notification, video and gallery pages,
 * paged News lists, single news content, GazeteManset lists and Campaign results. Several names
 * are overloaded by argument list, and the arguments chosen decide which query runs and, for
 * getVideoList, which type comes back.
 */
package com.belledor.jalmevex.client.provider;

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

public interface NewsProvider {

    MainPage getMainPage();

    /**
     * The three getNewsList overloads select by page alone, by an int mode plus page, or by a
     * category string with a sub-category flag.
     */
    List<News> getNewsList(int page);

    List<News> getNewsList(int mode, int page);

    List<News> getNewsList(String category, int page, boolean isSubCategory);

    /**
     * mode is a String here, unlike the int mode of getNewsList and getAuthorPage.
     */
    CategoryPage getCategoryPage(String mode, boolean isSubCategory);

    DetailPage getDetailPage(String id, int page);

    NotificationPage getNotificationPage(String token);

    NewsContent getNewsContent(int id);

    /**
     * With only a category this returns a VideoPage; the overload that adds a page returns a
     * VideoPageTail instead.
     */
    VideoPage getVideoList(String category);

    GalleryDetailPage getGalleryDetailPage(int id);

    VideoPageTail getVideoList(String category, int page);

    /**
     * Gallery lookups take a boxed Integer categoryId, while getGalleryDetailPage takes a
     * primitive int id.
     */
    GalleryPage getGalleryPage(Integer categoryId);

    GalleryPageTail getGalleryList(Integer categoryId, int page);

    /**
     * Both date and page are Strings here, unlike the int page used by the other paged lookups.
     */
    List<GazeteManset> getGazeteMansetPage(String date, String page);

    /**
     * Overloaded with and without a mac argument.
     */
    Campaign calibroKampayaKatil(String mac);

    Campaign calibroKampayaKatil();
}
