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
}
