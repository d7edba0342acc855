/*
 * Queries the pay server for one order's status on its own thread and reports the outcome to the
 * pending-order manager. A valid reply with a SUCCESS status reports 0, and a valid reply with any
 * other status reports 1.
 */
package zenvario.pay;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.common.util.CommonUtilsKt;
import app.text.helpers.TextHelper;
import gamesdk.platform.common.base.http.HttpClient;

public class OrderStatusThread extends Thread {

    public final PendingOrderManager callback;
    public final String orderId;

    public OrderStatusThread(PendingOrderManager pendingOrderManager, String orderId) {
        this.callback = pendingOrderManager;
        this.orderId = orderId;
    }

    @Override
    public void run() {
        // Http get, retrieve pay order status, and notify
        String url = TextHelper.concatTwoStrings("https://cfg.example/pay/queryOrder/v3", "?value=");
        JSONObject json = new JSONObject();
        try {
            String body;
            json.put("orderId", orderId);
            // The query value is the JSON {"orderId": ...} passed through toEncodedString and
            // appended after "?value=".
            url = url + CommonUtilsKt.toEncodedString(json.toString());
            HttpClient httpClient = new HttpClient();
            body = httpClient.get(url).body;

            // An empty body, a res other than "1" or a missing data field ends the thread with no
            // callback.
            if (!TextUtils.isEmpty(body)) {
                JSONObject jsonObject = new JSONObject(body);
                if (jsonObject.has("res") && jsonObject.getString("res").equalsIgnoreCase("1") && jsonObject.has("data")) {
                    // Calling getString and then parsing again accepts data either as a nested
                    // object or as a JSON-encoded string.
                    JSONObject data = new JSONObject(jsonObject.getString("data"));
                    if (data.has("orderstatus") && data.getString("orderstatus").equalsIgnoreCase("SUCCESS")) {
                        callback.handleOrder(orderId, 0);
                        return;
                    }
                    callback.handleOrder(orderId, 1);
                }
            }
        } catch (JSONException e) {
            // Malformed JSON is only printed, and handleOrder is not called.
            e.printStackTrace();
        }
    }
}
