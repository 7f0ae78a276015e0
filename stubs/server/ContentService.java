// Stands in for the app's content hosts (ServiceUrl/YsApiClient: news, headlines, articles and authors, galleries, videos, live TV, search, notifications, info cards, finance, weather, prayer times, sport, audit logs, analytics, images, tweets), computing every answer from data/content.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.chrono.HijrahDate;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import static server.LocalServer.GSON;

/**
 * new ContentService().register(server). Content dates are ages in hours before the moment the
 * service was made, so "today" and "last three days" stay true. The app's camel-case client
 * (ApiService.provideNetWorkCamelCaseApi) reads keys as "Title", the plain one as "title": news,
 * article, gallery, video, search and notification answers go out with upper-case keys, sport,
 * weather, prayer and finance ones as they are. Lists page by page (from 0) and take; absent or 0
 * take means all. Analytics records sent to the root path are kept in {@link #analytics}.
 */
public class ContentService {
    private static final String NEWS = "/api/v1.0/";
    private static final String IMG = "https://images.example/";
    private static final String SITE = "https://www.newspaper.example/";
    private static final Locale TR = new Locale("tr", "TR");
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd.MM.yyyy");

    private final JsonObject data;
    private final LocalDateTime now = LocalDateTime.now().truncatedTo(ChronoUnit.MINUTES);
    public final List<String> analytics = new CopyOnWriteArrayList<>();

    public ContentService() throws IOException {
        try (InputStreamReader in = new InputStreamReader(ContentService.class.getResourceAsStream("data/content.json"), StandardCharsets.UTF_8)) {
            data = new JsonParser().parse(in).getAsJsonObject();
        }
    }

