/*
 * Holds the queue of serialized reports and the HTTP client, and resolves the endpoint. A
 * ReportThread drains pendingReports and posts each one through httpClient to getReportUrl.
 */
package stat.report;

import android.text.TextUtils;

import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.OkHttpClient;
import evtevel.core.manager.config.SdkManager;
import app.sdk.core.util.base.Singleton;
import app.sdk.core.util.net.HttpClient;

public class ReportSender extends Singleton {
    /**
     * A copy-on-write list lets callers append while the sending thread removes from the head,
     * without extra locking.
     */
    public CopyOnWriteArrayList<String> pendingReports = new CopyOnWriteArrayList<>();
    public String reportUrl;
    public OkHttpClient httpClient = null;
    public boolean running = false;

    public final String getReportUrl() {
        // The "bigData" parameter is cached the first time it is non-empty. Until then the fixed
        // fallback endpoint is returned, so the result is never empty.
        if (TextUtils.isEmpty(reportUrl) && SdkManager.instance().params != null && !TextUtils.isEmpty(SdkManager.instance().params.getString("bigData", ""))) {
            reportUrl = SdkManager.instance().params.getString("bigData", "");
        }
        if (TextUtils.isEmpty(reportUrl)) {
            return "https://report.example/v1/postSdkData";
        }else {
            return reportUrl;
        }
    }


    public ReportSender() {
        HttpClient http = new HttpClient();
        reportUrl = "";
    }
}
