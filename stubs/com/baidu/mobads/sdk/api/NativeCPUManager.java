// Stand-in for the Baidu mobads content (CPU) SDK's feed loader. The SDK's content service is the
// backend stand-in (stubs/backendstub/NewsApi, path baidu/cpu/v1) when the app's backend setting
// app.backend.url is set: loadAd fetches the page there on a worker thread and answers its items
// through onAdLoaded on the main thread (onAdError when the service fails). Without the setting it
// answers an empty page.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class NativeCPUManager {

    /** Feed events. */
    public interface CPUAdListener {
        void onAdLoaded(List<IBasicCPUData> items);
        void onAdError(String message, int code);
        void onExitLp();
        void onLpCustomEventCallBack(HashMap<String, Object> data, DataPostBackListener listener);
        void onDisLikeAdClick(int position, String reason);
        void onVideoDownloadSuccess();
        void onVideoDownloadFailed();
    }

    /** Answer channel of a landing page's custom event. */
    public interface DataPostBackListener {
    }

    private final CPUAdListener listener;
    private CPUAdRequest request;
    private int timeoutMillis;

    /**
     * The context and appSid are not used here, whereas the Baidu SDK sends the appSid to identify
     * the app to its content service.
     */
    public NativeCPUManager(Context context, String appSid, CPUAdListener listener) {
        this.listener = listener;
    }

    public void setRequestParameter(CPUAdRequest request) { this.request = request; }

    public void setRequestTimeoutMillis(int millis) { timeoutMillis = millis; }

    public void loadAd(int page, int channelId, boolean isShowAd) {
        Handler main = new Handler(Looper.getMainLooper());
        String backend = System.getProperty("app.backend.url");
        if (backend == null || backend.isEmpty()) {
            main.post(() -> listener.onAdLoaded(Collections.emptyList()));
            return;
        }
        new Thread(() -> {
            try {
                List<IBasicCPUData> items = fetch(backend, page, channelId, isShowAd);
                main.post(() -> listener.onAdLoaded(items));
            } catch (Exception e) {
                main.post(() -> listener.onAdError(String.valueOf(e.getMessage()), -1));
            }
        }, "cpu-feed").start();
    }

    private List<IBasicCPUData> fetch(String backend, int page, int channelId, boolean isShowAd) throws Exception {
        StringBuilder url = new StringBuilder(backend).append("/baidu/cpu/v1?channel=").append(channelId)
                .append("&page=").append(page);
        if (request != null) {
            url.append("&scene=").append(request.listScene);
            if (request.keyWords != null) url.append("&keywords=").append(URLEncoder.encode(request.keyWords, "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(url.toString()).openConnection();
        int timeout = timeoutMillis > 0 ? timeoutMillis : 10_000;
        c.setConnectTimeout(timeout);
        c.setReadTimeout(timeout);
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            JSONArray arr = new JSONObject(out.toString("UTF-8")).getJSONArray("items");
            List<IBasicCPUData> items = new ArrayList<>();
            for (int i = 0; i < arr.length(); i++) {
                Item item = new Item(arr.getJSONObject(i));
                if (isShowAd || !"ad".equals(item.getType())) items.add(item);
            }
            return items;
        } finally {
            c.disconnect();
        }
    }

    /** One content item of the service's answer. */
    private static final class Item implements IBasicCPUData {
        private final JSONObject o;

        Item(JSONObject o) { this.o = o; }

        private List<String> list(String key) {
            List<String> out = new ArrayList<>();
            JSONArray a = o.optJSONArray(key);
            if (a != null) for (int i = 0; i < a.length(); i++) out.add(a.optString(i));
            return out;
        }

        @Override public String getType() { return o.optString("type"); }
        @Override public String getTitle() { return o.optString("title"); }
        @Override public String getDesc() { return o.optString("desc"); }
        @Override public String getAuthor() { return o.optString("author"); }
        @Override public String getUpdateTime() { return o.optString("updateTime"); }
        @Override public String getContentClickUrl() { return o.optString("contentClickUrl"); }
        @Override public boolean isNeedDownloadApp() { return o.optBoolean("needDownloadApp"); }
        @Override public String getBaiduLogoUrl() { return o.optString("baiduLogoUrl"); }
        @Override public String getBrandName() { return o.optString("brandName"); }
        @Override public String getHotId() { return o.optString("hotId"); }
        @Override public String getHotWord() { return o.optString("hotWord"); }
        @Override public String getImage() { return o.has("image") ? o.optString("image") : null; }
        @Override public int getScore() { return o.optInt("score"); }
        @Override public String getThumbUrl() { return o.optString("thumbUrl"); }
        @Override public List<String> getImageUrls() { return list("imageUrls"); }
        @Override public List<String> getSmallImageUrls() { return list("smallImageUrls"); }

        @Override
        public void registerViewForInteraction(View root, List<View> clickViews, List<View> creativeViews, CpuNativeStatusCB callback) {
            // A tap on a registered view is reported as the SDK does ("CLICK"); no landing page opens.
            for (View v : clickViews) {
                v.setOnClickListener(view -> callback.onNotifyPerformance("CLICK"));
            }
        }
    }
}