    public ContentService register(LocalServer server) {
        // The /youtube/v3/search route in this chain ignores every query parameter and always
        // answers one item carrying the live video id. The YouTube Data API search, by contrast,
        // requires a part parameter and an API key and answers what the query asks for. The
        // /1.1/statuses/show.json route likewise checks no credentials, unlike the Twitter API,
        // which refuses unauthenticated calls.
        server.route("POST", NEWS + "Headline", r -> upper(headlines(r.body)))
                .route("GET", NEWS + "Article/GetAllAuthorsWithLastArticle", r -> upper(lastArticles()))
                .route("GET", NEWS + "Article/getmobilearticlesbycategory", r -> upper(page(articles(a -> inType(a, r.query.get("articleType"))), 0, qi(r, "take"))))
                .route("GET", NEWS + "Article/GetMobileAllAuthorArticle", r -> upper(articles(a -> a.get("authorId").getAsString().equals(r.query.get("authorId")))))
                .route("GET", NEWS + "Article/getmonthlyauthorarticlelist", r -> upper(monthly(qi(r, "authorId"), r.query.get("date"))))
                .route("GET", NEWS + "Article/GetAuthorList", r -> upper(map(data.getAsJsonArray("authors"), this::author)))
                .route("GET", NEWS + "Article/followingauthorsarticlesordered", r -> upper(following(r, true)))
                .route("GET", NEWS + "Article/followingauthorsarticle", r -> upper(following(r, false)))
                .route("GET", NEWS + "Article/*", r -> upper(find(articles(a -> true), tail(r.path))))
                .route("GET", NEWS + "Card", r -> upper(one("data", page(map(filter("news", n -> has(n, "infoCard") && inCategory(n, r.query.get("category"))), this::infoCard), qi(r, "page"), qi(r, "take")))))
                .route("GET", NEWS + "News/getnotification", r -> upper(page(map(data.getAsJsonArray("notifications"), id -> notification(news(id.getAsInt()))), qi(r, "page"), qi(r, "take"))))
                .route("GET", NEWS + "News/getnotificationcounts", r -> upper(obj("notificationCount", newer(map(data.getAsJsonArray("notifications"), id -> news(id.getAsInt())), r.query.get("notificationDate")),
                        "photoGalleryCount", newer(list("galleries"), r.query.get("galleryDate")), "videoGalleryCount", newer(list("videos"), r.query.get("videoDate")))))
                .route("GET", NEWS + "News/*", r -> {
                    JsonObject n = news(Integer.parseInt(tail(r.path)));
                    return upper(n == null ? null : one("data", newsCard(n)));
                })
                .route("GET", NEWS + "news/getcategorynewslist", r -> {
                    List<String> ids = qs(r, "categoryIdList");
                    return upper(page(map(filter("news", n -> !has(n, "infoCard") && ids.contains(n.get("categoryId").getAsString())), this::followingNews), qi(r, "page"), qi(r, "take")));
                })
                .route("GET", NEWS + "news/*", this::newsDetail)
                .route("GET", NEWS + "Category/GetCategoryList", r -> upper(map(data.getAsJsonArray("categories"), c -> { JsonObject o = c.getAsJsonObject(); return obj("id", o.get("id"), "mainCategoryId", o.get("id"), "name", o.get("name"), "color", o.get("color")); })))
                .route("GET", NEWS + "Search", r -> upper(one("searchResult", search(r.query.get("key"), "true".equals(r.query.get("score")), qi(r, "page"), qi(r, "take")))))
                .route("GET", NEWS + "Gallery/getlist", r -> upper(page(map(filter("galleries", g -> inCategory(g, r.query.get("categoryId"))), g -> gallery(g, false)), qi(r, "page"), qi(r, "take"))))
                .route("GET", NEWS + "Gallery/*", r -> upper(find(map(data.getAsJsonArray("galleries"), g -> gallery(g, true)), tail(r.path))))
                .route("GET", NEWS + "Video/GetList", r -> upper(page(map(filter("videos", v -> inCategory(v, r.query.get("category"))), this::video), qi(r, "page"), qi(r, "take"))))
                .route("GET", NEWS + "Video/GetSport/*", r -> upper(page(videosFrom(Integer.parseInt(tail(r.path))), qi(r, "page"), qi(r, "take"))))
                .route("GET", NEWS + "Video/GetTVNetLiveBroadcastId", r -> upper(obj("videoId", data.getAsJsonObject("live").get("videoId"), "isYoutube", data.getAsJsonObject("live").has("videoId"), "streamUrl", data.getAsJsonObject("live").get("streamUrl"))))
                .route("GET", NEWS + "Infographic", r -> upper(one("data", page(map(filter("infographics", g -> inCategory(g, r.query.get("category"))), this::infographic), qi(r, "page"), qi(r, "take")))))
                .route("GET", NEWS + "Infographic/*", r -> {
                    JsonElement g = find(map(data.getAsJsonArray("infographics"), this::infographic), tail(r.path));
                    return upper(g == null ? null : one("data", g));
                })
                .route("GET", NEWS + "auditlog/lastmodified", r -> upper(modified(r.query.get("tables"), "AuthorDraft".equals(r.query.get("tables")) ? newest("articles") : newest("news"))))
                .route("GET", "/1.1/statuses/show.json", r -> plain(find(list("tweets"), r.query.get("id"))))
                .route("GET", "/youtube/v3/search", r -> LocalServer.json(obj("items", array(obj("id", obj("kind", "youtube#video", "videoId", data.getAsJsonObject("live").get("videoId")))))))
                .route("GET", NEWS + "AuditLog/lastmodified", r -> LocalServer.json(modified(r.query.get("tables"), now)))
                .route("GET", NEWS + "Tournament/getleagueinfo", r -> LocalServer.json(array(obj("leagueTableType", "Futbol", "allLegaues", map(data.getAsJsonArray("tournaments"), this::league)))))
                .route("GET", NEWS + "Standing/getstanding", r -> plain(standing(tournament(qi(r, "tournamentId")), r.query.get("roundId"), qi(r, "take"))))
                .route("GET", NEWS + "Fixture/getfixture", r -> plain(fixture(tournament(qi(r, "tournamentId")), r.query.get("roundId"), qi(r, "take"))))
                .route("GET", NEWS + "Fixture/getfavouriteteamsfixture", r -> LocalServer.json(map(data.getAsJsonArray("tournaments"), t -> fixture(t.getAsJsonObject(), null, qi(r, "take")))))
                .route("GET", "/api/weather/getcities", r -> LocalServer.json(map(list("cities"), c -> obj("key", c.getAsJsonObject().get("key"), "name", c.getAsJsonObject().get("name")))))
                .route("GET", "/api/weather/getweek", r -> plain(weatherWeek(city(r.query.get("cityId")))))
                .route("GET", "/api/weather/GetHistoryWheather", r -> plain(weatherYear(city(r.query.get("cityId")))))
                .route("GET", "/api/city", r -> LocalServer.json(map(list("cities"), c -> obj("key", c.getAsJsonObject().get("key").getAsString(), "name", c.getAsJsonObject().get("name")))))
                .route("GET", "/api/prayer/getweek", r -> plain(prayerWeek(city(r.query.get("cityId")), r.query.get("datetime"))))
                .route("GET", "/api/prayer/getreligiousdays", r -> LocalServer.json(map(data.getAsJsonArray("religiousDays"), this::religiousDay)))
                .route("GET", "/api/finance/api/finance/0", r -> LocalServer.json(map(data.getAsJsonArray("finance"), this::finance)))
                .route("GET", "/", r -> {
                    analytics.add(r.query.get("k[]"));
                    return new LocalServer.Reply(200, "text/plain", new byte[0]);
                })
                .route("GET", "/img/*", r -> png(r.path))
                .route("GET", "/resize/*", r -> png(r.path));
        return this;
    }

    // ---- news ----

