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

    /** Each author (of the category's link name, if given) with the newest article. */
    private JsonArray authorList(String categoryLinkName) {
        JsonArray list = new JsonArray();
        for (JsonElement a : data.getAsJsonArray("authors")) {
            JsonObject author = a.getAsJsonObject();
            String link = byId("categories", author.get("categoryId").getAsString()).get("linkName").getAsString();
            if (categoryLinkName != null && !categoryLinkName.equals(link)) continue;
            JsonObject newest = null;
            for (JsonElement r : data.getAsJsonArray("articles")) {
                JsonObject article = r.getAsJsonObject();
                if (article.get("authorId").equals(author.get("id"))
                        && (newest == null || article.get("age").getAsInt() < newest.get("age").getAsInt())) newest = article;
            }
            if (newest == null) continue;
            JsonObject o = new JsonObject();
            o.add("Id", newest.get("id"));
            o.add("AuthorId", author.get("id"));
            o.add("Name", author.get("name"));
            o.add("Surname", author.get("surName"));
            o.addProperty("Author", author.get("name").getAsString() + " " + author.get("surName").getAsString());
            o.add("Title", newest.get("title"));
            o.add("Spot", newest.get("spot"));
            o.addProperty("NewsDate", "/Date(" + (now - newest.get("age").getAsLong() * 3600_000L) + ")/");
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

    /** News lists go out newest first, NEWS_PAGE to a page. */
    private static final int NEWS_PAGE = 10;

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
        for (int i = Math.max(0, page) * NEWS_PAGE; i < news.size() && i < (Math.max(0, page) + 1) * NEWS_PAGE; i++) list.add(newsItem(news.get(i)));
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

    private JsonObject video(JsonObject v) {
        JsonObject c = byId("categories", v.get("categoryId").getAsString()), o = new JsonObject();
        o.add("Id", v.get("id"));
        o.add("Title", v.get("title"));
        o.add("Spot", v.get("description"));
        o.addProperty("VideoDate", date(v));
        o.add("LinkName", c.get("linkName"));
        o.add("Category", c.get("linkName"));
        o.add("CategoryId", c.get("id"));
        o.add("CategoryName", c.get("name"));
        o.addProperty("CategoryColor", c.get("color").getAsString().substring(1));
        o.addProperty("ContentType", 4);
        o.addProperty("Video", true);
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

    private String date(JsonObject item) {
        return "/Date(" + (now - Math.round(item.get("age").getAsDouble() * 3600_000L)) + ")/";
    }
}
