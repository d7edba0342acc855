// Stand-in for the outside services the face-fusion / preview area calls, answered by BackendServer:
// the app backend's face-fusion proxy (FaceFusion/V1 submit, FaceFusionQuery/V1, the AI template zone
// qp/getQpAiZone/v6 and its titles qp/getQpAiZoneTitle/v6 from data/fusion.json), Tencent Cloud's
// FaceFusion (QueryVideoFaceFusionJob, on the same jobs) and BDA
// (SegmentPortraitPic, SegmentCustomizedPortraitPic, CreateSegmentationTask, DescribeSegmentationTask) and FT
// (ChangeAgePic, SwapGenderPic, FaceCartoonPic, drawn by FaceEffects)
// JSON APIs (POST "/" with the X-TC-Action header), the OSS STS token server (AppTokenServer), Aliyun OSS
// object PUT/GET (path style, as the OSS SDK sends to an IP endpoint; the public media URLs
// apk/super/qp/<name> read the same objects) and the Taobao server time (rest/api3.do).
// The face renderer is a plain one: a job's result is the picture it was sent, re-encoded as PNG.
package backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;
import javax.imageio.ImageIO;

/** Cloud face APIs, OSS storage and server time. */
final class CloudApi {
    /** Seconds a fusion job takes: its "EstimatedProcessTime". */
    static final float FUSION_SECONDS = 1f;

    private final Supplier<String> baseUrl;
    /** data/fusion.json, read on each request. */
    private final Supplier<JsonObject> fusionData;
    /** Stored objects by key (OSS keys; the media URLs use the same keys). */
    final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    /** Fusion jobs: id -> {done time ms, result key}. */
    private final Map<String, Object[]> fusionJobs = new ConcurrentHashMap<>();
    /** Segmentation tasks: id -> video url. */
    private final Map<String, String> segmentTasks = new ConcurrentHashMap<>();

    CloudApi(Supplier<String> baseUrl, Supplier<JsonObject> fusionData) {
        this.baseUrl = baseUrl;
        this.fusionData = fusionData;
    }

