// The Baidu content (CPU) service behind the Baidu content SDK stand-in
// (stubs/com/baidu/mobads/sdk/api/NativeCPUManager): GET baidu/cpu/v1?channel=&page=&scene=&keywords=
// answers {"items": [...]} built from stubs/backendstub/data/news.json — the hot list channel (1090)
// gives "hotkey" items (one per hot word), every other channel the news items; three pages per
// channel, a later page is empty. Not signed: the SDK calls it, not the app's HTTP clients.
// Also the 360 news service (News360Impl): msgApi/v4 (vgtype getTab: the channels of news.json's
// "categories"; getMsg: the news of a channel) and qihooApi/v4 (the single feed), unsigned.
package backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

final class NewsApi {

    private static final String HOT_CHANNEL = "1090";
    private static final int PAGES = 3;

    private final JsonObject data;
    private final Supplier<String> baseUrl;

    NewsApi(JsonObject data, Supplier<String> baseUrl) {
        this.data = data;
        this.baseUrl = baseUrl;
    }

    boolean handle(HttpExchange ex, String path) throws IOException {
        if (path.equals("msgApi/v4") || path.equals("qihooApi/v4")) return handle360(ex, path);
        if (!path.equals("baidu/cpu/v1")) return false;
        Map<String, String> p = query(ex.getRequestURI().getRawQuery());
        int page = parse(p.get("page"), 1);
        String channel = p.getOrDefault("channel", "");
        String keywords = p.getOrDefault("keywords", "");
        JsonArray items = new JsonArray();
        if (page >= 1 && page <= PAGES) {
            if (channel.equals(HOT_CHANNEL)) {
                for (JsonElement w : data.getAsJsonArray("hotWords")) {
                    JsonObject o = new JsonObject();
                    o.addProperty("type", "hotkey");
                    o.addProperty("title", w.getAsString());
                    o.addProperty("hotWord", w.getAsString());
                    items.add(o);
                }
            } else {
                for (JsonElement e : data.getAsJsonArray("news")) {
                    JsonObject o = e.getAsJsonObject().deepCopy();
                    String title = o.get("title").getAsString();
                    if (!keywords.isEmpty()) o.addProperty("title", keywords + "：" + title);
                    o.addProperty("updateTime", "2026-12-14 08:00");
                    o.addProperty("contentClickUrl", baseUrl.get() + "/files/news/article.html?c=" + channel + "&p=" + page);
                    o.add("imageUrls", urls(o.getAsJsonArray("imageUrls")));
                    if (o.has("thumbUrl")) o.addProperty("thumbUrl", baseUrl.get() + "/" + o.get("thumbUrl").getAsString());
                    items.add(o);
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("items", items);
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
        return true;
    }

    /**
     * The 360 news service of News360Impl: msgApi/v4?vgtype=getTab answers {code, data: [channels]},
     * msgApi/v4?vgtype=getMsg&ctype= and qihooApi/v4 answer {code, data: {data: [articles]}}.
     */
    private boolean handle360(HttpExchange ex, String path) throws IOException {
        Map<String, String> p = query(ex.getRequestURI().getRawQuery());
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 0);
        answer.addProperty("msg", "success");
        if (path.equals("msgApi/v4") && "getTab".equals(p.get("vgtype"))) {
            answer.add("data", data.getAsJsonArray("categories"));
        } else {
            String channel = p.getOrDefault("ctype", "qihoo");
            JsonArray list = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("news")) {
                JsonObject n = e.getAsJsonObject();
                if (!n.get("type").getAsString().equals("news")) continue;
                JsonObject o = new JsonObject();
                o.addProperty("title", n.get("title").getAsString());
                o.addProperty("from", n.get("author").getAsString());
                o.addProperty("timestamp", "2026-12-14 08:00");
                o.add("imageUrls", urls(n.getAsJsonArray("imageUrls")));
                o.addProperty("url", baseUrl.get() + "/files/news/article.html?c=" + channel);
                list.add(o);
            }
            JsonObject wrap = new JsonObject();
            wrap.addProperty("code", 0);
            wrap.add("data", list);
            answer.add("data", wrap);
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
        return true;
    }

    private JsonArray urls(JsonArray paths) {
        JsonArray out = new JsonArray();
        if (paths != null) {
            for (JsonElement e : paths) out.add(baseUrl.get() + "/" + e.getAsString());
        }
        return out;
    }

    private static int parse(String s, int def) {
        try {
            return s == null ? def : Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> out = new HashMap<>();
        if (raw == null) return out;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) out.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
        return out;
    }
}
