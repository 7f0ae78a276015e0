// Stands in for the piriidcore REST service (CoreServiceUrl): account mails, my comments, post/remove comment, bookmarks; it keeps comments and bookmarks in the Firestore stand-in where the app reads them, with the app's configuration (data/firestore.json) and each entity's comment and reaction counts, as the backend does.
package server;

import com.google.firebase.Timestamp;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.SetOptions;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import static server.LocalServer.GSON;
import static server.LocalServer.json;

/**
 * new CoreService(firestore).register(server). The caller is read from the bearer token's payload
 * (user_id, email, name, picture); a user is known to the service from the first call carrying
 * their token. Comments go to allComments/{id} and to the thread the app lists (entities/{eid}/
 * comments, or allComments/{root}/comments for a reply); bookmarks to bookmarks/{id}. Lists come
 * newest first, PAGE at a time after the lastId given. When made, it writes the app's
 * configuration, the documents of data/firestore.json (keyed by path; other documents of their
 * collections are dropped, so every start serves the file's), and it keeps counts on the entity's
 * document (entities/{eid}): comments.quantity for the comments it posts, reactions.quantities and
 * total from the users' reaction documents ({target}/reactions/{uid}, one boolean per reaction),
 * counted while the server it is registered on runs.
 */
public class CoreService {
    public static final int PAGE = 10;
    private static final AtomicLong SEQ = new AtomicLong();

    private final FirebaseFirestore db;
    /** Lower-case e-mail to uid. */
    private final Map<String, String> users = new ConcurrentHashMap<>();