    private JsonArray headlines(String body) {
        JsonArray out = new JsonArray();
        for (JsonElement e : new JsonParser().parse(body).getAsJsonArray()) {
            JsonObject b = e.getAsJsonObject();
            int type = b.get("HeadlineType").getAsInt(), category = b.get("CategoryId").getAsInt();
            List<JsonObject> list = headlineList(type, category);
            int take = b.has("HeadlineTake") ? b.get("HeadlineTake").getAsInt() : 0;
            for (int i = 0; i < list.size() && (take <= 0 || i < take); i++) {
                JsonObject n = list.get(i), c = category(n);
                out.add(obj("id", n.get("id"), "headlineCategoryId", category, "headlineTypeId", type, "title", n.get("title"),
                        "spot", n.get("spot"), "image", IMG + image(n), "imageVertical", IMG + image(n), "contentType", 1,
                        "newsDate", date(n), "order", i, "mainCategoryId", c.get("id"), "mainCategoryName", c.get("name"),
                        "categoryName", c.get("name"), "color", c.get("color"), "newsUrl", share(n), "url", n.get("url"), "newsType", 1,
                        "video", hasCard(n, "Video"), "gallery", hasCard(n, "Gallery"), "saveDate", ms(now)));
            }
        }
        return out;
    }

    /** Headline list type 3 (C) or 4 (D) of a category, newest first; category 0 is the home page. */
    private List<JsonObject> headlineList(int type, int category) {
        String letter = type == 3 ? "C" : "D";
        return filter("news", n -> has(n, "headline") && n.get("headline").getAsString().equals(letter)
                && (category == 0 || n.get("categoryId").getAsInt() == category));
    }

    private LocalServer.Reply newsDetail(LocalServer.Request r) {
        String[] parts = r.path.split("/");
        JsonObject n = news(Integer.parseInt(parts[parts.length - 2]));
        if (n == null) return LocalServer.json(404, null);
        List<JsonObject> list = parts[parts.length - 1].equals("newslistheadline")
                ? headlineList(qi(r, "headlineTypeId"), qi(r, "categoryId"))
                : filter("news", x -> x.get("categoryId").equals(n.get("categoryId")) && !has(x, "infoCard"));
        list.remove(n);
        list.add(0, n);
        return upper(page(map(list, this::newsCard), qi(r, "page"), qi(r, "take")));
    }

    private JsonObject newsCard(JsonElement e) {
        JsonObject n = e.getAsJsonObject(), c = category(n);
        return obj("id", n.get("id"), "title", n.get("title"), "spot", n.get("spot"), "newsDate", date(n), "createdTime", date(n),
                "newsDateInMs", ms(n), "url", share(n), "shareUrl", share(n), "firstUrl", share(n), "categoryId", c.get("id"),
                "mainCategory", c, "categories", array(c), "image", newsImages(n), "entity", entity("haber", n),
                "entityType", 1, "contentType", 1, "newsType", has(n, "infoCard") ? 5 : 1, "signatures", new JsonArray(), "agencies", new JsonArray(),
                "video", hasCard(n, "Video"), "gallery", hasCard(n, "Gallery"), "cards", cards(n.get("id").getAsInt(), c, n.getAsJsonArray("cards")));
    }

    private JsonArray cards(int newsId, JsonObject category, JsonArray cards) {
        JsonArray out = new JsonArray();
        for (int i = 0; cards != null && i < cards.size(); i++) {
            JsonObject card = cards.get(i).getAsJsonObject();
            out.add(obj("id", newsId * 100 + i, "cardId", newsId + "-" + i, "type", card.get("type"), "order", i, "newsId", newsId,
                    "title", card.get("title"), "categoryId", category.get("id"), "mainCategoryId", category.get("id"),
                    "data", card.get("data"), "cards", cards(newsId * 10 + i, category, card.getAsJsonArray("cards"))));
        }
        return out.size() == 0 ? null : out;
    }

    private JsonObject followingNews(JsonElement e) {
        JsonObject n = e.getAsJsonObject(), c = category(n);
        return obj("id", n.get("id"), "url", share(n), "title", n.get("title"), "spot", n.get("spot"), "newsDate", date(n),
                "contentType", 1, "image", newsImages(n), "video", hasCard(n, "Video"), "gallery", hasCard(n, "Gallery"),
                "mainCategoryId", c.get("id"), "mainCategoryName", c.get("name"), "mainCategory", c, "priority", 0);
    }

    private JsonObject notification(JsonObject n) {
        return obj("id", n.get("id"), "title", n.get("title"), "spot", n.get("spot"), "media", IMG + image(n),
                "hasVideo", hasCard(n, "Video"), "hasGallery", hasCard(n, "Gallery"), "categoryColor", category(n).get("color"));
    }

