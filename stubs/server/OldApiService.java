// Stands in for the older version's JSON services (R.string.json_url): navigation, menu, sub categories and authors, answered from data/content.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * new OldApiService().register(server). The old client reaches it through a proxy: json_url names
 * a host that does not resolve, so tests set http.proxyHost=127.0.0.1 and http.proxyPort to the
 * server's port. Keys are upper camel case; dates are "/Date(ms)/", ages in hours before now.
 */
public class OldApiService {
    private static final String API = "/api/";

    private final JsonObject data;
    private final long now = System.currentTimeMillis();

    public OldApiService() throws IOException {
        try (InputStreamReader in = new InputStreamReader(OldApiService.class.getResourceAsStream("data/content.json"), StandardCharsets.UTF_8)) {
            data = new JsonParser().parse(in).getAsJsonObject();
        }
    }

    public OldApiService register(LocalServer server) {
        server.route("GET", API + "GetAllNavigasyon", r -> LocalServer.json(one("Navigasyon", navigation())))
                .route("GET", API + "getmenu", r -> LocalServer.json(one("Category", menu())))
                .route("GET", API + "GetSubCategory", r -> LocalServer.json(one("SubCategoryList", subCategories(r.query.get("category")))))
                .route("GET", API + "GetMainList", r -> LocalServer.json(one("CategoryNewsList", authorList(r.query.get("type")))))
                .route("GET", API + "GetAuthorDraftDetails", r -> {
                    JsonObject article = byId("articles", r.query.get("id"));
                    return article == null ? LocalServer.json(404, new JsonObject()) : LocalServer.json(one("Content", article.get("text")));
                });
        registerMedia(server);
        registerDetail(server);
        registerNews(server);
        return this;
    }

    /** "anasayfa" (home) first, then every category. */
    private JsonArray navigation() {
        JsonArray list = new JsonArray();
        list.add(category(0, "Ana Sayfa", "anasayfa", null));
        for (JsonElement c : data.getAsJsonArray("categories")) {
            JsonObject o = c.getAsJsonObject();
            list.add(category(o.get("id").getAsInt(), o.get("name").getAsString(), o.get("linkName").getAsString(), o.get("color").getAsString().substring(1)));
        }
        return list;
    }

    private static JsonObject category(int id, String name, String linkName, String color) {
        JsonObject o = new JsonObject();
        o.addProperty("Id", id);
        o.addProperty("Name", name);
        o.addProperty("LinkName", linkName);
        o.addProperty("Color", color);
        o.addProperty("IsVisible", true);
        return o;
    }

    /** The categories, and "yazarlar" (authors) whose sub categories are the authors' categories. */
    private JsonArray menu() {
        JsonArray list = new JsonArray();
        for (JsonElement c : data.getAsJsonArray("categories")) list.add(menuItem(c.getAsJsonObject(), null));
        JsonObject authors = new JsonObject();
        authors.addProperty("Name", "Yazarlar");
        authors.addProperty("LinkName", "yazarlar");
        authors.add("SubCategories", subCategories("yazarlar"));
        list.add(authors);
        return list;
    }

    private static JsonObject menuItem(JsonObject category, String parent) {
        JsonObject o = new JsonObject();
        o.add("Id", category.get("id"));
        o.add("Name", category.get("name"));
        o.add("LinkName", category.get("linkName"));
        o.addProperty("ParentName", parent);
        o.add("SubCategories", new JsonArray());
        return o;
    }

    /** For "yazarlar" the categories that have authors; other categories have none. */
    private JsonArray subCategories(String category) {
        JsonArray list = new JsonArray();
        if (!"yazarlar".equals(category)) return list;
        for (JsonElement c : data.getAsJsonArray("categories")) {
            JsonObject o = c.getAsJsonObject();
            for (JsonElement a : data.getAsJsonArray("authors")) {
                if (a.getAsJsonObject().get("categoryId").equals(o.get("id"))) {
                    list.add(menuItem(o, category));
                    break;
                }
            }
        }
        return list;
    }

