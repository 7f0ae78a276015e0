/*
 * Implements NewsProvider by forwarding every method, overloads included, to a JsonProcessNewsImpl
 * constructed from the given Context. No method transforms its arguments or results, so lists,
 * pages, Campaign values, nulls and exceptions reach the caller as the processor produces them.
 * Each overload here forwards the same arguments in the same order to the processor method of the
 * same name.
 */
package com.belledor.jalmevex.client.provider.impl;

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
import com.belledor.jalmevex.client.process.JsonProcessNews;
import com.belledor.jalmevex.client.process.impl.JsonProcessNewsImpl;
import com.belledor.jalmevex.client.provider.NewsProvider;

import java.util.List;

public class NewsProviderImpl implements NewsProvider {
    /**
     * Built once in the constructor and used by every method; it is package-private and not final.
     */
    JsonProcessNews processNews;

    public NewsProviderImpl(Context applicationContext) {
        // Each provider instance creates its own processor, so separate NewsProviderImpl objects
        // do not share one.
        processNews = new JsonProcessNewsImpl(applicationContext);
    }

    @Override
    public MainPage getMainPage() {
        return processNews.getMainPage();
    }

    /**
     * The one-argument overload passes only page; the two-argument overload below puts an int mode
     * ahead of it, in the interface's order.
     */
    @Override
    public List<News> getNewsList(int page) {
        return processNews.getNewsList(page);
    }

    @Override
    public List<News> getNewsList(int mode, int page) {
        return processNews.getNewsList(mode, page);
    }

    /**
     * Arguments are forwarded by position, so this second int reaches the processor as its page
     * argument; the interface calls it page.
     */
    @Override
    public List<News> getNewsList(String category, int page, boolean isSubCategory) {
        return processNews.getNewsList(category, page, isSubCategory);
    }

    /**
     * mode is a String here, unlike the int mode of getNewsList, and it passes through unchanged
     * along with the sub-category flag.
     */
    @Override
    public CategoryPage getCategoryPage(String mode, boolean isSubCategory) {
        return processNews.getCategoryPage(mode, isSubCategory);
    }

    /**
     * id is a String here, while getNewsContent and getGalleryDetailPage take an int id.
     */
    @Override
    public DetailPage getDetailPage(String id, int page) {
        return processNews.getDetailPage(id, page);
    }

    /**
     * The token is forwarded as given; nothing here checks it for null or blank.
     */
    @Override
    public NotificationPage getNotificationPage(String token) {
        return processNews.getNotificationPage(token);
    }

    @Override
    public NewsContent getNewsContent(int id) {
        return processNews.getNewsContent(id);
    }

    /**
     * With only a category this yields a VideoPage, while the paged overload below yields a
     * VideoPageTail from the processor's two-argument form.
     */
    @Override
    public VideoPage getVideoList(String category) {
        return processNews.getVideoList(category);
    }

    @Override
    public GalleryDetailPage getGalleryDetailPage(int id) {
        return processNews.getGalleryDetailPage(id);
    }

    @Override
    public VideoPageTail getVideoList(String category, int page) {
        return processNews.getVideoList(category, page);
    }

    @Override
    public GalleryPage getGalleryPage(Integer categoryId) {
        return processNews.getGalleryPage(categoryId);
    }

    /**
     * The Integer parameter here is the interface's categoryId, passed on by position with the page.
     */
    @Override
    public GalleryPageTail getGalleryList(Integer categoryId, int page) {
        return processNews.getGalleryList(categoryId, page);
    }

    /**
     * The first argument corresponds to the interface's date, the second to its page.
     */
    @Override
    public List<GazeteManset> getGazeteMansetPage(String date, String page) {
        return  processNews.getGazeteMansetPage(date,page);
    }

    /**
     * Forwards the mac argument; the no-argument overload below calls the processor's separate
     * overload.
     */
    @Override
    public Campaign calibroKampayaKatil(String mac) {
        return processNews.calibroKampayaKatil(mac);
    }

    @Override
    public Campaign calibroKampayaKatil() {
        return processNews.calibroKampayaKatil();
    }
}
