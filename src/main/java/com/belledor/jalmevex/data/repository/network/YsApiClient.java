/*
 * Declares the Retrofit service that reaches several remote HTTP services for articles, news,
 * media, weather, prayer times, finance and sport. Every method carries an absolute URL, so each
 * request goes to the host written in its annotation, not to the base URL of the Retrofit instance
 * that builds the interface. Each method only returns an unexecuted Call, and the caller decides
 * when to execute or enqueue it. Paged endpoints take page and take together. Nullable Integer or
 * String query arguments are left out of the URL by Retrofit when they are null.
 */
package com.belledor.jalmevex.data.repository.network;

import com.belledor.jalmevex.data.model.City;
import com.belledor.jalmevex.data.model.CityWeather;
import com.belledor.jalmevex.data.model.Finance;
import com.belledor.jalmevex.data.model.InfoCard;
import com.belledor.jalmevex.data.model.InfoCardDetailModel;
import com.belledor.jalmevex.data.model.Notification;
import com.belledor.jalmevex.data.model.NotificationCounts;
import com.belledor.jalmevex.data.model.PrayerTime;
import com.belledor.jalmevex.data.model.Religiousday;
import com.belledor.jalmevex.data.model.TvnetVideoModel;
import com.belledor.jalmevex.data.model.Video;
import com.belledor.jalmevex.data.model.Weather;
import com.belledor.jalmevex.data.model.WeatherGraphModel;
import com.belledor.jalmevex.data.model.article.ArticleMonthly;
import com.belledor.jalmevex.data.model.article.UpdatedDate;
import com.belledor.jalmevex.data.model.gallery.Gallery;
import com.belledor.jalmevex.data.model.headline.Headline;
import com.belledor.jalmevex.data.model.headline.HeadlineRequestBody;
import com.belledor.jalmevex.data.model.news.FollowingNews;
import com.belledor.jalmevex.data.model.news.NewsCard;
import com.belledor.jalmevex.data.model.notifications.NotificationCategory;
import com.belledor.jalmevex.data.model.search.SearchModel;
import com.belledor.jalmevex.data.model.socialnews.SocialNews;
import com.belledor.jalmevex.data.model.socialnews.SocialNewsOneGallery;
import com.belledor.jalmevex.data.model.spor.Fixture;
import com.belledor.jalmevex.data.model.spor.LeagueCategory;
import com.belledor.jalmevex.data.model.spor.PointScore;
import com.belledor.jalmevex.data.repository.local.entities.article.ArticleContentEntity;
import com.belledor.jalmevex.data.repository.local.entities.author.AuthorSmallEntity;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Methods are grouped by backing service. Because the annotations hold full URLs, changing a host
 * means editing each affected annotation rather than the Retrofit base URL.
 */
public interface YsApiClient {
    ////////////////////////////////
    /////NEWS API'S ////////////////
    ////////////////////////////////

    ///Article///
    @GET("https://news-api.example/api/v1.0/Article/GetMobileAllAuthorArticle")
    Call<List<ArticleContentEntity>> getAllAuthorsWithArticleId(@Query("authorId") Integer authorId, @Query("articleType") Integer type);

    /**
     * Takes no parameters, so every call asks for the same resource and gets the whole list in one
     * unpaged response.
     */
    @GET("https://news-api.example/api/v1.0/Article/GetAllAuthorsWithLastArticle")
    Call<List<ArticleContentEntity>> getAllAuthorsWithLastArticle();

    /**
     * Shares its name with the parameterless author-list method below but differs in parameters
     * and return type, so Java overloading picks it by argument count.
     */
    @GET("https://news-api.example/api/v1.0/Article/getmobilearticlesbycategory")
    Call<List<ArticleContentEntity>> getAuthors(@Query("take") Integer take, @Query("articleType") Integer type);

    /**
     * The date is sent as a raw String, so the caller must already hold it in the form the server
     * expects.
     */
    @GET("https://news-api.example/api/v1.0/Article/getmonthlyauthorarticlelist")
    Call<List<ArticleMonthly>> getAllArticlePerMonth(@Query("authorId") Integer authorId, @Query("date") String date);

    /**
     * The id fills the {id} path segment. Retrofit rejects a null path value with an exception
     * when the request is built, unlike null query values, which are simply dropped.
     */
    @GET("https://news-api.example/api/v1.0/Article/{id}")
    Call<ArticleContentEntity> getArticleContent(@Path("id") Integer id);

    /**
     * Returns small author entities instead of full article content.
     */
    @GET("https://news-api.example/api/v1.0/Article/GetAuthorList")
    Call<List<AuthorSmallEntity>> getAuthors();