    /** Each author (of the category's link name, if given; of today for "bugunyazanlar") with the newest article. */
    private JsonArray authorList(String categoryLinkName) {
        JsonArray list = new JsonArray();
        for (JsonElement a : data.getAsJsonArray("authors")) {
            JsonObject author = a.getAsJsonObject();
            String link = byId("categories", author.get("categoryId").getAsString()).get("linkName").getAsString();
            // "bugunyazanlar" (today's writers): every author whose newest column is under a day old.
            if (categoryLinkName != null && !"bugunyazanlar".equals(categoryLinkName) && !categoryLinkName.equals(link)) continue;
            JsonObject newest = null;
            for (JsonElement r : data.getAsJsonArray("articles")) {
                JsonObject article = r.getAsJsonObject();
                if (article.get("authorId").equals(author.get("id"))
                        && (newest == null || article.get("age").getAsInt() < newest.get("age").getAsInt())) newest = article;
            }
            if (newest == null || "bugunyazanlar".equals(categoryLinkName) && newest.get("age").getAsInt() >= 24) continue;
            JsonObject o = new JsonObject();
            o.add("Id", newest.get("id"));
            o.add("AuthorId", author.get("id"));
            o.add("Name", author.get("name"));
            o.add("Surname", author.get("surName"));
            o.addProperty("Author", author.get("name").getAsString() + " " + author.get("surName").getAsString());
            o.add("Title", newest.get("title"));
            o.add("Spot", newest.get("spot"));
            o.addProperty("NewsDate", date(newest));
            o.addProperty("Category", link);
            list.add(o);
        }
        return list;
    }