    /** How many of the items are newer than the date ("yyyy-MM-dd HH:mm"). */
    private long newer(List<JsonObject> items, String date) {
        LocalDateTime since = LocalDateTime.parse(date, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
        return items.stream().filter(x -> at(x).isAfter(since)).count();
    }

    private JsonObject infoCard(JsonElement e) {
        JsonObject n = e.getAsJsonObject();
        return obj("id", n.get("id"), "title", n.get("title"), "image", IMG + image(n));
    }

    private JsonArray newsImages(JsonObject n) {
        return array(obj("filePath", image(n), "imageCropId", 0, "order", 1, "title", n.get("title")),
                obj("filePath", image(n), "imageCropId", 1, "order", 2, "title", n.get("title")));
    }

    /** News, articles, galleries and videos whose title or spot holds the key, newest first, or most hits first when scored. */
    private List<JsonObject> search(String key, boolean score, int page, int take) {
        String k = key == null ? "" : key.toLowerCase(TR);
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject n : filter("news", x -> true)) hits.add(searchItem(n, 1, share(n), image(n), null));
        for (JsonObject a : filter("articles", x -> true)) hits.add(searchItem(a, 5, share(a), "img/a" + a.get("authorId") + ".png", authorName(a)));
        for (JsonObject g : filter("galleries", x -> true)) hits.add(searchItem(g, 3, share(g), "img/g" + g.get("id") + "-1.png", g.get("authorName").getAsString()));
        for (JsonObject v : filter("videos", x -> true)) hits.add(searchItem(v, 4, share(v), "img/v" + v.get("id") + ".png", null));
        hits.removeIf(h -> k.isEmpty() || hitsOf(h, k) == 0);
        Comparator<JsonObject> order = Comparator.comparing((JsonObject h) -> h.get("newsDate").getAsString()).reversed();
        hits.sort(score ? Comparator.comparing((JsonObject h) -> -hitsOf(h, k)).thenComparing(order) : order);
        return page(hits, page, take);
    }

    private JsonObject searchItem(JsonObject x, int contentType, String url, String image, String author) {
        JsonObject c = x.has("categoryId") ? category(x) : category(author(x).getAsJsonObject());
        return obj("id", x.get("id"), "title", x.get("title"), "spot", x.has("spot") ? x.get("spot") : x.has("content") ? x.get("content") : x.get("description"),
                "contentType", contentType, "hasVideo", contentType == 4, "hasGallery", contentType == 3, "hasAuthor", contentType == 5,
                "image", IMG + image, "imageFilePath", IMG + image, "newsDate", date(x), "url", url, "categoryId", c.get("id"),
                "categoryName", c.get("name"), "mainCategoryId", c.get("id"), "mainCategoryName", c.get("name"), "authorName", author);
    }

    private static int hitsOf(JsonObject item, String key) {
        String text = (str(item, "title") + " " + str(item, "spot")).toLowerCase(TR);
        int count = 0;
        for (int i = text.indexOf(key); i >= 0; i = text.indexOf(key, i + key.length())) count++;
        return count;
    }

    // ---- articles and authors ----

    private JsonObject author(JsonElement e) {
        JsonObject a = e.getAsJsonObject().deepCopy();
        int id = a.get("id").getAsInt();
        a.add("authorImages", array(obj("typeId", 113, "filePath", IMG + "img/a" + id + ".png"), obj("typeId", 30, "filePath", IMG + "img/a" + id + "o.png")));
        a.addProperty("approve", true);
        a.addProperty("imageOval", IMG + "img/a" + id + "o.png");
        return a;
    }

    private JsonObject article(JsonObject a) {
        JsonObject author = author(author(a)), c = category(author);
        return obj("id", a.get("id"), "title", a.get("title"), "spot", a.get("spot"), "shareUrl", share(a), "firstUrl", share(a),
                "newsDate", date(a), "newsDateInMs", ms(a), "approve", true, "isSound", false, "authorType", author.get("authorType"),
                "author", author, "entity", entity("article", a),
                "cards", cards(a.get("id").getAsInt(), c, array(obj("type", "Text", "data", obj("content", "<p>" + str(a, "text") + "</p>")))));
    }

    /** Articles that match, newest first. */
    private List<JsonObject> articles(Predicate<JsonObject> which) {
        return filter("articles", which).stream().map(this::article).collect(Collectors.toList());
    }

