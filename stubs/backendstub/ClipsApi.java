// Part of the backend stand-in (see BackendServer): the clips editor's material backend — the
// material kinds qp/getQpMterialTitle/v6 and a kind's materials qp/getQpMterialInfo/v6 (by modelId,
// paged as {total, tempArr}). Materials point at files this server ships under files/clips/
// (template and effect zips of a color and a mask layer — placeholder bytes, not playable video —,
// PNG stickers, WAV music).
package backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import static backendstub.BackendServer.answer;

final class ClipsApi {
    private final JsonObject data;
    private final Supplier<String> baseUrl;

    ClipsApi(JsonObject data, Supplier<String> baseUrl) {
        this.data = data;
        this.baseUrl = baseUrl;
    }

    /** The answer for {@code path}, or null when it is none of these endpoints. */
    String route(String path, Map<String, String> p) {
        switch (path) {
            case "qp/getQpMterialTitle/v6":
                return answer(200, data.getAsJsonArray("titles"), "");
            case "qp/getQpMterialInfo/v6": {
                String modelId = p.get("modelId");
                List<JsonElement> all = new ArrayList<>();
                for (JsonElement e : data.getAsJsonArray("materials")) {
                    if (e.getAsJsonObject().get("modelId").getAsString().equals(modelId)) all.add(withUrls(e.getAsJsonObject()));
                }
                JsonObject o = new JsonObject();
                o.addProperty("total", all.size());
                o.add("tempArr", BackendServer.page(all, p));
                return answer(200, o, "");
            }
            default:
                return null;
        }
    }

    private JsonObject withUrls(JsonObject m) {
        JsonObject o = m.deepCopy();
        for (String key : new String[]{"url", "music"}) {
            if (o.has(key)) o.addProperty(key, o.get(key).getAsString().replace("{files}", baseUrl.get() + "/files"));
        }
        return o;
    }
}
