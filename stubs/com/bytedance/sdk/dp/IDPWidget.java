// Stand-in for the Bytedance content (DP) SDK's widget. Its content service is the backend stand-in
// (stubs/backendstub/NewsApi, the 360 route msgApi/v4?vgtype=getMsg) when the app's backend setting
// app.backend.url is set: the fragment fetches the news there on a worker thread and lists their
// titles; without the setting, or when the service fails, the list stays empty.
package com.bytedance.sdk.dp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.ListFragment;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class IDPWidget {
    private final Fragment fragment = new NewsList();

    public Fragment getFragment() {
        return fragment;
    }

    /** The widget's news list: one row per news title of the content service. */
    public static class NewsList extends ListFragment {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            String backend = System.getProperty("app.backend.url");
            if (backend == null || backend.isEmpty()) return;
            Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                try {
                    List<String> titles = fetch(backend);
                    main.post(() -> {
                        if (getContext() != null) setListAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, titles));
                    });
                } catch (Exception ignored) {
                    // The service failed: the list stays empty.
                }
            }, "dp-news").start();
        }

        private static List<String> fetch(String backend) throws Exception {
            HttpURLConnection c = (HttpURLConnection) new URL(backend + "/msgApi/v4?vgtype=getMsg&ctype=").openConnection();
            c.setConnectTimeout(10_000);
            c.setReadTimeout(10_000);
            try (InputStream in = c.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                JSONArray arr = new JSONObject(out.toString("UTF-8")).getJSONObject("data").getJSONArray("data");
                List<String> titles = new ArrayList<>();
                for (int i = 0; i < arr.length(); i++) titles.add(arr.getJSONObject(i).optString("title"));
                return titles;
            } finally {
                c.disconnect();
            }
        }
    }
}
