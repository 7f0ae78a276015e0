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

/**
 * Forwards each call to its own JsonProcessNews without changing arguments or results.
 */
public class NewsProviderImpl implements NewsProvider {
    JsonProcessNews processNews;

    public NewsProviderImpl(Context applicationContext) {
        processNews = new JsonProcessNewsImpl(applicationContext);
    }

    @Override
    public MainPage getMainPage() {
        return processNews.getMainPage();
    }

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
     * argument; the interface calls it category.
     */
    @Override
    public List<News> getNewsList(String category, int page, boolean video) {
        return processNews.getNewsList(category, page, video);
    }

    @Override
    public CategoryPage getCategoryPage(String mode, boolean video) {
        return processNews.getCategoryPage(mode, video);
    }

    @Override
    public DetailPage getDetailPage(String id, int page) {
        return processNews.getDetailPage(id, page);
    }

    @Override
    public NotificationPage getNotificationPage(String version) {
        return processNews.getNotificationPage(version);
    }

    @Override
    public NewsContent getNewsContent(int id) {
        return processNews.getNewsContent(id);
    }

    /**
     * The String is forwarded as the processor's first argument whatever it is named; the
     * interface calls it category.
     */
    @Override
    public VideoPage getVideoList(String time) {
        return processNews.getVideoList(time);
    }

    @Override
    public GalleryDetailPage getGalleryDetailPage(int id) {
        return processNews.getGalleryDetailPage(id);
    }

    @Override
    public VideoPageTail getVideoList(String time, int page) {
        return processNews.getVideoList(time, page);
    }

    @Override
    public GalleryPage getGalleryPage(Integer id) {
        return processNews.getGalleryPage(id);
    }

    /**
     * The Integer parameter here is the interface's id, passed on by position with the page.
     */
    @Override
    public GalleryPageTail getGalleryList(Integer url, int page) {
        return processNews.getGalleryList(url, page);
    }

    /**
     * The first argument corresponds to the interface's category, the second to its date.
     */
    @Override
    public List<GazeteManset> getGazeteMansetPage(String url, String page) {
        return  processNews.getGazeteMansetPage(url,page);
    }

    /**
     * Forwards the email argument; the no-argument overload below calls the processor's separate
     * overload.
     */
    @Override
    public Campaign calibroKampayaKatil(String url) {
        return processNews.calibroKampayaKatil(url);
    }

    @Override
    public Campaign calibroKampayaKatil() {
        return processNews.calibroKampayaKatil();
    }
}
