// Stands in for the app's remote HTTP hosts: an in-process HTTP server on 127.0.0.1 (free port) whose routes are added by path.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * new LocalServer().route("GET", "/api/x", req -> LocalServer.json(...)).start(); url() then gives
 * "http://127.0.0.1:port/" for the setting jalmevex.server.url. A route path ending in "/*"
 * matches every path below it. Unknown routes answer 404, a handler that throws answers 500.
 */
public class LocalServer {

    public static final Gson GSON = new Gson();

    public interface Handler {
        Reply handle(Request request) throws Exception;
    }

    public static class Request {
        public final String method, path, body;
        public final Map<String, String> query = new HashMap<>();
        /** Every value of each query parameter, in request order (repeated names keep all). */
        public final Map<String, List<String>> queries = new HashMap<>();
        private final HttpExchange exchange;

        Request(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getPath();
            body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                String name = URLDecoder.decode(kv[0], StandardCharsets.UTF_8);
                String value = kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "";
                query.put(name, value);
                queries.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
            }
        }

        /** Header names are case-insensitive; null when absent. */
        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** The body as a JSON object (empty when there is none). */
        public JsonObject json() {
            JsonObject o = body.isEmpty() ? null : GSON.fromJson(body, JsonObject.class);
            return o == null ? new JsonObject() : o;
        }
    }

    public static class Reply {
        final int status;
        final String contentType;
        final byte[] body;

        public Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    public static Reply json(Object value) {
        return json(200, value);
    }

    public static Reply json(int status, Object value) {
        return new Reply(status, "application/json; charset=utf-8", GSON.toJson(value).getBytes(StandardCharsets.UTF_8));
    }

    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private HttpServer server;
    private final List<Runnable> stopping = new ArrayList<>();

    public LocalServer route(String method, String path, Handler handler) {
        routes.put(method + " " + path, handler);
        return this;
    }

    public synchronized LocalServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        server.start();
        return this;
    }

    public synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
        stopping.forEach(Runnable::run);
        stopping.clear();
    }

    /** Work a service does besides its routes, ended when the server stops. */
    public synchronized LocalServer onStop(Runnable end) {
        stopping.add(end);
        return this;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private Handler find(String method, String path) {
        Handler h = routes.get(method + " " + path);
        for (String p = path; h == null && p.lastIndexOf('/') > 0; ) {
            p = p.substring(0, p.lastIndexOf('/'));
            h = routes.get(method + " " + p + "/*");
        }
        return h;
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Request request = new Request(exchange);
            Handler handler = find(request.method, request.path);
            reply = handler == null ? json(404, Map.of("success", false, "message", "No route " + request.path)) : handler.handle(request);
        } catch (Exception e) {
            reply = json(500, Map.of("success", false, "message", String.valueOf(e)));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }
}
