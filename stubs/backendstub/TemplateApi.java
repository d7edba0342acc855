// Stand-in for the app's template backend (tag list, template lists, pop-up template, search,
// hot words, recommended topics, show/click/use counters) and the daily sign-in API: the handlers
// BackendServer routes qpTagList/qpTempList/qpNewTempList/qpPopInfo/qp/search/qp/count/qpSign/qpVideo (share id)/
// qp/getQpRecommendZone*/qp/getQpInfoById (a user's collected templates by id) to, built from stubs/backendstub/data/templates.json and the sign-ins and
// counts the server has seen; and each template's package (tpl/<tempId>.zip, its resUrl), made from
// the template's entry in the form the make page reads.
package backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.imageio.ImageIO;

import static backendstub.BackendServer.answer;
import static backendstub.BackendServer.page;

/** Template, topic, search and sign-in endpoints; answers in the ResponseWrap shape. */
final class TemplateApi {
    private final JsonObject data;
    private final Supplier<String> baseUrl;
    /** Sign-ins by device: the dates signed, in order. */
    private final Map<String, List<LocalDate>> signDays = new LinkedHashMap<>();
    /** Today's sign-ins by device: the time of the first one. */
    private final Map<String, LocalDateTime> todaySigns = new LinkedHashMap<>();
    private LocalDate today;
    /** Template counters by "id/handle" (handle: show, click, use). */
    private final Map<String, Integer> counts = new LinkedHashMap<>();
    /** Clock of the sign-in rules (tests may move it). */
    volatile Supplier<LocalDateTime> clock = LocalDateTime::now;

    TemplateApi(JsonObject data, Supplier<String> baseUrl) {
        this.data = data;
        this.baseUrl = baseUrl;
    }

    /** The answer for {@code path}, or null when it is none of these endpoints. */
    String route(String path, Map<String, String> p) {
        switch (path) {
            case "qpTagList/v1": {
                JsonObject o = new JsonObject();
                o.add("tagArr", data.getAsJsonArray("tags"));
                return answer(200, o, "");
            }
            case "qpTempList/v2": {
                String tagId = p.get("tagId");
                String type = p.get("tempType");
                return tempPage(t -> (tagId == null || tagId.equals(str(t, "tagId")))
                        && (type == null || type.equals(str(t, "tempType"))), p);
            }
            case "qpNewTempList/v1": {
                String type = p.get("tempType");
                return tempPage(t -> type == null || type.equals(str(t, "tempType")), p);
            }
            case "qpPopInfo/v1": return popInfo();
            case "qp/search/v1":
            case "qp/search/v6": return answer(200, page(search(p.get("searchText")), p), "");
            case "qp/searchWrod/v6": return relatedWords(p.get("searchText"));
            case "qp/getQpHotSearch/v6": return hotWords();
            case "qp/getQpRecommendZone/v6": return topics(p);
            case "qp/getQpRecommendZoneInfo/v6": {
                String zone = p.get("zoneId");
                return tempPage(t -> zone != null && zone.equals(str(t, "zoneId")), p);
            }
            case "qpSign/v1": return sign(p);
            case "qp/count/v6": return count(p.get("tempIds"), p.get("handle"));
            case "qp/getQpInfoById/v6": return byIds(p.get("tempIds"));
            case "qpVideo/v1": return shareId(p.get("video"), p.get("img"));
            default: return null;
        }
    }

    /** Share ids given out by qpVideo/v1: id -> {video, img} (the share page shows them). */
    final Map<String, JsonObject> shares = new LinkedHashMap<>();

    /** A share id for an uploaded video and its cover; answered at top level (code, id, message). */
    private String shareId(String video, String img) {
        JsonObject o = new JsonObject();
        if (video == null || video.isEmpty()) {
            o.addProperty("code", 400);
            o.addProperty("message", "video missing");
            return o.toString();
        }
        String id = Integer.toHexString((video + "|" + img).hashCode() & 0x7fffffff);
        JsonObject share = new JsonObject();
        share.addProperty("video", video);
        share.addProperty("img", img);
        shares.put(id, share);
        o.addProperty("code", 200);
        o.addProperty("id", id);
        o.addProperty("message", "");
        return o.toString();
    }