    private JsonObject byId(String table, String id) {
        for (JsonElement e : data.getAsJsonArray(table)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject one(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    /** Galleries and videos (newest first: the newest is the headline, the rest the list, 10 a page), a gallery's photos, and the web pages under base_url. */
    private void registerMedia(LocalServer server) {
        server.route("GET", API + "GetGallery", r -> LocalServer.json(mediaPage("galleries", r.query.get("categoryId"), "GalleryList", 0)))
                .route("GET", API + "GetGalleryList", r -> LocalServer.json(mediaPage("galleries", r.query.get("categoryId"), "GalleryList", Integer.parseInt(r.query.get("page")))))
                .route("GET", API + "GetGalleryDetail", r -> {
                    JsonObject gallery = byId("galleries", r.query.get("galleryId"));
                    return gallery == null ? LocalServer.json(404, new JsonObject()) : LocalServer.json(galleryDetail(gallery));
                })
                .route("GET", API + "GetVideo", r -> LocalServer.json(mediaPage("videos", categoryIdOf(r.query.get("category")), "VideoList", 0)))
                .route("GET", API + "GetVideoList", r -> LocalServer.json(mediaPage("videos", categoryIdOf(r.query.get("category")), "VideoList", Integer.parseInt(r.query.get("page")))));
        for (String page : new String[]{"hakkinda", "iletisim", "havadurumu", "piyasalar", "namazvakti"}) {
            server.route("GET", "/" + page, r -> new LocalServer.Reply(200, "text/html; charset=utf-8", webPage(page).getBytes(StandardCharsets.UTF_8)));
        }
    }

    /** Page 0 holds the "Headlines" (the newest item) and the first page of the list; later pages only the list. */
    private JsonObject mediaPage(String table, String categoryId, String listKey, int page) {
        java.util.List<JsonObject> items = new java.util.ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(table)) {
            JsonObject item = e.getAsJsonObject();
            if (categoryId == null || categoryId.equals("0") || item.get("categoryId").getAsString().equals(categoryId)) items.add(item);
        }
        items.sort(java.util.Comparator.comparingDouble(item -> item.get("age").getAsDouble()));
        JsonArray headlines = new JsonArray(), list = new JsonArray();
        if (!items.isEmpty()) headlines.add(headline(items.get(0)));
        for (JsonObject item : page(items.subList(Math.min(1, items.size()), items.size()), page - 1)) list.add(table.equals("videos") ? video(item) : gallery(item));
        JsonObject o = one(listKey, list);
        if (page == 0) o.add("Headlines", headlines);
        return o;
    }

    private JsonObject gallery(JsonObject g) {
        JsonObject o = new JsonObject();
        o.add("Id", g.get("id"));
        o.add("Title", g.get("title"));
        o.addProperty("Image", "https://images.example/img/g" + g.get("id") + "-1.png");
        o.add("Category", byId("categories", g.get("categoryId").getAsString()).get("name"));
        o.addProperty("GalleryDate", date(g));
        return o;
    }

    private JsonObject video(JsonObject v) {
        JsonObject category = byId("categories", v.get("categoryId").getAsString());
        JsonObject o = new JsonObject();
        o.add("Id", v.get("id"));
        o.add("Title", v.get("title"));
        o.add("Spot", v.get("description"));
        o.addProperty("Image", "https://images.example/img/v" + v.get("id") + ".png");
        o.addProperty("VideoDate", date(v));
        o.add("LinkName", category.get("linkName"));
        o.add("Category", category.get("name"));
        o.add("CategoryId", category.get("id"));
        o.add("CategoryName", category.get("name"));
        o.addProperty("CategoryColor", category.get("color").getAsString().substring(1));
        o.addProperty("ContentType", 4);
        o.addProperty("Video", true);
        return o;
    }

    private JsonObject headline(JsonObject item) {
        boolean video = item.has("duration");
        JsonObject category = byId("categories", item.get("categoryId").getAsString());
        JsonObject o = new JsonObject();
        o.add("Id", item.get("id"));
        o.add("Title", item.get("title"));
        o.add("Spot", item.has("content") ? item.get("content") : item.get("description"));
        o.addProperty("Image", video ? "https://images.example/img/v" + item.get("id") + ".png" : "https://images.example/img/g" + item.get("id") + "-1.png");
        o.addProperty("NewsDate", date(item));
        o.add("Category", category.get("linkName"));
        o.add("MainCategoryId", category.get("id"));
        o.add("MainCategory", category.get("name"));
        o.addProperty("MainCategoryColor", category.get("color").getAsString().substring(1));
        o.addProperty("LinkName", video ? "video-galeri" : "foto-galeri");
        o.addProperty("ContentType", video ? 4 : 3);
        o.addProperty("Gallery", !video);
        o.addProperty("Video", video);
        o.addProperty("ShareUrl", "https://www.newspaper.example/" + (video ? "video/" : "galeri/") + item.get("id"));
        return o;
    }

    /** Each photo's caption, with its image as the gallery's numbered files. */
    private static JsonObject galleryDetail(JsonObject g) {
        JsonArray images = new JsonArray();
        JsonArray titles = g.getAsJsonArray("images");
        for (int i = 0; i < titles.size(); i++) {
            JsonObject image = new JsonObject();
            image.add("Title", titles.get(i));
            image.addProperty("Url", "https://images.example/img/g" + g.get("id") + "-" + (i + 1) + ".png");
            image.addProperty("BigImage", "https://images.example/img/g" + g.get("id") + "-" + (i + 1) + ".png");
            images.add(image);
        }
        JsonObject o = one("GalleryImageList", images);
        o.add("ShareTitle", g.get("title"));
        o.addProperty("ShareUrl", "https://www.newspaper.example/galeri/" + g.get("id"));
        return o;
    }

    /** A category's link name to its id (null stays null: every category). */
    private String categoryIdOf(String linkName) {
        if (linkName == null) return null;
        for (JsonElement c : data.getAsJsonArray("categories")) {
            if (c.getAsJsonObject().get("linkName").getAsString().equals(linkName)) return c.getAsJsonObject().get("id").getAsString();
        }
        return "-1";
    }

    private String date(JsonObject item) {
        return "/Date(" + (now - Math.round(item.get("age").getAsDouble() * 3600_000L)) + ")/";
    }

    /** The site's pages: about and contact list the sections and the columnists; weather, markets and prayer times their tables. */
    private String webPage(String name) {
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"/></head><body><ul>");
        switch (name) {
            case "havadurumu":
                for (JsonElement c : data.getAsJsonArray("cities")) {
                    JsonObject city = c.getAsJsonObject();
                    html.append("<li>").append(city.get("name").getAsString()).append(" ").append(city.get("low")).append("/").append(city.get("high")).append("</li>");
                }
                break;
            case "namazvakti":
                for (JsonElement c : data.getAsJsonArray("cities")) {
                    JsonObject city = c.getAsJsonObject();
                    html.append("<li>").append(city.get("name").getAsString()).append(" ").append(city.get("imsak").getAsString()).append(" ").append(city.get("gunes").getAsString()).append("</li>");
                }
                break;
            case "piyasalar":
                for (JsonElement f : data.getAsJsonArray("finance")) {
                    JsonObject rate = f.getAsJsonObject();
                    html.append("<li>").append(rate.get("displayName").getAsString()).append(" ").append(rate.get("son")).append("</li>");
                }
                break;
            default:
                for (JsonElement c : data.getAsJsonArray("categories")) html.append("<li>").append(c.getAsJsonObject().get("name").getAsString()).append("</li>");
                for (JsonElement a : data.getAsJsonArray("authors")) {
                    html.append("<li>").append(a.getAsJsonObject().get("name").getAsString()).append(" ").append(a.getAsJsonObject().get("surName").getAsString()).append("</li>");
                }
        }
        return html.append("</ul></body></html>").toString();
    }

    /** News detail pages (GetNewsList, getnewsdetail) and author column pages (GetAuthors, GetAuthorDrafts, GetAuthorDraft). */
    private void registerDetail(LocalServer server) {
        server.route("GET", API + "GetNewsList", r -> {
            // Content type 4 pages through the videos, every other type through the news.
            String table = "4".equals(r.query.get("contentType")) ? "videos" : "news";
            JsonObject news = byId(table, r.query.get("id"));
            if (news == null) return LocalServer.json(404, new JsonObject());
            java.util.List<JsonObject> list = new java.util.ArrayList<>();
            for (JsonElement e : data.getAsJsonArray(table)) {
                JsonObject n = e.getAsJsonObject();
                if (n != news && n.get("categoryId").equals(news.get("categoryId")) && !n.has("infoCard")) list.add(n);
            }
            list.sort(java.util.Comparator.comparingInt(n -> n.get("age").getAsInt()));
            list.add(0, news);
            JsonArray page = new JsonArray();
            for (JsonObject n : page(list, Integer.parseInt(r.query.get("page")))) page.add(table.equals("videos") ? videoDetail(n) : newsDetail(n));
            JsonObject o = one("NewsList", page);
            o.addProperty("Total", list.size());
            return LocalServer.json(o);
        }).route("GET", API + "getnewsdetail", r -> {
            JsonObject news = byId("news", r.query.get("id"));
            if (news == null) return LocalServer.json(404, new JsonObject());
            JsonObject o = one("Content", new com.google.gson.JsonPrimitive(newsContent(news)));
            o.addProperty("Tag", "");
            return LocalServer.json(o);
        }).route("GET", API + "GetAuthors", r -> {
            // Today's columns, each author's newest; the asked column first.
            java.util.List<JsonObject> list = new java.util.ArrayList<>();
            for (JsonElement a : data.getAsJsonArray("authors")) {
                java.util.List<JsonObject> columns = columns(a.getAsJsonObject().get("id").getAsString());
                if (!columns.isEmpty()) list.add(columns.get(0));
            }
            list.sort(java.util.Comparator.comparingInt(c -> c.get("age").getAsInt()));
            JsonObject asked = byId("articles", r.query.get("id"));
            if (asked != null) {
                list.remove(asked);
                list.add(0, asked);
            }
            return LocalServer.json(columnDetailPage(list, Integer.parseInt(r.query.get("page"))));
        }).route("GET", API + "GetAuthorDrafts", r -> LocalServer.json(columnDetailPage(columns(r.query.get("authorid")), Integer.parseInt(r.query.get("page")))))
                .route("GET", API + "GetAuthorDraft", r -> {
                    // The client sends the author's id as "auhtorId".
                    JsonArray page = new JsonArray();
                    for (JsonObject c : page(columns(r.query.get("auhtorId")), Integer.parseInt(r.query.get("page")))) page.add(column(c, false));
                    return LocalServer.json(one("CategoryNewsList", page));
                });
    }

    /** Lists go out PAGE_SIZE to a page. */
    private static final int PAGE_SIZE = 10;

    /** Page (from 0) of a list; a page before the first is the first. */
    private static <T> java.util.List<T> page(java.util.List<T> list, int page) {
        int from = Math.min(list.size(), Math.max(0, page) * PAGE_SIZE);
        return list.subList(from, Math.min(list.size(), from + PAGE_SIZE));
    }

    private JsonObject newsDetail(JsonObject news) {
        JsonObject o = new JsonObject();
        o.add("Id", news.get("id"));
        o.addProperty("ContentType", 1);
        o.add("Title", news.get("title"));
        o.add("Spot", news.get("spot"));
        o.addProperty("Content", newsContent(news));
        o.addProperty("NewsDate", date(news));
        o.addProperty("ShareUrl", "https://www.newspaper.example/haber/" + news.get("id").getAsString());
        o.add("ImageList", new JsonArray());
        return o;
    }

    /** A video's page: its description as the text, and its poster, whose tap plays the file. */
    private JsonObject videoDetail(JsonObject video) {
        JsonObject o = new JsonObject();
        o.add("Id", video.get("id"));
        o.addProperty("ContentType", 4);
        o.add("Title", video.get("title"));
        o.add("Spot", video.get("description"));
        o.addProperty("Content", "<p>" + video.get("description").getAsString() + "</p>");
        o.addProperty("NewsDate", date(video));
        o.addProperty("ShareUrl", "https://www.newspaper.example/video/" + video.get("id").getAsString());
        o.addProperty("VideoUrl", "https://video.example/v" + video.get("id").getAsString() + ".mp4");
        o.addProperty("Video", true);
        JsonObject poster = new JsonObject();
        poster.add("Title", video.get("title"));
        poster.addProperty("Url", "https://images.example/img/v" + video.get("id").getAsString() + ".png");
        poster.addProperty("BigImage", "https://images.example/img/v" + video.get("id").getAsString() + ".png");
        JsonArray images = new JsonArray();
        images.add(poster);
        o.add("ImageList", images);
        return o;
    }

    /** The cards' HTML, in order. */
    private static String newsContent(JsonObject news) {
        StringBuilder html = new StringBuilder();
        for (JsonElement c : news.getAsJsonArray("cards")) {
            JsonObject card = c.getAsJsonObject();
            if (card.has("cards")) html.append(newsContent(card));
            JsonObject d = card.getAsJsonObject("data");
            if (card.has("cards") || d == null || !d.has("content")) continue;
            String type = card.get("type").getAsString();
            html.append(type.matches("H[1-6]") ? "<" + type.toLowerCase() + ">" + d.get("content").getAsString() + "</" + type.toLowerCase() + ">" : d.get("content").getAsString());
        }
        return html.toString();
    }

    /** The author's columns, newest first. */
    private java.util.List<JsonObject> columns(String authorId) {
        java.util.List<JsonObject> list = new java.util.ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("articles")) {
            if (e.getAsJsonObject().get("authorId").getAsString().equals(authorId)) list.add(e.getAsJsonObject());
        }
        list.sort(java.util.Comparator.comparingInt(c -> c.get("age").getAsInt()));
        return list;
    }