    public CoreService(FirebaseFirestore db) {
        this.db = db;
        try (InputStreamReader in = new InputStreamReader(CoreService.class.getResourceAsStream("data/firestore.json"), StandardCharsets.UTF_8)) {
            Map<String, Map<String, Object>> docs = GSON.fromJson(in, Map.class);
            for (String path : docs.keySet())
                for (DocumentSnapshot d : db.collection(path.substring(0, path.lastIndexOf('/'))).get().getResult().getDocuments())
                    if (!docs.containsKey(d.getReference().getPath())) d.getReference().delete();
            docs.forEach((path, fields) -> doc(path).set(fields));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public CoreService register(LocalServer server) {
        ListenerRegistration counting = db.collectionGroup("reactions").addSnapshotListener((snapshot, e) -> countReactions(snapshot));
        server.onStop(counting::remove);
        server.route("POST", "/api/auth/email/sendResetPassword", this::resetPassword)
                .route("POST", "/api/auth/email/sendActivation", this::activation)
                .route("GET", "/api/auth/myComments/getMyComments", this::myComments)
                .route("POST", "/api/auth/myComments/removeMyComment", this::removeComment)
                .route("POST", "/api/comments/postComment", this::postComment)
                .route("GET", "/api/bookmark", this::bookmarks)
                .route("POST", "/api/bookmark/add", this::addBookmark)
                .route("POST", "/api/bookmark/removebyid", r -> removeBookmarks(r, "id"))
                .route("POST", "/api/bookmark/remove", r -> removeBookmarks(r, "eid"));
        return this;
    }

    /**
     * Unlike the real service, this stub sends no mail; it only replies whether the address
     * belongs to a user whose token has reached this stub since it was made, so a registered user
     * who has not yet called with a token gets "User not found".
     */
    private LocalServer.Reply resetPassword(LocalServer.Request r) {
        boolean known = users.containsKey(str(r.json(), "email").toLowerCase(Locale.ROOT));
        return answer(200, known, known ? "Reset mail sent" : "User not found");
    }

    /**
     * Unlike the real service, no activation mail is sent; success only reflects whether the
     * caller's token payload carries a non-empty email claim.
     */
    private LocalServer.Reply activation(LocalServer.Request r) {
        JsonObject user = caller(r);
        if (user == null) return unauthorized();
        boolean hasMail = !str(user, "email").isEmpty();
        return answer(200, hasMail, hasMail ? "Activation mail sent" : "User has no e-mail");
    }

    private LocalServer.Reply postComment(LocalServer.Request r) {
        JsonObject user = caller(r);
        if (user == null) return unauthorized();
        JsonObject body = r.json();
        JsonObject entity = body.has("entity") && body.get("entity").isJsonObject() ? body.getAsJsonObject("entity") : new JsonObject();
        String text = str(body, "body").trim(), rid = str(body, "rid"), app = header(r, "pid-app");
        if (text.isEmpty() || str(entity, "key").isEmpty()) return answer(400, false, "Empty comment");
        String eid = str(entity, "key").startsWith(app) ? str(entity, "key") : app + "--" + str(entity, "key");
        Map<String, Object> doc = new HashMap<>();
        DocumentReference thread;
        if (rid.isEmpty()) {
            thread = db.collection("entities").document(eid);
        } else {
            DocumentSnapshot parent = db.collection("allComments").document(rid).get().getResult();
            if (!parent.exists()) return answer(404, false, "No comment " + rid);
            String pid = parent.get("pid") != null ? (String) parent.get("pid") : rid;
            eid = (String) parent.get("eid");
            doc.put("rid", rid);
            doc.put("pid", pid);
            thread = db.collection("allComments").document(pid);
        }
        String id = String.format(Locale.ROOT, "c%09d", SEQ.incrementAndGet());
        Map<String, Object> author = new HashMap<>();
        author.put("uid", str(user, "user_id"));
        author.put("name", str(user, "name"));
        author.put("avatar", str(user, "picture"));
        doc.put("body", text);
        doc.put("confirmed", true);
        doc.put("createdAt", new Date());
        doc.put("eid", eid);
        doc.put("app", app);
        doc.put("user", author);
        doc.put("entity", GSON.fromJson(entity, Map.class));
        db.collection("allComments").document(id).set(doc);
        thread.collection("comments").document(id).set(doc);
        countComments(eid);
        Map<String, Object> data = new HashMap<>(doc);
        data.put("createdAt", iso((Date) doc.get("createdAt")));
        Map<String, Object> preview = new HashMap<>();
        preview.put("id", id);
        preview.put("data", data);
        return json(preview);
    }

    private LocalServer.Reply myComments(LocalServer.Request r) {
        JsonObject user = caller(r);
        if (user == null) return unauthorized();
        List<Map<String, Object>> data = new ArrayList<>();
        for (DocumentSnapshot d : page(db.collection("allComments").whereEqualTo("user.uid", str(user, "user_id")), r)) {
            Map<String, Object> item = new HashMap<>();
            item.put("id", d.getId());
            item.put("uid", d.get("user.uid"));
            item.put("name", d.get("user.name"));
            item.put("avatar", d.get("user.avatar"));
            item.put("body", d.get("body"));
            Timestamp t = (Timestamp) d.get("createdAt");
            item.put("createdAt", Map.of("_seconds", t.getSeconds(), "_nanoseconds", t.getNanoseconds()));
            item.put("eid", d.get("eid"));
            item.put("url", d.get("entity.url"));
            item.put("title", d.get("entity.title"));
            item.put("app", d.get("app"));
            item.put("confirmed", d.get("confirmed"));
            data.add(item);
        }
        return json(Map.of("success", true, "data", data));
    }

    private LocalServer.Reply removeComment(LocalServer.Request r) {
        JsonObject user = caller(r);
        if (user == null) return unauthorized();
        String id = str(r.json(), "contentId");
        DocumentSnapshot d = id.isEmpty() ? null : db.collection("allComments").document(id).get().getResult();
        if (d == null || !d.exists() || !str(user, "user_id").equals(d.get("user.uid")))
            return answer(404, false, "No comment " + id + " of this user");
        d.getReference().delete();
        (d.get("pid") == null ? db.collection("entities").document((String) d.get("eid")) : db.collection("allComments").document((String) d.get("pid")))
                .collection("comments").document(id).delete();
        countComments((String) d.get("eid"));
        return answer(200, true, "Removed");
    }

    private LocalServer.Reply bookmarks(LocalServer.Request r) {
        JsonObject user = caller(r);
        if (user == null) return unauthorized();
        Query mine = db.collection("bookmarks").whereEqualTo("uid", str(user, "user_id"));
        List<DocumentSnapshot> page = page(mine, r);
        List<Map<String, Object>> data = new ArrayList<>();
        for (DocumentSnapshot d : page) {
            Map<String, Object> item = new HashMap<>();
            item.put("id", d.getId());
            item.put("eid", d.get("eid"));
            item.put("app", d.get("app"));
            item.put("createdAt", d.get("createdAt"));
            for (String f : new String[]{"type", "image", "title", "url"}) item.put(f, d.get("entity." + f));
            data.add(item);
        }
        List<DocumentSnapshot> all = sorted(mine);
        boolean hasMore = !page.isEmpty() && !all.get(all.size() - 1).getId().equals(page.get(page.size() - 1).getId());
        return json(Map.of("hasMore", hasMore, "data", data));
    }

    private LocalServer.Reply addBookmark(LocalServer.Request r) {
        JsonObject user = caller(r);
        if (user == null) return unauthorized();
        JsonObject body = r.json();
        String uid = str(user, "user_id"), eid = str(body, "eid");
        if (eid.isEmpty()) return answer(400, false, "No eid");
        if (!db.collection("bookmarks").whereEqualTo("uid", uid).whereEqualTo("eid", eid).get().getResult().isEmpty())
            return answer(200, true, "Already bookmarked");
        Map<String, Object> doc = new HashMap<>();
        doc.put("app", str(body, "app"));
        doc.put("eid", eid);
        doc.put("uid", uid);
        doc.put("createdAt", new Date());
        doc.put("entity", body.has("entity") ? GSON.fromJson(body.get("entity"), Map.class) : new HashMap<>());
        db.collection("bookmarks").document(String.format(Locale.ROOT, "b%09d", SEQ.incrementAndGet())).set(doc);
        return answer(200, true, "Bookmarked");
    }

    /** Removes the caller's bookmarks whose document id ("id") or entity id ("eid") is the one sent. */
    private LocalServer.Reply removeBookmarks(LocalServer.Request r, String key) {
        JsonObject user = caller(r);
        if (user == null) return unauthorized();
        String value = str(r.json(), key);
        int removed = 0;
        for (DocumentSnapshot d : db.collection("bookmarks").whereEqualTo("uid", str(user, "user_id")).get().getResult().getDocuments())
            if (value.equals(key.equals("id") ? d.getId() : d.get("eid"))) {
                d.getReference().delete();
                removed++;
            }
        return removed > 0 ? answer(200, true, "Removed") : answer(404, false, "No bookmark " + value);
    }

    private void countComments(String eid) {
        int quantity = db.collection("allComments").whereEqualTo("eid", eid).get().getResult().size();
        db.collection("entities").document(eid).set(Map.of("comments", Map.of("quantity", quantity)), SetOptions.merge());
    }

    /** Per entity or comment, how many users chose each reaction, from all reaction documents. */
    private void countReactions(QuerySnapshot snapshot) {
        Map<String, Map<String, Integer>> counts = new HashMap<>();
        for (DocumentSnapshot d : snapshot.getDocuments()) {
            String target = d.getReference().getPath().replaceAll("/reactions/[^/]+$", "");
            if (!target.startsWith("entities/") && !target.startsWith("allComments/")) continue;
            Map<String, Integer> quantities = counts.computeIfAbsent(target, t -> new HashMap<>());
            d.getData().forEach((reaction, on) -> quantities.merge(reaction, Boolean.TRUE.equals(on) ? 1 : 0, Integer::sum));
        }
        counts.forEach((target, quantities) -> doc(target).set(Map.of("reactions",
                Map.of("quantities", quantities, "total", quantities.values().stream().mapToInt(Integer::intValue).sum())), SetOptions.merge()));
    }

    private DocumentReference doc(String path) {
        return db.collection(path.substring(0, path.lastIndexOf('/'))).document(path.substring(path.lastIndexOf('/') + 1));
    }

    private static List<DocumentSnapshot> sorted(Query query) {
        return query.orderBy("createdAt", Query.Direction.DESCENDING).get().getResult().getDocuments();
    }

    /** PAGE documents after the one named by the lastId query (from the first without it; none if it is unknown). */
    private static List<DocumentSnapshot> page(Query query, LocalServer.Request r) {
        List<DocumentSnapshot> all = sorted(query);
        String lastId = r.query.get("lastId");
        int from = 0;
        if (lastId != null && !lastId.isEmpty()) {
            from = all.size();
            for (int i = 0; i < all.size(); i++) if (all.get(i).getId().equals(lastId)) from = i + 1;
        }
        return all.subList(from, Math.min(all.size(), from + PAGE));
    }

    /** The bearer token's payload, or null without a readable token; a caller with an e-mail becomes known. */
    private JsonObject caller(LocalServer.Request r) {
        // The token's payload is Base64url-decoded and accepted as is, with no check of its
        // signature, issuer or expiry, unlike a backend that verifies the ID token; any token
        // whose second dot-separated part decodes to JSON with a user_id is taken as that user.
        String auth = header(r, "Authorization");
        String[] parts = auth.startsWith("Bearer ") ? auth.substring(7).split("\\.") : new String[0];
        try {
            JsonObject claims = parts.length < 2 ? null : GSON.fromJson(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8), JsonObject.class);
            if (claims == null || str(claims, "user_id").isEmpty()) return null;
            if (!str(claims, "email").isEmpty()) users.put(str(claims, "email").toLowerCase(Locale.ROOT), str(claims, "user_id"));
            return claims;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String header(LocalServer.Request r, String name) {
        String v = r.header(name);
        return v == null ? "" : v;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String iso(Date date) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(date);
    }

    private static LocalServer.Reply unauthorized() {
        return answer(401, false, "Unauthorized");
    }

    private static LocalServer.Reply answer(int status, boolean success, String message) {
        return json(status, Map.of("success", success, "message", message));
    }
}