    /** Answers the exchange when it is one of these services; false leaves it to the caller. */
    boolean handle(HttpExchange ex, String path) throws IOException {
        String action = ex.getRequestHeaders().getFirst("X-TC-Action");
        String method = ex.getRequestMethod();
        // Any request with an X-TC-Action header is answered without looking at its Authorization
        // header. Tencent Cloud API 3.0 instead rejects an unsigned or wrongly signed request with
        // an AuthFailure error.
        if (action != null && path.isEmpty()) {
            send(ex, 200, "application/json; charset=utf-8", tencent(action, read(ex)).getBytes(StandardCharsets.UTF_8));
            return true;
        }
        if (path.equals("AppTokenServer")) {
            JsonObject t = new JsonObject();
            t.addProperty("StatusCode", 200);
            t.addProperty("AccessKeyId", "STS.standin");
            t.addProperty("AccessKeySecret", UUID.randomUUID().toString());
            t.addProperty("SecurityToken", UUID.randomUUID().toString());
            t.addProperty("Expiration", java.time.Instant.now().plusSeconds(3600).toString().replaceAll("\\.\\d+Z$", "Z"));
            send(ex, 200, "application/json", t.toString().getBytes(StandardCharsets.UTF_8));
            return true;
        }
        if (path.equals("rest/api3.do")) {
            JsonObject t = new JsonObject();
            t.addProperty("api", "mtop.common.getTimestamp");
            t.addProperty("v", "*");
            JsonArray ret = new JsonArray();
            ret.add("SUCCESS::ok");
            t.add("ret", ret);
            JsonObject data = new JsonObject();
            data.addProperty("t", String.valueOf(System.currentTimeMillis()));
            t.add("data", data);
            send(ex, 200, "application/json", t.toString().getBytes(StandardCharsets.UTF_8));
            return true;
        }
        if (method.equals("PUT")) {
            // OSS path style: /<bucket>/<key>
            int slash = path.indexOf('/');
            if (slash < 0) return false;
            byte[] body = read(ex);
            objects.put(path.substring(slash + 1), body);
            // This ETag is the hex hash code of the body. Aliyun OSS instead gives the MD5 of the
            // uploaded body as the ETag of a simple upload.
            ex.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(body)) + "\"");
            ex.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString());
            send(ex, 200, "application/xml", new byte[0]);
            return true;
        }
        if (method.equals("GET")) {
            byte[] obj = objects.get(path);
            if (obj == null && path.indexOf('/') > 0) obj = objects.get(path.substring(path.indexOf('/') + 1));
            if (obj == null) return false;
            send(ex, 200, path.endsWith(".png") ? "image/png" : "application/octet-stream", obj);
            return true;
        }
        return false;
    }

    /** Starts a fusion job on the picture sent; the job finishes FUSION_SECONDS later. */
    private String startFusion(String base64) throws IOException {
        byte[] png = png(base64);
        String jobId = UUID.randomUUID().toString();
        String key = "facefusion/" + jobId + ".png";
        objects.put(key, png);
        fusionJobs.put(jobId, new Object[]{System.currentTimeMillis() + (long) (FUSION_SECONDS * 1000), key});
        return jobId;
    }

    /** FaceFusion/V1: image (base64), projectId, modelId, templateFaceID → FaceFusionResponse. */
    String submitFusion(Map<String, String> p) {
        try {
            String jobId = startFusion(p.get("image"));
            JsonObject d = new JsonObject();
            d.addProperty("jobId", jobId);
            d.addProperty("estimatedProcessTime", FUSION_SECONDS);
            d.addProperty("jobQueueLength", 0);
            d.addProperty("requestId", UUID.randomUUID().toString());
            return wrap(200, d, "");
        } catch (IOException | IllegalArgumentException e) {
            return wrap(500, null, "FailedOperation.ImageDecodeFailed: " + e.getMessage());
        }
    }

    /** FaceFusionQuery/V1: the job's FaceFusionQueryResponse (the cloud's answer in camelCase). */
    String queryFusion(String jobId) {
        JsonObject cloud = JsonParser.parseString(tencent("QueryVideoFaceFusionJob", ("{\"JobId\":\"" + jobId + "\"}").getBytes(StandardCharsets.UTF_8)))
                .getAsJsonObject().getAsJsonObject("Response");
        if (cloud.has("Error")) return wrap(500, null, cloud.getAsJsonObject("Error").get("Message").getAsString());
        return wrap(200, camel(cloud), "");
    }

    /** The AI template zone titles (aiType names). */
    String aiZoneTitles() {
        return wrap(200, fusionData.get().get("titles"), "");
    }

    /** One page (page from 1, pageSize) of the zone aiType: ClipsPage {total, tempArr}. */
    String aiZone(Map<String, String> p) {
        String type = p.get("aiType");
        int page = Math.max(1, Integer.parseInt(p.getOrDefault("page", "1")));
        int size = Math.max(1, Integer.parseInt(p.getOrDefault("pageSize", "10")));
        JsonArray all = new JsonArray();
        for (JsonElement e : fusionData.get().getAsJsonArray("items")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("aiType").getAsString().equals(type)) {
                for (String k : new String[]{"aiImg", "aiVideo"}) {
                    if (o.get(k).getAsString().startsWith("/")) o.addProperty(k, baseUrl.get() + o.get(k).getAsString());
                }
                all.add(o);
            }
        }
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) items.add(all.get(i));
        JsonObject d = new JsonObject();
        d.addProperty("total", all.size());
        d.add("tempArr", items);
        return wrap(200, d, "");
    }

    /** The cloud's PascalCase object with camelCase keys ("VideoUrl" → "videoUrl", "Fps" → "fPS"). */
    private static JsonElement camel(JsonElement e) {
        if (!e.isJsonObject()) return e;
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
            String k = en.getKey();
            k = k.equals("Fps") ? "fPS" : Character.toLowerCase(k.charAt(0)) + k.substring(1);
            out.add(k, camel(en.getValue()));
        }
        return out;
    }

    private static String wrap(int code, JsonElement data, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("timestamp", String.valueOf(System.currentTimeMillis()));
        o.addProperty("total", 0);
        o.addProperty("message", message);
        if (data != null) o.add("data", data);
        return o.toString();
    }

    private String tencent(String action, byte[] body) {
        JsonObject req = body.length == 0 ? new JsonObject() : JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject r = new JsonObject();
        String requestId = UUID.randomUUID().toString();
        try {
            switch (action) {
                case "QueryVideoFaceFusionJob": {
                    Object[] job = fusionJobs.get(str(req, "JobId"));
                    if (job == null) return error("InvalidParameterValue.JobIdNotExist", "no such job", requestId);
                    boolean done = System.currentTimeMillis() >= (Long) job[0];
                    r.addProperty("JobStatus", done ? "处理成功" : "处理中");
                    r.addProperty("JobStatusCode", done ? 7 : 5);
                    r.addProperty("JobErrorMsg", "");
                    JsonObject out = new JsonObject();
                    if (done) {
                        BufferedImage img = ImageIO.read(new ByteArrayInputStream(objects.get((String) job[1])));
                        out.addProperty("VideoUrl", baseUrl.get() + "/" + job[1]);
                        out.addProperty("VideoMD5", BackendServer.md5(objects.get((String) job[1])));
                        out.addProperty("Width", img.getWidth());
                        out.addProperty("Height", img.getHeight());
                        out.addProperty("Fps", 1);
                        out.addProperty("DurationInSec", 1f);
                        out.addProperty("Frame", 1);
                    }
                    r.add("VideoFaceFusionOutput", out);
                    break;
                }
                case "SegmentPortraitPic":
                case "SegmentCustomizedPortraitPic": {
                    byte[] png = png(str(req, "Image"));
                    BufferedImage img = ImageIO.read(new ByteArrayInputStream(png));
                    String image = Base64.getEncoder().encodeToString(png);
                    // The image comes back as it was sent, with a mask that is white everywhere.
                    // Tencent Cloud BDA instead cuts out the portrait and gives a mask that is
                    // white only over the person.
                    String mask = Base64.getEncoder().encodeToString(mask(img.getWidth(), img.getHeight()));
                    if (action.equals("SegmentPortraitPic")) {
                        r.addProperty("ResultImage", image);
                        r.addProperty("ResultMask", mask);
                        r.addProperty("HasForeground", true);
                    } else {
                        r.addProperty("PortraitImage", image);
                        r.addProperty("MaskImage", mask);
                    }
                    break;
                }
                case "CreateSegmentationTask": {
                    String video = str(req, "VideoUrl");
                    if (video == null || video.isEmpty()) return error("InvalidParameter", "VideoUrl is empty", requestId);
                    String taskId = UUID.randomUUID().toString();
                    segmentTasks.put(taskId, video);
                    r.addProperty("TaskID", taskId);
                    r.addProperty("EstimatedProcessingTime", 1f);
                    break;
                }
                case "DescribeSegmentationTask": {
                    String video = segmentTasks.get(str(req, "TaskID"));
                    if (video == null) return error("InvalidParameterValue.TaskIdNotExist", "no such task", requestId);
                    // A task is reported finished on its first query, and its result is the video
                    // it was given. Tencent Cloud BDA instead reports the task as still running
                    // until it is processed, then gives the URL of a new, segmented video.
                    r.addProperty("TaskStatus", "FINISHED");
                    r.addProperty("ResultVideoUrl", video);
                    r.addProperty("ErrorMsg", "");
                    break;
                }
                case "ChangeAgePic":
                    r.addProperty("ResultImage", FaceEffects.changeAge(image(req), info(req, "AgeInfos", "Age", 60)));
                    break;
                case "SwapGenderPic":
                    r.addProperty("ResultImage", FaceEffects.swapGender(image(req), info(req, "GenderInfos", "Gender", 0)));
                    break;
                case "FaceCartoonPic":
                    r.addProperty("ResultImage", FaceEffects.cartoon(image(req)));
                    break;
                default:
                    return error("InvalidAction", "no such action: " + action, requestId);
            }
        } catch (IOException | IllegalArgumentException e) {
            return error("FailedOperation.ImageDecodeFailed", String.valueOf(e.getMessage()), requestId);
        }
        r.addProperty("RequestId", requestId);
        JsonObject root = new JsonObject();
        root.add("Response", r);
        return root.toString();
    }

    /** The picture a request sent, re-encoded as PNG; throws when it is none. */
    private static byte[] png(String base64) throws IOException {
        if (base64 == null) throw new IllegalArgumentException("no image");
        // MIME decoding: the app sends Android's Base64.DEFAULT, which breaks lines every 76 chars.
        BufferedImage img = ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(base64)));
        if (img == null) throw new IllegalArgumentException("image decode failed");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** A white (all foreground) mask of the given size. */
    private static byte[] mask(int w, int h) throws IOException {
        BufferedImage m = new BufferedImage(w, h, BufferedImage.TYPE_BYTE_GRAY);
        java.awt.Graphics2D g = m.createGraphics();
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(0, 0, w, h);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(m, "png", out);
        return out.toByteArray();
    }

    private static String error(String code, String message, String requestId) {
        JsonObject err = new JsonObject();
        err.addProperty("Code", code);
        err.addProperty("Message", message);
        JsonObject r = new JsonObject();
        r.add("Error", err);
        r.addProperty("RequestId", requestId);
        JsonObject root = new JsonObject();
        root.add("Response", r);
        return root.toString();
    }

    /** The FT request's picture: Image (or ImageBase64). */
    private static String image(JsonObject req) {
        String image = str(req, "Image");
        return image != null ? image : str(req, "ImageBase64");
    }

    /** The first entry's key in the list (AgeInfos / GenderInfos), else the key itself, else the default. */
    private static int info(JsonObject req, String list, String key, int def) {
        JsonElement infos = req.get(list);
        if (infos != null && infos.isJsonArray() && infos.getAsJsonArray().size() > 0) {
            String v = str(infos.getAsJsonArray().get(0).getAsJsonObject(), key);
            if (v != null) return Integer.parseInt(v);
        }
        String v = str(req, key);
        return v != null ? Integer.parseInt(v) : def;
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static byte[] read(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            return in.readAllBytes();
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