    /**
     * Retrofit expands a List query argument into one articleIds parameter per element, so
     * ["3","7"] becomes articleIds=3&articleIds=7. An empty list adds no articleIds parameter at
     * all.
     */
    @GET("https://news-api.example/api/v1.0/Article/followingauthorsarticlesordered")
    Call<List<ArticleContentEntity>> getFollowingAuthorsDateOrdered(@Query("articleIds") List<String> articleIds, @Query("page") Integer page, @Query("take") Integer take);

    /**
     * Takes the same parameters as the date-ordered variant above but calls a different endpoint
     * path.
     */
    @GET("https://news-api.example/api/v1.0/Article/followingauthorsarticle")
    Call<List<ArticleContentEntity>> getFollowingAuthors(@Query("articleIds") List<String> articleIds, @Query("page") Integer page, @Query("take") Integer take);
    //Headline
    @Headers({"Content-Type: application/json"})
    @POST("https://news-api.example/api/v1.0/Headline")
    Call<List<Headline>> getHeadlines(@Body List<HeadlineRequestBody> requestBodies);

    //Card
    @GET("https://news-api.example/api/v1.0/Card")
    Call<InfoCard> getInfoCard(@Query("category") Integer category, @Query("page") Integer page, @Query("take") Integer take);

    //VideoCard
    @GET("https://news-api.example/api/v1.0/Video/GetList")
    Call<List<Video>> getVideoList(@Query("category") String category, @Query("page") Integer page, @Query("take") Integer take);

    /**
     * Uses the same URL as getVideoList. The only difference is that category is an Integer here
     * and a String there, and both end up as text in the query string.
     */
    @GET("https://news-api.example/api/v1.0/Video/GetList")
    Call<List<Video>> getHeadlineVideoList(@Query("category") Integer category, @Query("page") Integer page, @Query("take") Integer take);

    /**
     * Unlike most path ids in this interface, newsId is a String, so it is URL-encoded into the
     * path without any numeric check.
     */
    @GET("https://news-api.example/api/v1.0/News/{newsId}")
    Call<InfoCardDetailModel> getInfoCardDetail(@Path("newsId") String newsId);

    /**
     * page and take together select one slice of notifications. A null for either one is omitted
     * from the query.
     */
    @GET("https://news-api.example/api/v1.0/News/getnotification")
    Call<List<Notification>> getNotifications(@Query("page") Integer page, @Query("take") Integer take);

    /**
     * Sends three separate date strings for notifications, galleries and videos. Any of them left
     * null is not sent.
     */
    @GET("https://news-api.example/api/v1.0/News/getnotificationcounts")
    Call<NotificationCounts> getNotificationCounts(@Query("notificationDate") String notificationDate, @Query("galleryDate") String galleryDate, @Query("videoDate") String videoDate);

    //search
    @GET("https://news-api.example/api/v1.0/Search")
    Call<SearchModel> getSearch(@Query("key") String key, @Query("page") Integer page, @Query("take") Integer take, @Query("score") Boolean score);

    //galleries and videos
    @GET("https://news-api.example/api/v1.0/Gallery/getlist")
    Call<List<Gallery>> getGalleryListByCategory(@Query("categoryId") String categoryId, @Query("page") Integer page, @Query("take") Integer take);

    /**
     * Combines a path id with paging query parameters on the sport video route.
     */
    @GET("https://news-api.example/api/v1.0/Video/GetSport/{id}")
    Call<List<Video>> getToroVideoGallery(@Path("id") Integer id, @Query("page") Integer page, @Query("take") Integer take);

    /**
     * Returns a single gallery object instead of a list.
     */
    @GET("https://news-api.example/api/v1.0/Gallery/{id}")
    Call<Gallery> getGallery(@Path("id") Integer id);

    //fetch weather datas
    @GET("https://weather-api.example/api/weather/getweek")
    Call<List<Weather>> getWeather(@Query("cityId") String cityId);

    /**
     * Takes no arguments and returns every weather city in one list.
     */
    @GET("https://weather-api.example/api/weather/getcities")
    Call<List<CityWeather>> getWeatherCities();

    /**
     * Served by the same weather host as the weekly call and keyed by the same cityId string.
     */
    @GET("https://weather-api.example/api/weather/GetHistoryWheather")
    Call<List<WeatherGraphModel>> getWeatherGraph(@Query("cityId") String cityId);

    //tvnet
    @GET("https://news-api.example/api/v1.0/Video/GetTVNetLiveBroadcastId")
    Call<TvnetVideoModel> getTVnetBroadCast();

    /**
     * Every query parameter is fixed in the URL itself, so the method has no arguments. The body
     * is read into a generic Map rather than a model type, which leaves field lookup to the
     * caller.
     */
    @GET("https://www.googleapis.com/youtube/v3/search?part=id&channelId=UC8rh34IlJTN0lDZlTwzWzjg&eventType=live&maxResults=10&q=tvnet&type=video&key=YOUR_YOUTUBE_API_KEY")
    Call<Map<String, Object>> getTVnetLive();