    private String tempPage(Predicate<JsonObject> filter, Map<String, String> p) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("templates")) {
            JsonObject t = e.getAsJsonObject();
            if (filter.test(t)) all.add(withUrls(t));
        }
        JsonObject o = new JsonObject();
        o.add("tempArr", page(all, p));
        o.addProperty("total", all.size());
        return answer(200, o, "");
    }

    private List<JsonObject> search(String text) {
        List<JsonObject> hits = new ArrayList<>();
        if (text == null || text.trim().isEmpty()) return hits;
        for (JsonElement e : data.getAsJsonArray("templates")) {
            JsonObject t = e.getAsJsonObject();
            if (str(t, "tempTitle").contains(text) || str(t, "tagText").contains(text) || str(t, "des").contains(text)) {
                hits.add(withUrls(t));
            }
        }
        return hits;
    }

    private String relatedWords(String text) {
        JsonArray arr = new JsonArray();
        for (JsonObject t : search(text)) {
            JsonObject w = new JsonObject();
            w.addProperty("id", str(t, "tempId"));
            w.addProperty("searchName", text);
            w.addProperty("describe", str(t, "des"));
            w.addProperty("tempTitle", str(t, "tempTitle"));
            arr.add(w);
        }
        return answer(200, arr, "");
    }

    private String hotWords() {
        JsonArray arr = new JsonArray();
        int i = 1;
        for (JsonElement e : data.getAsJsonArray("hotWords")) {
            JsonObject w = new JsonObject();
            w.addProperty("id", String.valueOf(i++));
            w.addProperty("name", e.getAsString());
            arr.add(w);
        }
        return answer(200, arr, "");
    }

    /** Topics with the pictures of their first four templates. */
    private String topics(Map<String, String> p) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("topics")) {
            JsonObject z = e.getAsJsonObject().deepCopy();
            JsonArray imgs = new JsonArray();
            for (JsonElement te : data.getAsJsonArray("templates")) {
                JsonObject t = te.getAsJsonObject();
                if (str(z, "id").equals(str(t, "zoneId")) && imgs.size() < 4) imgs.add(url(str(t, "imgUrl")));
            }
            z.add("imgArray", imgs);
            all.add(z);
        }
        JsonObject o = new JsonObject();
        o.add("tempArr", page(all, p));
        o.addProperty("total", all.size());
        return answer(200, o, "");
    }

    private String popInfo() {
        JsonObject pop = data.getAsJsonObject("pop").deepCopy();
        pop.addProperty("poppic", url(str(pop, "poppic")));
        JsonObject o = new JsonObject();
        o.add("qpPopVo", pop);
        for (JsonElement e : data.getAsJsonArray("templates")) {
            if (str(e.getAsJsonObject(), "tempId").equals(str(pop, "poptemp"))) o.add("qpTempVo", withUrls(e.getAsJsonObject()));
        }
        return answer(200, o, "");
    }

    /**
     * The day's sign-in of a device: the first one of a day records it ("2" before the morning hour,
     * "3" after), a repeat the same day answers "1". loginDay counts the days in a row signed; num is
     * how many of the devices seen are not yet up today.
     */
    private synchronized String sign(Map<String, String> p) {
        String device = first(p.get("andId"), p.get("imei"), p.get("oaid"), p.get("buy_act"), "anonymous");
        LocalDateTime now = clock.get();
        if (!now.toLocalDate().equals(today)) {
            today = now.toLocalDate();
            todaySigns.clear();
        }
        List<LocalDate> days = signDays.computeIfAbsent(device, k -> new ArrayList<>());
        String status;
        if (todaySigns.containsKey(device)) {
            status = "1";
        } else {
            todaySigns.put(device, now);
            days.add(today);
            status = now.getHour() < data.get("morningHour").getAsInt() ? "2" : "3";
        }
        int streak = 0;
        for (LocalDate d = today; days.contains(d); d = d.minusDays(1)) streak++;
        LocalDateTime at = todaySigns.get(device);
        JsonObject o = new JsonObject();
        o.addProperty("num", Math.max(0, signDays.size() - todaySigns.size()));
        o.addProperty("loginDay", String.valueOf(streak));
        o.addProperty("signTime", at.toLocalDate() + " " + String.format("%02d:%02d", at.getHour(), at.getMinute()));
        JsonArray words = data.getAsJsonArray("words");
        o.addProperty("words", words.get(today.getDayOfYear() % words.size()).getAsString());
        o.addProperty("weekUrl", url(data.get("weekUrl").getAsString()));
        o.addProperty("dayStatus", status);
        return answer(200, o, "");
    }

    /** The templates of the comma-joined ids, in the order asked; unknown ids are left out. */
    private String byIds(String ids) {
        JsonArray arr = new JsonArray();
        for (String id : (ids == null ? "" : ids).split(",")) {
            for (JsonElement e : data.getAsJsonArray("templates")) {
                if (str(e.getAsJsonObject(), "tempId").equals(id)) arr.add(withUrls(e.getAsJsonObject()));
            }
        }
        return answer(200, arr, "");
    }

    /** Counts one show, click or use of each comma-joined template; answers the first one's new count. */
    private synchronized String count(String ids, String handle) {
        String first = null;
        int n = 0;
        for (String id : (ids == null ? "" : ids).split(",")) {
            if (id.isEmpty()) continue;
            int c = counts.merge(id + "/" + handle, 1, Integer::sum);
            if (first == null) {
                first = id;
                n = c;
            }
        }
        return answer(200, new JsonPrimitive(String.valueOf(n)), "");
    }

    private JsonObject withUrls(JsonObject t) {
        JsonObject c = t.deepCopy();
        for (String k : new String[]{"imgUrl", "videoUrl"}) if (c.has(k)) c.addProperty(k, url(str(c, k)));
        c.addProperty("resUrl", url("/tpl/" + str(t, "tempId") + ".zip"));
        c.addProperty("resMd5", BackendServer.md5(templatePackage(t)));
        return c;
    }

    /** Packages made so far, by template id (made once, so the bytes and their MD5 stay the same). */
    private final Map<String, byte[]> packages = new ConcurrentHashMap<>();

    /** Serves GET tpl/<tempId>.zip, the template's package; false for other paths. */
    boolean handle(HttpExchange ex, String path) throws IOException {
        if (!path.startsWith("tpl/") || !path.endsWith(".zip")) return false;
        String id = path.substring(4, path.length() - 4);
        byte[] zip = null;
        for (JsonElement e : data.getAsJsonArray("templates")) {
            if (str(e.getAsJsonObject(), "tempId").equals(id)) zip = templatePackage(e.getAsJsonObject());
        }
        ex.getResponseHeaders().set("Content-Type", "application/zip");
        ex.sendResponseHeaders(zip != null ? 200 : 404, zip != null ? zip.length : -1);
        try (OutputStream os = ex.getResponseBody()) {
            if (zip != null) os.write(zip);
        }
        return true;
    }

    /**
     * A template's package: the animation <tempId>.pag (the template's entry; the PAG stand-in reads
     * no content) beside the folder <tempId>/ with config.json, one picture slot of the template's
     * size, and the picture it names, assets/photo.png, a plain grey one of that size.
     */
    private byte[] templatePackage(JsonObject t) {
        return packages.computeIfAbsent(str(t, "tempId"), id -> {
            int w = Integer.parseInt(str(t, "imgWidth"));
            int h = Integer.parseInt(str(t, "imgHeight"));
            String config = String.format("{\"version\":\"2.0.0\",\"assets\":[{\"name\":\"photo.png\",\"size\":[%1$d,%2$d],"
                    + "\"ui\":{\"type\":1,\"group\":1,\"index\":0,\"editSize\":[%1$d,%2$d],\"p\":[%3$d,%4$d],\"a\":[%3$d,%4$d],"
                    + "\"s\":[1.0,1.0],\"t\":1,\"r\":0,\"duration\":3,\"area\":[0,0,%1$d,%2$d]}}]}", w, h, w / 2, h / 2);
            BufferedImage photo = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) photo.setRGB(x, y, 0x9E9E9E);
            try {
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                ImageIO.write(photo, "png", png);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try (ZipOutputStream zip = new ZipOutputStream(out)) {
                    zip.putNextEntry(new ZipEntry(id + ".pag"));
                    zip.write(t.toString().getBytes(StandardCharsets.UTF_8));
                    // folders come as entries of their own, before their files
                    zip.putNextEntry(new ZipEntry(id + "/"));
                    zip.putNextEntry(new ZipEntry(id + "/config.json"));
                    zip.write(config.getBytes(StandardCharsets.UTF_8));
                    zip.putNextEntry(new ZipEntry(id + "/assets/"));
                    zip.putNextEntry(new ZipEntry(id + "/assets/photo.png"));
                    zip.write(png.toByteArray());
                }
                return out.toByteArray();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** Paths of files this server ships become links to it. */
    private String url(String v) {
        return v.startsWith("/") ? baseUrl.get() + v : v;
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    private static String first(String... v) {
        for (String s : v) if (s != null && !s.isEmpty()) return s;
        return "";
    }
}
