/*
 * Holds, as string constants with no behaviour, the endpoint addresses used by the network layer.
 * BASE_URL is the root for the Retrofit clients. The other public constants are full addresses,
 * which Retrofit uses as they stand instead of joining them to the base. Entries built on
 * ARTICLE_BASE move together when that prefix changes, but several on the same host and all those
 * on other services spell out their whole address and must be edited one by one.
 */
package com.belledor.jalmevex.data.repository.network;

public class ServiceUrl {
    private static final String SITE_ID = "1";
    private static final String MICRO_SERVICE_BASE = "https://news.api.mediagroup.example";
    /**
     * Retrofit requires a base URL that ends in a slash, which the appended "/" provides.
     */
    public static final String BASE_URL = MICRO_SERVICE_BASE + "/";
    public static final String FINANCE = "https://api.mediagroup.example/api/finance/api/finance/0";
    /**
     * Uses the same host as MICRO_SERVICE_BASE plus the versioned API path, and ends in a slash so
     * the names below join to it as path segments.
     */
    private static final String ARTICLE_BASE = "https://news.api.mediagroup.example/api/v1.0/";
    public static final String FOLLOWING_NEWS = ARTICLE_BASE + "news/getcategorynewslist";
    public static final String HEADLINES = ARTICLE_BASE + "Headline";
    public static final String FOLLOWING_AUTHORS = ARTICLE_BASE + "Article/followingauthorsarticle";
    public static final String FOLLOWING_AUTHORS_DATE_ORDERED = ARTICLE_BASE + "Article/followingauthorsarticlesordered";
    public static final String AUTHORS = ARTICLE_BASE + "Article/getmobilearticlesbycategory";
    public static final String ALL_AUTHOR_WITH_LAST_ARTICLE = ARTICLE_BASE + "Article/GetMobileAllAuthorArticle";
    public static final String ALL_AUTHOR_WITH_ARTICLE = ARTICLE_BASE + "Article/GetAllAuthorsWithLastArticle";
    public static final String NOTIFICATION_AUTHOR_SETTINGS = ARTICLE_BASE + "Article/GetAuthorList";
    public static final String NOTIFICATION_CATEGORY_SETTINGS = ARTICLE_BASE + "Category/GetCategoryList";
    public static final String GET_ALL_ARTICLE_PER_MONTH = ARTICLE_BASE + "Article/getmonthlyauthorarticlelist";
    public static final String GET_ARTICLE_CONTENT = ARTICLE_BASE + "Article/{id}";
    /**
     * Each sports constant spells out its full address, so a host change must be made on every
     * one.
     */
    public static final String SPORT_FIXTURE = "https://sports-v2.api.mediagroup.example/api/v1.0/Fixture/getfixture";
    public static final String POINT_SCORE = "https://sports-v2.api.mediagroup.example/api/v1.0/Standing/getstanding";
    public static final String LEAGUES_AND_TEAMS = "https://sports-v2.api.mediagroup.example/api/v1.0/Tournament/getleagueinfo";
    public static final String FIXTURE_WITH_MULTIPLE_LEAGUES = "https://sports-v2.api.mediagroup.example/api/v1.0/Fixture/getfavouriteteamsfixture";
    /**
     * {newsId} is filled the same way, as it is in the other newsId entries further down.
     */
    public static final String NEWS_DETAIL = ARTICLE_BASE + "news/{newsId}/list";
    public static final String GALLERYPAGE = ARTICLE_BASE + "Gallery/getlist";
    public static final String GALLERY_DIALOG_PAGE = ARTICLE_BASE + "Gallery";
    public static final String VIDEO_GALLERY = ARTICLE_BASE + "Video/GetList";
    /**
     * Ends in a slash, unlike its neighbours, so any text appended to it becomes the next path
     * segment.
     */
    public static final String VIDEO_GALLERY_TORO = ARTICLE_BASE + "Video/GetSport/";
    public static final String TVNET_BROADCAST = ARTICLE_BASE + "Video/GetTVNetLiveBroadcastId";
    /**
     * Carries its full query, a YouTube Data API search for the ids of up to 10 live videos of one
     * channel.
     */
    public static final String TVNET_YOUTUBE = "https://www.googleapis.com/youtube/v3/search?part=id&channelId=YOUR_CHANNEL_ID&eventType=live&maxResults=10&q=newschannel&type=video&key=YOUR_YOUTUBE_API_KEY";
    public static final String SOCIAL_MEDIA = ARTICLE_BASE + "Infographic";
    /**
     * Spelled out in full rather than built on ARTICLE_BASE, as is UPDATE_DATE below, so changing
     * ARTICLE_BASE does not move either of them.
     */
    public static final String NOTIFICATION = "https://news.api.mediagroup.example/api/v1.0/News/getnotification";
    public static final String UPDATE_DATE = "https://news.api.mediagroup.example/api/v1.0/auditlog/lastmodified";
    /**
     * Points at a different sports host from the fixture, standing and league constants above.
     */
    public static final String SPOR_API_UPDATE_DATE = "https://sports.api.mediagroup.example/api/v1.0/AuditLog/lastmodified";
    private static final String SPOR_BASE = "https://sports-v2.api.mediagroup.example/api/v1.0/";
    public static final String HEADLINE_NEWS_DETAIL = ARTICLE_BASE + "news/{newsId}/newslistheadline";
    public static final String INFO_CARD = ARTICLE_BASE + "Card";
    public static final String INFO_CARD_DETAIL = ARTICLE_BASE + "News/{newsId}";
    public static final String IO_ANALITICS = "https://tt.onthe.io/";
    public static final String SEARCH = ARTICLE_BASE + "Search";

    private static final String ENDPOINT_VERSION_BASE = "/api/v1.0/";
    public static final String WEATHER = "https://weather.mediagroup.example/api/weather/getweek";
    public static final String NAMAZ_VAKTI_WEEK = "https://prayer.mediagroup.example/api/prayer/getweek";
    public static final String NAMAZ_VAKTI_CITY = "https://prayer.mediagroup.example/api/city";
    public static final String RELIGIOUS_DAY = "https://prayer.mediagroup.example/api/prayer/getreligiousdays";
    public static final String WEATHER_GRAPH = "https://weather.mediagroup.example/api/weather/GetHistoryWheather";
    public static final String WEATHER_CITIES = "https://weather.mediagroup.example/api/weather/getcities";
    /**
     * Not final, unlike the other public constants, so code can reassign this and the line below
     * at run time; both pass platform=android as a query parameter.
     */
    public static String JALMEVEX_ABOUT = "https://www.newspaper.example/kurumsal/hakkimizda?platform=android";
    public static String JALMEVEX_SOCIAL_ACCOUNTS = "https://www.newspaper.example/kurumsal/sosyalmedya?platform=android";
}
