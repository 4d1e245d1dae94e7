// Stands in for the app's two web APIs: its own Play-store API (a google-play-scraper REST host:
// /api/apps/..., /api/developers/...) and the FreeToGame API (api/games, api/game). One HTTP server on
// 127.0.0.1 answers both from stubs/apps.json and stubs/games.json, and serves their /images/*.png.
package stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import javax.imageio.ImageIO;

public final class ApiServer {
    private static final String PLAY = "https://play.google.com/store/apps/";
    private static final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private static final List<JsonObject> apps = new ArrayList<>();
    private static final List<JsonObject> games = new ArrayList<>();
    private static String base;

    /** Starts the server once per JVM (also across Robolectric's class loaders) and returns its base URL. */
    public static synchronized String start() {
        if (base == null) base = System.getProperty("stubs.apiServer");
        if (base != null) return base;
        try {
            for (JsonElement e : read("stubs/apps.json")) {
                JsonObject app = e.getAsJsonObject();
                String devId = app.get("devId").getAsString();
                double price = app.get("price").getAsDouble();
                app.addProperty("url", PLAY + "details?id=" + app.get("appId").getAsString());
                app.addProperty("scoreText", String.format(Locale.ROOT, "%.1f", app.get("score").getAsDouble()));
                app.addProperty("free", price == 0);
                app.addProperty("priceText", price == 0 ? "Free" : String.format(Locale.ROOT, "$%.2f", price));
                JsonObject developer = new JsonObject();
                developer.addProperty("devId", devId);
                developer.addProperty("url", PLAY + "developer?id=" + URLEncoder.encode(devId, "UTF-8"));
                app.add("developer", developer);
                apps.add(app);
            }
            for (JsonElement e : read("stubs/games.json")) games.add(e.getAsJsonObject());
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", ApiServer::handle);
            // started from a daemon thread, so its dispatcher thread is a daemon too and never holds the JVM open
            Thread starter = new Thread(server::start);
            starter.setDaemon(true);
            starter.start();
            starter.join();
            base = "http://127.0.0.1:" + server.getAddress().getPort();
            System.setProperty("stubs.apiServer", base);
            return base;
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Iterable<JsonElement> read(String file) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)).getAsJsonArray();
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        try {
            if (path.startsWith("/images/") && path.endsWith(".png")) {
                BufferedImage image = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
                for (int x = 0; x < 32; x++) for (int y = 0; y < 32; y++) image.setRGB(x, y, path.hashCode() & 0xFFFFFF);
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                ImageIO.write(image, "png", png);
                send(exchange, 200, "image/png", png.toByteArray());
                return;
            }
            Object answer = null;
            String[] parts = path.split("/"); // "", "api", "apps", id, "similar"
            if (path.matches("/api/apps/?")) {
                answer = Collections.singletonMap("results", limit(searchApps(query), query));
            } else if (parts.length == 4 && parts[2].equals("apps")) {
                answer = find(apps, "appId", parts[3]);
            } else if (parts.length == 5 && parts[2].equals("apps") && parts[4].equals("similar")) {
                JsonObject app = find(apps, "appId", parts[3]);
                List<JsonObject> similar = new ArrayList<>();
                // Similar apps are every other catalogue app with the same genreId, in catalogue
                // order, rather than the list the store itself picks.
                if (app != null) for (JsonObject other : apps)
                    if (other != app && other.get("genreId").equals(app.get("genreId"))) similar.add(other);
                if (app != null) answer = Collections.singletonMap("results", limit(similar, query));
            } else if (parts.length == 4 && parts[2].equals("developers")) {
                List<JsonObject> own = new ArrayList<>();
                for (JsonObject app : apps) if (app.get("devId").getAsString().equals(parts[3])) own.add(app);
                if (!own.isEmpty()) answer = Collections.singletonMap("apps", own);
            } else if (path.equals("/api/games")) {
                answer = platformGames(query.getOrDefault("platform", "all"), query.getOrDefault("sort-by", ""));
            } else if (path.equals("/api/game")) {
                answer = find(games, "id", query.getOrDefault("id", ""));
            }
            if (answer == null) {
                send(exchange, 404, "application/json", "{\"status\":0,\"status_message\":\"Not found\"}".getBytes(StandardCharsets.UTF_8));
            } else {
                String json = gson.toJson(answer).replace("\"/images/", "\"" + base + "/images/");
                send(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Filters by collection, category and query words (all that are given; words match title, summary, description and genre); query hits rank first, ties keep catalogue order. */
    private static List<JsonObject> searchApps(Map<String, String> query) {
        List<String> words = query.containsKey("q") ? words(query.get("q")) : Collections.<String>emptyList();
        Map<JsonObject, Integer> hits = new IdentityHashMap<>();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject app : apps) {
            if (query.containsKey("collection") && !app.getAsJsonArray("collections").contains(new JsonPrimitive(query.get("collection")))) continue;
            if (query.containsKey("category") && !app.get("genreId").getAsString().equals(query.get("category"))) continue;
            List<String> text = words(app.get("title").getAsString() + " " + app.get("summary").getAsString() + " " + app.get("description").getAsString()
                    + " " + app.get("genreId").getAsString()); // a category's title finds its apps
            int count = 0;
            // Ranking is only a count of query words that begin some word of the app's text, not
            // the store's own search ranking.
            for (String word : words) for (String t : text) if (t.startsWith(word)) { count++; break; }
            if (!words.isEmpty() && count == 0) continue;
            hits.put(app, count);
            found.add(app);
        }
        found.sort(Comparator.comparing(app -> -hits.get(app)));
        return found;
    }

    private static List<JsonObject> platformGames(String platform, String sortBy) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject game : games)
            if (platform.equals("all") || game.get("platform").getAsString().toLowerCase(Locale.ROOT).contains(platform.toLowerCase(Locale.ROOT))) found.add(game);
        if (sortBy.equals("release-date")) found.sort(Comparator.comparing((JsonObject g) -> g.get("release_date").getAsString()).reversed());
        else if (sortBy.equals("popularity")) found.sort(Comparator.comparing((JsonObject g) -> -g.get("popularity").getAsInt()));
        else if (sortBy.equals("alphabetical")) found.sort(Comparator.comparing((JsonObject g) -> g.get("title").getAsString().toLowerCase(Locale.ROOT)));
        return found.isEmpty() ? null : found;
    }

    private static List<String> words(String text) {
        List<String> words = new ArrayList<>(Arrays.asList(text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")));
        words.remove("");
        return words;
    }

    private static List<JsonObject> limit(List<JsonObject> list, Map<String, String> query) {
        int num = query.containsKey("num") ? Integer.parseInt(query.get("num")) : list.size();
        return new ArrayList<>(list.subList(0, Math.min(num, list.size())));
    }

    private static JsonObject find(List<JsonObject> list, String key, String id) {
        for (JsonObject item : list) if (item.get(key).getAsString().equals(id)) return item;
        return null;
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
