// Stand-in for the app's wallpaper and emoji backends: the handlers BackendServer routes
// wallCfg/v1, imgCfg/v1 (wallpaper feed and image config) and getQpEmojiTitle/v1,
// getQpEmojiInfo/v1 (emoji packs, paged) to, built from stubs/backendstub/data/media.json.
package backendstub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/** Wallpaper and emoji endpoints; answers in the ResponseWrap shape (code, message, data). */
final class MediaApi {
    private final Gson gson = new Gson();
    private final JsonObject data;
    private final Supplier<String> baseUrl;

    MediaApi(JsonObject data, Supplier<String> baseUrl) {
        this.data = data;
        this.baseUrl = baseUrl;
    }

    /** The answer for {@code path}, or null when it is none of these endpoints. */
    String route(String path, Map<String, String> p) {
        switch (path) {
            case "wallCfg/v1": return imgArr("wallpapers");
            case "imgCfg/v1": return imgArr("images");
            case "getQpEmojiTitle/v1": return page(withUrls(data.getAsJsonArray("emojiTitles"), null), p);
            case "getQpEmojiInfo/v1": {
                String titleId = p.get("titleId");
                if (titleId == null || titleId.isEmpty()) return answer(400, null, "missing titleId");
                return page(withUrls(data.getAsJsonArray("emojis"), titleId), p);
            }
            default: return null;
        }
    }

    /** {imgArr: [...]} with the shipped files as links to this server. */
    private String imgArr(String key) {
        JsonArray arr = new JsonArray();
        for (JsonObject o : withUrls(data.getAsJsonArray(key), null)) arr.add(o);
        JsonObject d = new JsonObject();
        d.add("imgArr", arr);
        return answer(200, d, "");
    }

    /** Items (of the title {@code titleId} when given) with path values turned into links. */
    private List<JsonObject> withUrls(JsonArray items, String titleId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : items) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            if (titleId != null && !(c.has("titleId") && titleId.equals(c.get("titleId").getAsString()))) continue;
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                JsonElement v = en.getValue();
                if (v.isJsonPrimitive() && v.getAsString().startsWith("/")) c.addProperty(en.getKey(), baseUrl.get() + v.getAsString());
            }
            out.add(c);
        }
        return out;
    }

    /** ClipsPage {total, tempArr}: page {@code page} (from 1) of {@code pageSize}; out of range gives an empty page. */
    private String page(List<JsonObject> all, Map<String, String> p) {
        JsonObject d = new JsonObject();
        d.addProperty("total", all.size());
        d.add("tempArr", BackendServer.page(all, p));
        return answer(200, d, "");
    }

    private String answer(int code, JsonElement d, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("timestamp", String.valueOf(System.currentTimeMillis()));
        o.addProperty("message", message);
        if (d != null) o.add("data", d);
        return gson.toJson(o);
    }
}
