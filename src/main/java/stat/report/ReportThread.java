/*
 * Runs a background loop that polls the sender's queue every 10 ms. It removes the oldest report
 * and posts its bytes as an octet stream, retrying until a 200 response or three attempts. The
 * loop never exits, and a failure only drops the current report.
 */
package stat.report;

import app.common.util.CommonUtilsKt;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ReportThread extends Thread {
    public final ReportSender sender;

    public ReportThread(ReportSender sender) {
        this.sender = sender;
    }

    public void run() {
        super.run();

        while (true) {
            try {
                // The sleep keeps an empty queue from spinning the CPU. An interrupt is only
                // logged, so interrupting the thread does not stop it.
                Thread.sleep(10L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            if (this.sender.pendingReports.size() > 0) {
                // The report leaves the queue before any attempt. A report whose attempts all fail
                // is not queued again.
                String report = this.sender.pendingReports.remove(0);
                ReportSender sender = this.sender;
                try {
                    RequestBody RequestBodyObj = RequestBody.create(MediaType.parse("application/octet-stream"), report.getBytes());
                    // A 200 sets trytime to 0, and any other code decrements it. For example, 500,
                    // 500, 200 takes three requests and succeeds, while three 500s also take three
                    // requests and the report is dropped.
                    int trytime = 3;

                    while (trytime > 0) {
                        // The URL is resolved on every attempt, so a "bigData" value that appears
                        // between retries is used at once.
                        Request request = (new okhttp3.Request.Builder()).url(sender.getReportUrl()).post(RequestBodyObj).build();
                        Response response = sender.httpClient.newCall(request).execute();
                        int code = response.code();
                        String message = response.message();
                        String response_string = response.body().string();
                        CommonUtilsKt.logDebugTagged("tjnative", "reportKafka " + "  body  " + "： " + response_string);
                        if (code == 200) {
                            trytime = 0;
                        } else {
                            --trytime;
                        }
                    }
                } catch (Throwable e) {
                    // Any exception, such as a network error, ends the remaining attempts for this
                    // report.
                    e.printStackTrace();
                }
            }
        }
    }
}