    private JsonObject columnDetailPage(java.util.List<JsonObject> columns, int page) {
        JsonArray list = new JsonArray();
        for (JsonObject c : page(columns, page)) list.add(column(c, true));
        JsonObject o = one("CategoryNewsList", list);
        o.addProperty("Total", columns.size());
        return o;
    }

    /** A column as AuthorsDetail (detail) or as Authors (list) keys. */
    private JsonObject column(JsonObject article, boolean detail) {
        JsonObject author = byId("authors", article.get("authorId").getAsString());
        JsonObject o = new JsonObject();
        o.add("Id", article.get("id"));
        o.add("AuthorId", author.get("id"));
        o.addProperty("Author", author.get("name").getAsString() + " " + author.get("surName").getAsString());
        o.add("Title", article.get("title"));
        o.addProperty("NewsDate", date(article));
        o.addProperty("ShareUrl", "https://www.newspaper.example/yazarlar/" + article.get("id").getAsString());
        o.addProperty("Url", "https://www.newspaper.example/yazarlar/" + article.get("id").getAsString());
        if (!detail) {
            o.add("Name", author.get("name"));
            o.add("Surname", author.get("surName"));
            o.add("Spot", article.get("spot"));
            o.add("Category", byId("categories", author.get("categoryId").getAsString()).get("linkName"));
        }
        return o;
    }

