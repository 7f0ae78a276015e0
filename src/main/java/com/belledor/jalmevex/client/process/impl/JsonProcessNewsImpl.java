/*
 * Fetches news, category, detail, video, gallery, notification, campaign and registration data
 * over HTTP and maps each JSON response onto an entity with Jackson. Each public method builds a
 * request URL from a base address in string resources, or from a fixed address, and passes it to a
 * new ObjectMapper, which opens the connection and deserializes the body in one call. Any
 * IOException, including Jackson parse errors, is printed and swallowed, so callers get a fallback
 * value instead of an exception: null, an empty list or a new empty object, depending on the
 * method. Only register keeps state across calls, reusing a cached registration while the device
 * identifications still match.
 */
package com.belledor.jalmevex.client.process.impl;

import android.content.Context;
import android.util.Log;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.type.TypeFactory;
import com.belledor.jalmevex.R;
import com.belledor.jalmevex.activity.DetailActivity;
import com.belledor.jalmevex.client.entity.Campaign;
import com.belledor.jalmevex.client.entity.GazeteManset;
import com.belledor.jalmevex.client.entity.InfiniteDto;
import com.belledor.jalmevex.client.entity.News;
import com.belledor.jalmevex.client.entity.NewsContent;
import com.belledor.jalmevex.client.entity.ServerRegistration;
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
import com.belledor.jalmevex.client.provider.FileCacheProvider;
import com.belledor.jalmevex.client.provider.impl.FileCacheProviderImpl;
import com.belledor.jalmevex.custom.ControllerBase;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class JsonProcessNewsImpl implements JsonProcessNews {

    /**
     * Supplies the string resources that hold the base URLs and, when it is a DetailActivity, the
     * content type for detail requests.
     */
    private Context context;

    /**
     * The application object cast to ControllerBase in the constructor, which throws
     * ClassCastException if the application class is not a ControllerBase. register reads the
     * language, log tag and registration URL from its config.
     */
    private ControllerBase aController;

    /**
     * Holds the last server registration on file so register can skip the network request when the
     * device identifications have not changed.
     */
    private final FileCacheProvider fileCacheProvider;

    public JsonProcessNewsImpl(Context context) {
        this.context = context;
        this.aController = (ControllerBase) context.getApplicationContext();
        this.fileCacheProvider = new FileCacheProviderImpl(context);
    }


    /**
     * Returns null when the request or parsing fails, so callers must check for null.
     */
    @Override
    public MainPage getMainPage() {
        ObjectMapper mapper = new ObjectMapper();
        MainPage mainPage = null;

        try {
            URL jsonUrl = new URL(context.getString(R.string.json_url_v2) + "getmain");
            mainPage = mapper.readValue(jsonUrl, MainPage.class);

        } catch (IOException e) {
            e.printStackTrace();
        }

        return mainPage;
    }

    /**
     * A collection type is built for List of News because List.class alone would lose the element
     * type; on failure the empty list created first is returned.
     */
    @Override
    public List<News> getNewsList(int page) {
        List<News> newsList = new ArrayList<>();
        ObjectMapper mapper = new ObjectMapper();
        try {
            URL url = new URL(String.format(Locale.getDefault(), "%sGetMainNews?page=%d", context.getString(R.string.json_url), page));
            newsList = mapper.readValue(url, TypeFactory.defaultInstance().constructCollectionType(List.class, News.class));
        } catch (IOException e) {
            e.printStackTrace();
        }

        return newsList;
    }

    /**
     * Makes no request and always returns null.
     */
    @Override
    public List<News> getNewsList(int categoryId, int page) {
        return null;
    }

    /**
     * The server wraps results in an InfiniteDto and only its category news list is returned; on
     * failure the empty list created first is kept.
     */
    @Override
    public List<News> getNewsList(String categoryName, int page, boolean subCategory) {
        List<News> newsList = new ArrayList<>();
        ObjectMapper mapper = new ObjectMapper();

        try {
            // mainCategory is the inverse of subCategory, so a call with subCategory true sends
            // mainCategory=false.
            URL url = new URL(String.format(Locale.getDefault(), "%sGetNewsByCategoryInfinite?category=%s&page=%d&mainCategory=%s", context.getString(R.string.json_url), categoryName, page, !subCategory));
            InfiniteDto infiniteDto = mapper.readValue(url, InfiniteDto.class);
            newsList = infiniteDto.getCategoryNewsList();

        } catch (IOException e) {
            e.printStackTrace();
        }
        return newsList;
    }

    @Override
    public CategoryPage getCategoryPage(String categoryName, boolean isSubCategory) {
        ObjectMapper mapper = new ObjectMapper();
        CategoryPage categoryPage = null;

        try {
            URL jsonUrl;
            // Top-level categories use the v2 base and its getbycategory endpoint, while
            // subcategories go to the other base with subcategory=true; both responses map onto
            // CategoryPage.
            if (!isSubCategory)
                jsonUrl = new URL(String.format("%sgetbycategory?category=%s", context.getString(R.string.json_url_v2), categoryName));
            else
                jsonUrl = new URL(String.format("%sGetNewsByCategory?category=%s&subcategory=true", context.getString(R.string.json_url), categoryName));

            categoryPage = mapper.readValue(jsonUrl, CategoryPage.class);

        } catch (IOException e) {
            e.printStackTrace();
        }

        return categoryPage;
    }

    /**
     * Starts from an empty GalleryDetailPage so a failed request yields an empty object rather
     * than null.
     */
    @Override
    public GalleryDetailPage getGalleryDetailPage(int galleryId) {
        GalleryDetailPage galleryDetailPage = new GalleryDetailPage();
        ObjectMapper mapper = new ObjectMapper();

        try {
            // Writes the gallery id to standard output on every call, before the request is made.
            System.out.println("----------- galleryId = " + galleryId);
            URL jsonUrl = new URL(context.getString(R.string.json_url) + "GetGalleryDetail?galleryId=" + galleryId);
            galleryDetailPage = mapper.readValue(jsonUrl, GalleryDetailPage.class);

        } catch (IOException e) {
            e.printStackTrace();
        }

        return galleryDetailPage;
    }

    @Override
    public DetailPage getDetailPage(String newsKey, int page) {
        DetailPage detailPage = new DetailPage();
        ObjectMapper mapper = new ObjectMapper();

        try {
            // contentType comes from getContentType, so the same newsKey and page produce
            // different requests depending on which context built this instance.
            URL jsonUrl = new URL(String.format(Locale.getDefault(), "%sGetNewsList?id=%s&page=%d&contentType=%d",
                    context.getString(R.string.json_url), newsKey, page, getContentType()));
            detailPage = mapper.readValue(jsonUrl, DetailPage.class);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return detailPage;
    }

    /**
     * Returns the content type of the DetailActivity this instance was built with, or 0 for any
     * other kind of context.
     */
    private int getContentType() {
        return context instanceof DetailActivity ? ((DetailActivity) context).getContentType() : 0;
    }

    /**
     * Sends the token with platform=android; an empty NotificationPage is returned if the request
     * fails.
     */
    @Override
    public NotificationPage getNotificationPage(String token) {
        NotificationPage notificationPage = new NotificationPage();
        ObjectMapper mapper = new ObjectMapper();

        try {
            URL jsonUrl = new URL(String.format("%sGetNotification?token=%s&platform=android", context.getString(R.string.json_url), token));
            notificationPage = mapper.readValue(jsonUrl, NotificationPage.class);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return notificationPage;
    }

    /**
     * Returns an empty NewsContent rather than null when the request fails.
     */
    @Override
    public NewsContent getNewsContent(int id) {
        NewsContent newsContent = new NewsContent();
        ObjectMapper mapper = new ObjectMapper();

        try {
            URL jsonUrl = new URL(String.format(Locale.getDefault(), "%sgetnewsdetail?id=%d", context.getString(R.string.json_url), id));
            newsContent = mapper.readValue(jsonUrl, NewsContent.class);

        } catch (IOException e) {
            e.printStackTrace();
        }

        return newsContent;
    }

    @Override
    public VideoPage getVideoList(String videoCategoryName) {
        ObjectMapper mapper = new ObjectMapper();
        VideoPage videoPage = null;

        try {
            URL jsonUrl;

            // A null category requests the unfiltered GetVideo endpoint; otherwise the name is
            // added as the category parameter. The method returns null on failure.
            if (videoCategoryName == null)
                jsonUrl = new URL(String.format("%sGetVideo", context.getString(R.string.json_url)));
            else
                jsonUrl = new URL(String.format("%sGetVideo?category=%s", context.getString(R.string.json_url), videoCategoryName));

            videoPage = mapper.readValue(jsonUrl, VideoPage.class);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return videoPage;
    }

    @Override
    public VideoPageTail getVideoList(String videoCategoryName, int page) {
        VideoPageTail videoCategoryTail = null;
        ObjectMapper mapper = new ObjectMapper();

        try {
            URL url;

            // The paged counterpart of the single-argument overload: page 2 with no category
            // requests GetVideoList?page=2, and a name adds the category parameter before the
            // page.
            if (videoCategoryName == null)
                url = new URL(String.format(Locale.getDefault(), "%sGetVideoList?page=%d", context.getString(R.string.json_url), page));
            else
                url = new URL(String.format(Locale.getDefault(), "%sGetVideoList?category=%s&page=%d", context.getString(R.string.json_url), videoCategoryName, page));

            videoCategoryTail = mapper.readValue(url, VideoPageTail.class);

        } catch (IOException e) {
            e.printStackTrace();
        }
        return videoCategoryTail;
    }

    @Override
    public GalleryPage getGalleryPage(Integer categoryId) {
        ObjectMapper mapper = new ObjectMapper();
        GalleryPage galleryPage = null;

        try {
            URL jsonUrl;

            // categoryId is an Integer so that null can select the unfiltered gallery; a value of
            // 5 requests GetGallery?categoryId=5. The method returns null on failure.
            if (categoryId == null)
                jsonUrl = new URL(String.format("%sGetGallery", context.getString(R.string.json_url)));
            else
                jsonUrl = new URL(String.format(Locale.getDefault(), "%sGetGallery?categoryId=%d", context.getString(R.string.json_url), categoryId));

            galleryPage = mapper.readValue(jsonUrl, GalleryPage.class);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return galleryPage;
    }

    @Override
    public GalleryPageTail getGalleryList(Integer categoryId, int page) {
        GalleryPageTail galleryPageTail = null;
        ObjectMapper mapper = new ObjectMapper();

        try {
            URL url;

            // Same rule as getGalleryPage plus a page number: a null category with page 3 requests
            // GetGalleryList?page=3.
            if (categoryId == null)
                url = new URL(String.format(Locale.getDefault(), "%sGetGalleryList?page=%d", context.getString(R.string.json_url), page));
            else
                url = new URL(String.format(Locale.getDefault(), "%sGetGalleryList?categoryId=%d&page=%d", context.getString(R.string.json_url), categoryId, page));

            galleryPageTail = mapper.readValue(url, GalleryPageTail.class);

        } catch (IOException e) {
            e.printStackTrace();
        }
        return galleryPageTail;
    }

    /**
     * Only the date goes into the request path; the page argument is not read. The JSON array is
     * mapped as a List of GazeteManset, and null is returned on failure.
     */
    @Override
    public List<GazeteManset> getGazeteMansetPage(String date, String page) {
        List<GazeteManset> gazeteMansetList = null;
        ObjectMapper mapper = new ObjectMapper();
        try {
            URL url = new URL("http://service.gazetemanset.com/XmlService.svc/date/" + date);
            gazeteMansetList = mapper.readValue(url, TypeFactory.defaultInstance().constructCollectionType(List.class, GazeteManset.class));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return gazeteMansetList;
    }

    /**
     * The given id is sent as the mac parameter together with app=android; an empty Campaign is
     * returned on failure.
     */
    @Override
    public Campaign calibroKampayaKatil(String id) {
        Campaign campaign = new Campaign();
        ObjectMapper mapper = new ObjectMapper();

        try {
            URL url = new URL("http://push-service.example/RegisterDevice/GetCampaign?mac=" + id + "&app=android");
            campaign = mapper.readValue(url, Campaign.class);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return campaign;
    }

    /**
     * Builds the request from the application's device identification query string instead of a
     * single id.
     */
    @Override
    public Campaign calibroKampayaKatil() {
        Campaign campaign = new Campaign();
        ObjectMapper mapper = new ObjectMapper();

        try {
            String campaignUrl = "http://push-service.example/RegisterDevice/GetCampaignNew";
            ControllerBase controller = (ControllerBase) context.getApplicationContext();
            campaignUrl += controller.getDeviceIdentificationsQueryString();
            URL url = new URL(campaignUrl);
            campaign = mapper.readValue(url, Campaign.class);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return campaign;
    }

    /**
     * Returns the cached registration while it still matches the current device identifications;
     * otherwise it registers with the server and caches the new result.
     */
    @Override
    public ServerRegistration register() {
        ControllerBase controller = (ControllerBase) context.getApplicationContext();

        Map<String, String> deviceIdentifiers = controller.getDeviceIdentifications();
        // This is null when nothing has been cached yet, and that case falls through to a new
        // registration.
        ServerRegistration registration = fileCacheProvider.readServerRegistration();

        // Only register again when the cached registration belongs to other device identifications
        if(registration != null && deviceIdentifiers.equals(registration.getDeviceIdentifications())) {
            return registration;
        }

        // A key missing from the map gives null here, and String.format then writes the text null
        // into the path.
        String regId = deviceIdentifiers.get("token");
        String mac = deviceIdentifiers.get("mac");
        String sender = "NewsApp";
        String app = "NewsApp";
        String lang = aController.getConfig().getLanguage();

        // With language en, app becomes NewsApp_en while sender stays NewsApp.
        app += "_" + lang;

        Log.i(aController.getConfig().getGcmTag(), "registering device");

        String serverUrl = aController.getConfig().getPhoRegistrationUrl();
        registration = new ServerRegistration();
        ObjectMapper mapper = new ObjectMapper();

        try {
            // Produces base/NewsApp_en/NewsApp/token/mac/en, followed by a query string built from
            // the same map that the cache check compares against.
            serverUrl = String.format("%s/%s/%s/%s/%s/%s", serverUrl, app, sender, regId, mac, lang);
            serverUrl += controller.getDeviceIdentificationsQueryString(deviceIdentifiers);
            URL url = new URL(serverUrl);
            registration = mapper.readValue(url, ServerRegistration.class);
        } catch (IOException e) {
            e.printStackTrace();
            // A failed request returns the empty registration without caching it, so the next call
            // tries the server again.
            return registration;
        }

        // Storing the identifications sent with this request lets the equality check on the next
        // call match them and skip registering again.
        if(registration != null)
            registration.setDeviceIdentifications(deviceIdentifiers);

        fileCacheProvider.writeServerRegistration(registration);

        return registration;
    }
}