    private List<JsonObject> lastArticles() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement author : data.getAsJsonArray("authors")) {
            articles(a -> a.get("authorId").equals(author.getAsJsonObject().get("id"))).stream().findFirst().ifPresent(out::add);
        }
        return out;
    }

    /** AuthorCategory: 1 news writers, 3 sport writers (author type 2), others all. */
    private boolean inType(JsonObject article, String type) {
        int authorType = author(article).getAsJsonObject().get("authorType").getAsInt();
        return "3".equals(type) ? authorType == 2 : !"1".equals(type) || authorType != 2;
    }

    /** Followed authors' articles: by date, or author by author in the order the ids came. */
    private List<JsonObject> following(LocalServer.Request r, boolean byDate) {
        List<String> ids = qs(r, "articleIds");
        List<JsonObject> list = articles(a -> ids.contains(a.get("authorId").getAsString()));
        if (!byDate) list.sort(Comparator.comparing(a -> ids.indexOf(a.getAsJsonObject("author").get("id").getAsString())));
        return page(list, qi(r, "page"), qi(r, "take"));
    }

    /** An author's articles of the month that date (MM-dd-yyyy) falls in; all of them without a date. */
    private List<JsonObject> monthly(int authorId, String date) {
        LocalDate month = date == null ? null : LocalDate.parse(date, DateTimeFormatter.ofPattern("MM-dd-yyyy"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : filter("articles", x -> x.get("authorId").getAsInt() == authorId)) {
            LocalDateTime d = at(a);
            if (month == null || (d.getYear() == month.getYear() && d.getMonth() == month.getMonth())) {
                out.add(obj("id", a.get("id"), "title", a.get("title"), "shareUrl", share(a), "content", a.get("text"), "newsDate", date(a),
                        "newsDateInMs", ms(a), "coverImageHorizontalPath", IMG + "img/a" + authorId + ".png", "coverImageVerticalPath", IMG + "img/a" + authorId + "o.png"));
            }
        }
        return out;
    }

    private JsonElement author(JsonObject article) {
        return find(list("authors"), article.get("authorId").getAsString());
    }

    private String authorName(JsonObject article) {
        JsonObject a = author(article).getAsJsonObject();
        return str(a, "name") + " " + str(a, "surName");
    }

    // ---- galleries, videos, infographics ----

    private JsonObject gallery(JsonElement e, boolean withImages) {
        JsonObject g = e.getAsJsonObject();
        JsonArray titles = g.getAsJsonArray("images"), images = new JsonArray();
        for (int i = 0; i < titles.size(); i++) {
            images.add(obj("id", g.get("id").getAsInt() * 10 + i + 1, "title", titles.get(i), "filePath", "img/g" + g.get("id") + "-" + (i + 1) + ".png",
                    "order", titles.size() - i, "width", 640, "height", 480));
        }
        return obj("id", g.get("id"), "title", g.get("title"), "content", g.get("content"), "galleryDate", date(g), "imageCount", titles.size(),
                "authorName", g.get("authorName"), "shareUrl", share(g), "firstUrl", share(g), "mainCategory", category(g),
                "coverImage", obj("title", g.get("title"), "filePath", "img/g" + g.get("id") + "-1.png", "width", 640, "height", 480),
                "entity", entity("galeri", g), "image", withImages ? images : null);
    }

    private JsonObject video(JsonElement e) {
        JsonObject v = e.getAsJsonObject(), c = category(v);
        String image = IMG + "img/v" + v.get("id") + ".png", media = "https://video.example/v" + v.get("id") + ".mp4";
        return obj("id", v.get("id"), "title", v.get("title"), "description", v.get("description"), "duration", v.get("duration"),
                "newsDate", date(v), "filePath", media, "url", media, "shareUrl", share(v),
                "firstUrl", share(v), "imageHorizontal", image, "imageVertical", image, "image", array(obj("filePath", image, "typeId", 8)),
                "mainCategory", c, "category", c, "categoryName", c.get("name"), "categoryColor", c.get("color"),
                "entity", entity("video", v), "agencyName", "Jalmevex TV");
    }

    /** The video asked for, then the others of its category: what plays on after it. */
    private List<JsonObject> videosFrom(int id) {
        JsonObject first = find(list("videos"), String.valueOf(id)).getAsJsonObject();
        List<JsonObject> list = filter("videos", v -> v.get("categoryId").equals(first.get("categoryId")) && v != first);
        list.add(0, first);
        return list.stream().map(this::video).collect(Collectors.toList());
    }

    private JsonObject infographic(JsonElement e) {
        JsonObject g = e.getAsJsonObject(), c = category(g);
        JsonArray images = new JsonArray();
        for (int i = 1; i <= g.get("images").getAsInt(); i++) {
            images.add(obj("id", g.get("id").getAsInt() * 10 + i, "title", g.get("title"), "filePath", "img/i" + g.get("id") + "-" + i + ".png", "order", i, "width", 600, "height", 900));
        }
        return obj("id", g.get("id"), "title", g.get("title"), "description", g.get("description"), "newsDate", date(g), "shareUrl", share(g),
                "firstUrl", share(g), "categoryColor", c.get("color"), "category", c, "mainCategory", c, "image", images, "order", g.get("id"),
                "socialAccount", obj("name", g.get("account"), "linkName", "jalmevex"), "userInfo", obj("name", g.get("account")), "entity", entity("infografik", g));
    }

    // ---- sport ----

    private JsonObject tournament(int id) {
        JsonElement t = find(list("tournaments"), String.valueOf(id));
        return t == null ? null : t.getAsJsonObject();
    }

    private JsonObject league(JsonElement e) {
        JsonObject t = e.getAsJsonObject();
        return obj("id", t.get("id"), "name", t.get("name"), "leagueIcon", IMG + "img/l" + t.get("id") + ".png", "seasonId", 2025,
                "isCup", has(t, "cup"), "sportId", 1, "sportCatMain", !has(t, "cup"), "listOrder", t.get("id"),
                "weekCount", t.getAsJsonArray("rounds").size(), "tournamentId", t.get("id"));
    }

    private JsonObject round(JsonObject round) {
        return obj("id", round.get("id"), "roundId", round.get("id"), "stageId", "1", "name", round.get("id").getAsString() + ". Hafta", "active", has(round, "active"));
    }

    /** The round with that id, or the active one. */
    private JsonObject pickRound(JsonObject t, String roundId) {
        for (JsonElement r : t.getAsJsonArray("rounds")) {
            JsonObject round = r.getAsJsonObject();
            if (roundId == null ? has(round, "active") : round.get("id").getAsString().equals(roundId)) return round;
        }
        return null;
    }

    private JsonObject fixture(JsonObject t, String roundId, int take) {
        JsonObject round = t == null ? null : pickRound(t, roundId);
        if (round == null) return null;
        List<JsonObject> matches = new ArrayList<>();
        JsonArray list = round.getAsJsonArray("matches");
        for (int i = 0; i < list.size() && (take <= 0 || i < take); i++) {
            JsonArray m = list.get(i).getAsJsonArray();
            boolean played = !m.get(2).isJsonNull();
            LocalDateTime when = now.minusHours(m.get(4).getAsLong());
            matches.add(obj("id", t.get("id") + "0" + round.get("id").getAsString() + i, "date", ISO.format(when), "dateInMs", ms(when),
                    "homeTeam", team(t, m.get(0).getAsString(), m.get(2)), "awayTeam", team(t, m.get(1).getAsString(), m.get(3)),
                    "status", played ? obj("id", "5", "name", "MS", "shortName", "MS") : obj("id", "1", "name", "Başlamadı", "shortName", "-"),
                    "round", round(round), "channelName", "Jalmevex Spor"));
        }
        return obj("id", t.get("id").getAsString(), "tournament", t.get("name"), "week", round.get("id").getAsInt(),
                "currentWeek", pickRound(t, null).get("id").getAsInt(), "isCup", has(t, "cup"), "matches", matches,
                "activeStageRound", round(pickRound(t, null)), "stagesRounds", map(t.getAsJsonArray("rounds"), r -> round(r.getAsJsonObject())),
                "shareUrl", SITE + "spor/fikstur/" + t.get("id"));
    }

    private static JsonObject team(JsonObject t, String id, JsonElement score) {
        for (JsonElement e : t.getAsJsonArray("teams")) {
            JsonArray team = e.getAsJsonArray();
            if (team.get(0).getAsString().equals(id)) {
                String goals = score.isJsonNull() ? null : score.getAsString();
                return obj("id", id, "name", team.get(1), "mediumName", team.get(1), "shortName", team.get(2),
                        "linkName", team.get(2).getAsString().toLowerCase(TR), "teamIconPath", IMG + "img/t" + id + ".png",
                        "score", obj("current", goals, "regular", goals));
            }
        }
        throw new IllegalArgumentException("No team " + id);
    }

    /** The table after the played matches of every round up to roundId (all played ones without it). */
    private JsonObject standing(JsonObject t, String roundId, int take) {
        if (t == null) return null;
        Map<String, int[]> rows = new java.util.LinkedHashMap<>();  // played, won, draw, lost, scored, against
        for (JsonElement e : t.getAsJsonArray("teams")) rows.put(e.getAsJsonArray().get(0).getAsString(), new int[6]);
        for (JsonElement r : t.getAsJsonArray("rounds")) {
            for (JsonElement me : r.getAsJsonObject().getAsJsonArray("matches")) {
                JsonArray m = me.getAsJsonArray();
                if (m.get(2).isJsonNull()) continue;
                result(rows.get(m.get(0).getAsString()), m.get(2).getAsInt(), m.get(3).getAsInt());
                result(rows.get(m.get(1).getAsString()), m.get(3).getAsInt(), m.get(2).getAsInt());
            }
            if (r.getAsJsonObject().get("id").getAsString().equals(roundId)) break;
        }
        List<Map.Entry<String, int[]>> table = new ArrayList<>(rows.entrySet());
        table.sort(Comparator.comparing((Map.Entry<String, int[]> x) -> -(x.getValue()[1] * 3 + x.getValue()[2]))
                .thenComparing(x -> -(x.getValue()[4] - x.getValue()[5])).thenComparing(x -> -x.getValue()[4]));
        JsonArray teams = new JsonArray();
        for (int i = 0; i < table.size() && (take <= 0 || i < take); i++) {
            int[] v = table.get(i).getValue();
            JsonObject team = team(t, table.get(i).getKey(), JsonNull.INSTANCE);
            teams.add(obj("position", i + 1, "points", v[1] * 3 + v[2], "played", v[0], "won", v[1], "draw", v[2], "lost", v[3],
                    "scored", v[4], "against", v[5], "average", v[4] - v[5], "team", team, "teamName", team.get("name")));
        }
        JsonObject active = round(pickRound(t, null));
        return obj("isCup", has(t, "cup"), "tournament", obj("id", t.get("id").getAsString(), "name", t.get("name")), "round", active,
                "groupStandings", array(obj("stage", active, "categories", array(obj("id", 1, "name", t.get("name"), "teams", teams)))),
                "stagesRounds", map(t.getAsJsonArray("rounds"), r -> round(r.getAsJsonObject())), "activeStageRound", active,
                "shareUrl", SITE + "spor/puan-durumu/" + t.get("id"));
    }

    private static void result(int[] row, int scored, int against) {
        row[0]++;
        row[scored > against ? 1 : scored == against ? 2 : 3]++;
        row[4] += scored;
        row[5] += against;
    }

    // ---- weather, prayer times, finance ----

    private JsonObject city(String key) {
        JsonElement c = find(list("cities"), key);
        return c == null ? null : c.getAsJsonObject().deepCopy();
    }

    /** Seven days from today: the city's temperatures moved by each day's offset; null for an unknown city. */
    private JsonArray weatherWeek(JsonObject c) {
        if (c == null) return null;
        JsonArray out = new JsonArray();
        JsonArray forecast = data.getAsJsonArray("forecast");
        for (int i = 0; i < forecast.size(); i++) {
            JsonArray f = forecast.get(i).getAsJsonArray();
            int shift = f.get(2).getAsInt();
            out.add(obj("dayCode", now.toLocalDate().plusDays(i).getDayOfWeek().getDisplayName(TextStyle.SHORT, TR), "icon", f.get(0), "text", f.get(1),
                    "lowTemperature", c.get("low").getAsInt() + shift, "highTemperature", c.get("high").getAsInt() + shift,
                    "hummudity", c.get("hummudity").getAsInt() - 3 * shift, "windSpeed", c.get("windSpeed").getAsInt() + Math.abs(shift)));
        }
        return out;
    }

    /** Twelve months: the city's high temperature moved by the season, humidity against it. */
    private JsonArray weatherYear(JsonObject c) {
        if (c == null) return null;
        JsonArray out = new JsonArray();
        JsonArray seasonal = data.getAsJsonArray("seasonal");
        for (int m = 0; m < 12; m++) {
            int shift = seasonal.get(m).getAsInt();
            out.add(obj("monthName", java.time.Month.of(m + 1).getDisplayName(TextStyle.FULL, TR), "highTemperature", c.get("high").getAsInt() + shift,
                    "hummudity", c.get("hummudity").getAsInt() - shift));
        }
        return out;
    }

    /** Seven days from the date asked (dd.MM.yyyy): the day's times from the city's dawn and sunrise, a minute earlier each day. */
    private JsonArray prayerWeek(JsonObject c, String datetime) {
        if (c == null) return null;
        LocalDate from = datetime == null ? now.toLocalDate() : LocalDate.parse(datetime, DAY);
        LocalTime imsak = LocalTime.parse(c.get("imsak").getAsString()), gunes = LocalTime.parse(c.get("gunes").getAsString());
        JsonArray out = new JsonArray();
        for (int i = 0; i < 7; i++) {
            LocalDate day = from.plusDays(i);
            LocalTime sun = gunes.minusMinutes(i), ogle = sun.plusMinutes(400), ikindi = ogle.plusMinutes(220), aksam = ikindi.plusMinutes(180 + 2 * i);
            out.add(obj("gun", DAY.format(day), "hicriGun", hijri(day), "imsak", hm(imsak.minusMinutes(i)), "gunes", hm(sun),
                    "israk", hm(sun.plusMinutes(45)), "kusluk", hm(sun.plusMinutes(120)), "ogle", hm(ogle), "ikindi", hm(ikindi),
                    "aksam", hm(aksam), "evvabin", hm(aksam.plusMinutes(40)), "yatsi", hm(aksam.plusMinutes(90))));
        }
        return out;
    }

    private JsonObject religiousDay(JsonElement e) {
        LocalDate day = LocalDate.parse(e.getAsJsonArray().get(1).getAsString());
        return obj("name", e.getAsJsonArray().get(0), "gun", DAY.format(day), "hicriGun", hijri(day));
    }

    private static String hijri(LocalDate day) {
        return DateTimeFormatter.ofPattern("d MMMM yyyy", TR).format(HijrahDate.from(day));
    }

    private static String hm(LocalTime time) {
        return time.toString();
    }

    /** Today's change from yesterday's close, as the Turkish-formatted text the app parses. */
    private JsonObject finance(JsonElement e) {
        JsonObject f = e.getAsJsonObject();
        double last = f.get("son").getAsDouble(), close = f.get("dunkuKapanis").getAsDouble(), change = last - close, percent = change / close * 100;
        return obj("sembolId", f.get("sembolId"), "sembolName", f.get("sembolId"), "displayName", f.get("displayName"), "son", tr(last),
                "dunkuKapanis", close, "dunkuSon", tr(close), "fark", tr(change), "gunlukYuzde", tr(percent), "gunlukYuzdeInt", (int) Math.round(percent * 100),
                "simge", (int) Math.signum(change), "tarih", ISO.format(now), "seanceState", true);
    }

    private static String tr(double value) {
        return String.format(Locale.ROOT, "%.2f", value).replace('.', ',');
    }

    // ---- shared ----

    private static JsonObject modified(String table, LocalDateTime when) {
        return obj("tableName", table, "modifiedDate", ISO.format(when), "modifiedDateInMS", ms(when));
    }

    private LocalDateTime newest(String kind) {
        return filter(kind, x -> true).stream().map(this::at).max(Comparator.naturalOrder()).orElse(now);
    }

    private JsonObject news(int id) {
        JsonElement n = find(list("news"), String.valueOf(id));
        return n == null ? null : n.getAsJsonObject();
    }

    private JsonObject category(JsonObject item) {
        return find(list("categories"), item.get("categoryId").getAsString()).getAsJsonObject();
    }

    /** No category, 0 and the empty text all mean every category. */
    private static boolean inCategory(JsonObject item, String category) {
        return category == null || category.isEmpty() || category.equals("0") || item.get("categoryId").getAsString().equals(category);
    }

    private List<JsonObject> list(String kind) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(kind)) out.add(e.getAsJsonObject());
        return out;
    }

    /** Items of a kind that match, newest first. */
    private List<JsonObject> filter(String kind, Predicate<JsonObject> which) {
        List<JsonObject> out = list(kind);
        out.removeIf(which.negate());
        out.sort(Comparator.comparing(x -> x.get("age").getAsDouble()));
        return out;
    }

    private static <T> List<T> page(List<T> list, int page, int take) {
        if (take <= 0) return list;
        int from = Math.min(list.size(), Math.max(0, page) * take);
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + take)));
    }

    private static List<JsonObject> map(Iterable<? extends JsonElement> items, java.util.function.Function<JsonElement, JsonObject> f) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : items) out.add(f.apply(e));
        return out;
    }

    private static JsonElement find(List<JsonObject> items, String id) {
        for (JsonObject o : items) if (str(o, o.has("id") ? "id" : "key").equals(id)) return o;
        return null;
    }

    private static JsonObject entity(String type, JsonObject item) {
        return obj("id", "jalmevex--" + type + "-" + item.get("id"), "key", type + "-" + item.get("id"), "entityType", type);
    }

    private boolean hasCard(JsonObject n, String type) {
        for (JsonElement c : n.getAsJsonArray("cards")) if (c.getAsJsonObject().get("type").getAsString().equals(type)) return true;
        return false;
    }

    private static String image(JsonObject n) {
        return "img/n" + n.get("id") + ".png";
    }

    private static String share(JsonObject item) {
        return SITE + (item.has("authorId") ? "yazarlar/" : item.has("images") ? "galeri/" : item.has("duration") ? "video/" : "haber/") + item.get("id");
    }

    private LocalDateTime at(JsonObject item) {
        return now.minusMinutes(Math.round(item.get("age").getAsDouble() * 60));
    }

    private String date(JsonObject item) {
        return ISO.format(at(item));
    }

    private long ms(JsonObject item) {
        return ms(at(item));
    }

    private static long ms(LocalDateTime time) {
        return time.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private static boolean has(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() && (!o.get(key).isJsonPrimitive() || !o.get(key).getAsJsonPrimitive().isBoolean() || o.get(key).getAsBoolean());
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static String tail(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    private static int qi(LocalServer.Request r, String key) {
        String v = r.query.get(key);
        return v == null || v.isEmpty() ? 0 : Integer.parseInt(v);
    }

    private static List<String> qs(LocalServer.Request r, String key) {
        return r.queries.getOrDefault(key, List.of());
    }

    private static JsonObject one(String key, Object value) {
        return obj(key, value);
    }

    private static JsonArray array(Object... items) {
        JsonArray a = new JsonArray();
        for (Object o : items) a.add(GSON.toJsonTree(o));
        return a;
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    /** 404 for nothing found, else the value with the keys as the camel-case client reads them. */
    private static LocalServer.Reply upper(Object value) {
        return value == null ? LocalServer.json(404, null) : LocalServer.json(upperKeys(GSON.toJsonTree(value)));
    }

    private static LocalServer.Reply plain(Object value) {
        return value == null ? LocalServer.json(404, null) : LocalServer.json(value);
    }

    /** Gson's UPPER_CAMEL_CASE naming: the first letter of every key upper-cased ("__typename" to "__Typename"). */
    private static JsonElement upperKeys(JsonElement e) {
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(upperKeys(x));
            return a;
        }
        if (!e.isJsonObject()) return e;
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
            String k = m.getKey();
            int i = 0;
            while (i < k.length() - 1 && !Character.isLetter(k.charAt(i))) i++;
            o.add(k.substring(0, i) + Character.toUpperCase(k.charAt(i)) + k.substring(i + 1), upperKeys(m.getValue()));
        }
        return o;
    }

    /** A small PNG of one colour, chosen by the path, for every image the data names. */
    private static LocalServer.Reply png(String path) throws IOException {
        int w = 64, h = 36, rgb = 0x406080 + (path.hashCode() & 0x3f3f3f);
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                raw.write(rgb >> 16);
                raw.write(rgb >> 8);
                raw.write(rgb);
            }
        }
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(idat)) {
            raw.writeTo(z);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(png, "IDAT", idat.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return new LocalServer.Reply(200, "image/png", png.toByteArray());
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] body) throws IOException {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(body);
        out.write(ByteBuffer.allocate(4).putInt(body.length).array());
        out.write(name);
        out.write(body);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