    /**
     * The main page (v2/getmain) and its further pages (GetMainNews, from page 2), category pages
     * (v2/getbycategory, GetNewsByCategory) and their further pages (GetNewsByCategoryInfinite, from
     * page 1), the notified news (GetNotification) and the newspaper front pages of a day
     * (the newspaper service's XmlService.svc/date/yyyy-MM-dd).
     */
    private void registerNews(LocalServer server) {
        server.route("GET", API + "v2/getmain", r -> LocalServer.json(mainPage()))
                .route("GET", API + "GetMainNews", r -> LocalServer.json(newsPage(null, Integer.parseInt(r.query.get("page")) - 1)))
                .route("GET", API + "v2/getbycategory", r -> LocalServer.json(categoryPage(r.query.get("category"))))
                .route("GET", API + "GetNewsByCategory", r -> LocalServer.json(categoryPage(r.query.get("category"))))
                .route("GET", API + "GetNewsByCategoryInfinite", r -> LocalServer.json(one("ShortNewsList", newsPage(r.query.get("category"), Integer.parseInt(r.query.get("page"))))))
                .route("GET", API + "GetNotification", r -> LocalServer.json(one("NewsList", notifiedNews())))
                .route("GET", "/XmlService.svc/date/*", r -> LocalServer.json(newspapers(r.path.substring(r.path.lastIndexOf('/') + 1))));
    }