    //fetch finance datas
    @GET("https://main-api.example/api/finance/api/finance/0")
    Call<List<Finance>> getFinance();

    //fetch prayer datas
    @GET("https://prayer-api.example/api/city")
    Call<List<City>> getPrayerCities();

    /**
     * Requests the list without any city or date filter.
     */
    @GET("https://prayer-api.example/api/prayer/getreligiousdays")
    Call<List<Religiousday>> getReligiousdays();

    /**
     * Both cityId and datetime are raw strings, so the caller must format the date.
     */
    @GET("https://prayer-api.example/api/prayer/getweek")
    Call<List<PrayerTime>> getPrayerWeekly(@Query("cityId") String cityId, @Query("datetime") String datetime);

    /**
     * tables is a single string, so the caller must join several table names before the call.
     */
    @GET("https://news-api.example/api/v1.0/auditlog/lastmodified")
    Call<UpdatedDate> getCacheUpdatedDate(@Query("tables") String tables);

    /**
     * Fetches the whole category list in one unpaged call.
     */
    @GET("https://news-api.example/api/v1.0/Category/GetCategoryList")
    Call<List<NotificationCategory>> getCategoryies();

    //followingcategories
    @GET("https://news-api.example/api/v1.0/news/getcategorynewslist")
    Call<List<FollowingNews>> getFollowingCategoryNews(@Query("categoryIdList") List<String> categoryIdList, @Query("page") Integer pageId, @Query("take") Integer take);

    //headlines
    @GET("https://news-api.example/api/v1.0/news/{newsId}/newslistheadline")
    Call<List<NewsCard>> getHeadlineNewsDetail(@Path("newsId") Integer newsId, @Query("page") Integer page, @Query("take") Integer take, @Query("headlineTypeId") Integer headlineTypeId, @Query("categoryId") Integer categoryId);


    /**
     * The Java parameter order is category, take, page, while most paged methods here take page
     * before take. Callers must pass take second, although Retrofit maps each value by its
     * annotation name.
     */
    @GET("https://news-api.example/api/v1.0/Infographic")
    Call<SocialNews> getSocialMedia(@Query("category") Integer categoryId, @Query("take") Integer take, @Query("page") Integer page);

    /**
     * The parameter fills the {id} segment of the Infographic route, and the response is a single
     * object.
     */
    @GET("https://news-api.example/api/v1.0/Infographic/{id}")
    Call<SocialNewsOneGallery> getSocialMediaByGalleryId(@Path("id") Integer gallery_id);


    /**
     * Works like the headline variant above but without the headlineTypeId and categoryId filters.
     */
    @GET("https://news-api.example/api/v1.0/news/{newsId}/list")
    Call<List<NewsCard>> getNewsDetail(@Path("newsId") Integer newsId, @Query("page") Integer page, @Query("take") Integer take);

    /////////////////////
    ////////////////////
    ////SPOR API'S///////
    /////////////////////

    @GET("https://sport-api.example/api/v1.0/AuditLog/lastmodified")
    Call<UpdatedDate> getCacheUpdatedDateSporApi(@Query("tables") String tables);

    /**
     * Returns an array rather than a List, so the converter must build a Java array.
     */
    @GET("https://sport-v2-api.example/api/v1.0/Tournament/getleagueinfo")
    Call<LeagueCategory[]> getLeaguesAndTeams();

    /**
     * tournamentId is a primitive int, so it is always sent. The boxed sportId and take and the
     * String round and stage ids are dropped from the query when null.
     */
    @GET("https://sport-v2-api.example/api/v1.0/Standing/getstanding")
    Call<PointScore> getPointScore(@Query("tournamentId") int tournamentId, @Query("sportId") Integer sportId, @Query("roundId") String roundId, @Query("stageId") String stageId, @Query("take") Integer take);


    /**
     * Follows the same rule as getPointScore: tournamentId is always present and the other filters
     * are optional.
     */
    @GET("https://sport-v2-api.example/api/v1.0/Fixture/getfixture")
    Call<Fixture> getFixture(@Query("tournamentId") int tournamentId, @Query("roundId") String roundId, @Query("stageId") String stageId, @Query("take") Integer take);

    /**
     * ysId is also a primitive int and is therefore always sent, and the result is a list of
     * Fixture objects.
     */
    @GET("https://sport-v2-api.example/api/v1.0/Fixture/getfavouriteteamsfixture")
    Call<List<Fixture>> getFixtureWithMultipleLeagues(@Query("ysId") int ysId, @Query("take") Integer take);

    /////////////////////
    ////////////////////
    ////IO API HEADERS///////
    /////////////////////
    @Headers({"Content-Type: application/json"})
    @GET("https://tt.onthe.io/")
    Call<Void> getIoAnalitics(@Query(value = "k[]", encoded = true) String K, @Query("s") String s);
}