    private JsonObject mainPage() {
        JsonObject o = new JsonObject();
        o.add("Headlines", headlines("C", null));
        o.add("HeadlinesD", headlines("D", null));
        o.add("CategoryNewsList", newsPage(null, 0));
        o.add("Authors", authorList(null));
        JsonArray videos = new JsonArray();
        java.util.List<JsonObject> oldestFirst = newest("videos", null);
        java.util.Collections.reverse(oldestFirst);
        for (JsonObject v : oldestFirst) videos.add(video(v));
        o.add("VideoList", videos);
        return o;
    }

    private JsonObject categoryPage(String linkName) {
        JsonObject o = new JsonObject();
        o.add("Headlines", headlines("C", linkName));
        o.add("CategoryNewsList", newsPage(linkName, 0));
        return o;
    }

    /** The headline list ("C" or "D") of a category link name, or of every category. */
    private JsonArray headlines(String letter, String linkName) {
        JsonArray list = new JsonArray();
        for (JsonObject n : newest("news", linkName)) {
            if (!n.has("headline") || !n.get("headline").getAsString().equals(letter)) continue;
            JsonObject c = byId("categories", n.get("categoryId").getAsString());
            JsonObject o = newsItem(n);
            o.add("MainCategory", c.get("name"));
            o.addProperty("MainCategoryColor", c.get("color").getAsString().substring(1));
            list.add(o);
        }
        return list;
    }

    /** Page (from 0) of the news that are not info cards, of a category link name or of all. */
    private JsonArray newsPage(String linkName, int page) {
        java.util.List<JsonObject> news = newest("news", linkName);
        news.removeIf(n -> n.has("infoCard"));
        JsonArray list = new JsonArray();
        for (JsonObject n : page(news, page)) list.add(newsItem(n));
        return list;
    }

    private JsonArray notifiedNews() {
        JsonArray list = new JsonArray();
        for (JsonElement id : data.getAsJsonArray("notifications")) list.add(newsItem(byId("news", id.getAsString())));
        return list;
    }

    /** Every newspaper's front page for a day up to today; none for a later day. */
    private JsonArray newspapers(String day) {
        JsonArray list = new JsonArray();
        if (java.time.LocalDate.parse(day).isAfter(java.time.LocalDate.now())) return list;
        for (JsonElement e : data.getAsJsonArray("newspapers")) {
            JsonObject p = e.getAsJsonObject(), o = new JsonObject();
            o.add("Id", p.get("id"));
            o.add("Name", p.get("name"));
            o.add("Order", p.get("order"));
            o.addProperty("Info", false);
            list.add(o);
        }
        return list;
    }

    private JsonObject newsItem(JsonObject n) {
        JsonObject c = byId("categories", n.get("categoryId").getAsString()), o = new JsonObject();
        o.add("Id", n.get("id"));
        o.add("Title", n.get("title"));
        o.add("Spot", n.get("spot"));
        o.addProperty("NewsDate", date(n));
        o.add("Category", c.get("name"));
        o.add("LinkName", c.get("linkName"));
        o.addProperty("Color", c.get("color").getAsString().substring(1));
        o.add("MainCategoryId", c.get("id"));
        o.addProperty("ContentType", 1);
        o.addProperty("Gallery", hasCard(n, "Gallery"));
        o.addProperty("Video", hasCard(n, "Video"));
        return o;
    }

    /** Items of a table (of a category link name, if given), newest first. */
    private java.util.List<JsonObject> newest(String table, String linkName) {
        java.util.List<JsonObject> list = new java.util.ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(table)) {
            JsonObject o = e.getAsJsonObject();
            if (linkName == null || linkName.equals(byId("categories", o.get("categoryId").getAsString()).get("linkName").getAsString())) list.add(o);
        }
        list.sort(java.util.Comparator.comparingDouble(o -> o.get("age").getAsDouble()));
        return list;
    }

    private static boolean hasCard(JsonObject n, String type) {
        if (n.has("cards")) for (JsonElement c : n.getAsJsonArray("cards")) if (c.getAsJsonObject().get("type").getAsString().equals(type)) return true;
        return false;
    }
}
