/*
 * Keeps pending payment orders as a JSON array under the wb_pay_params storage key and settles or
 * expires them. checkPendingOrders starts one OrderStatusThread for each stored order with pay
 * type 10 or 11. handleOrder settles a trade id from a result code: 0 rebuilds the order from
 * storage, marks it paid, schedules the finish tasks and deletes the entry. Any other result
 * deletes the entry only if its id carries an earlier day. The polling flag gates
 * checkPendingOrders; PayTask sets it when it stores an order, and each check or removal clears
 * it.
 */
package zenvario.pay;

import android.os.Handler;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.common.util.CommonUtilsKt;
import sdk.pay.core.runtime.GameSdk;
import gamesdk.platform.common.base.utils.MainThreadRunner;

public class PendingOrderManager {

    /**
     * Nested holder class whose static field is created when Holder is first accessed, giving one
     * shared instance.
     */
    public static class Holder {
        public static final PendingOrderManager INSTANCE = new PendingOrderManager();
    }

    /**
     * Starts true so the first check runs; checkPendingOrders clears it, so calling again starts
     * no more status threads until something sets it back to true.
     */
    public boolean polling = true;
    /**
     * Bound to the main looper, so anything posted to it runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Runnable pollTask = new Runnable() {
        @Override
        public void run() {
            if (polling) {
                checkPendingOrders();
            }
        }
    };


    public void checkPendingOrders() {
        if (!polling) {
            return;
        }
        // Cleared before storage is read, so an empty or unreadable list still uses up this round.
        polling = false;
        String pendingOrders = GameSdk.Storage.getString("wb_pay_params", "");
        if (pendingOrders.length() > 0) {
            try {
                JSONArray jsonArray = new JSONArray(pendingOrders);
                if (jsonArray.length() <= 0) {
                    return;
                }
                for (int i = 0; i < jsonArray.length(); ++i) {
                    try {
                        JSONObject object = jsonArray.getJSONObject(i);
                        // Entries without tradeId or payType, or with any other pay type, are
                        // skipped; a JSONException on one entry skips only that entry.
                        if (object == null || !object.has("tradeId") || !object.has("payType")) {
                            continue;
                        }
                        String payType = object.getString("payType");
                        if (!payType.equalsIgnoreCase("11") &&
                                !payType.equalsIgnoreCase("10")) {
                            continue;
                        }
                        String tradeId = object.getString("tradeId");
                        if (tradeId.length() > 0) {
                            new OrderStatusThread(this, tradeId).start();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A result of 0 settles the order as paid; any other result keeps the stored entry unless its
     * trade id prefix is from an earlier day.
     */
    public void handleOrder(String tradeId, int result) {
        if (result == 0) {
            PayOrder order = getOrder(tradeId);
            if (order != null) {
                order.setPayResult(0);
                PayManagerImpl manager = PayManagerImpl.getInstance();
                CommonUtilsKt.logDebug("pay-manager", "onGotInventoryFinish ---- ");
                PayLimitRunnable limitRunnable = new PayLimitRunnable(manager, order);
                // 四秒后执行任务
                MainThreadRunner.handler.postDelayed(limitRunnable, 4000L);
                // The limit runnable waits 4000 ms, while InventoryFinishTask is posted with no
                // delay.
                MainThreadRunner.post(new InventoryFinishTask(manager, order));
                // Removal happens only when the stored order was found, so an unknown trade id
                // changes nothing.
                removeOrder(tradeId);
            }
        } else {
            //这里做一个截取，并取出今日之前的定单号，如果订单号为今天前的日期删除
            String todo = tradeId.substring(0, 8);
            try {
                // The first eight characters are read as a yyyyMMdd number and compared with
                // today's. A prefix one day behind gives a difference of 1 and the entry is
                // removed; today's prefix gives 0 and it stays. A prefix that is not a number
                // throws, the exception is ignored, and the entry stays.
                int todayOrder = Integer.parseInt(todo);
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
                long timeInMillis = System.currentTimeMillis();
                String today = dateFormat.format(new Date(timeInMillis));
                int todayInt = Integer.parseInt(today);
                if (todayInt - todayOrder >= 1) {
                    removeOrder(tradeId);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Rebuilds a PayOrder from the first stored entry whose tradeId matches, ignoring case, and
     * copies every key as a string. Returns null for an empty id, for no match, or for unreadable
     * storage; an entry without tradeId throws and ends the search with null.
     */
    private PayOrder getOrder(String tradeId) {
        PayOrder order = null;
        if (tradeId.length() <= 0) {
            return null;
        }
        String pendingOrders = GameSdk.Storage.getString("wb_pay_params", "");
        if (pendingOrders.length() > 0) {
            try {
                JSONArray jsonArray = new JSONArray(pendingOrders);
                if (jsonArray.length() <= 0) {
                    return null;
                }
                for (int i = 0; i < jsonArray.length(); ++i) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    if (object == null) {
                        continue;
                    }
                    String orderId = object.getString("tradeId");
                    if (orderId.equalsIgnoreCase(tradeId)) {
                        HashMap<String, String> params = new HashMap<>();
                        Iterator<String> keys = object.keys();
                        while (keys.hasNext()) {
                            String key = String.valueOf(keys.next());
                            try {
                                String value = object.getString(key);
                                params.put(key, value);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        order = new PayOrder(params);
                        break;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return order;
    }

    /**
     * Deletes the first entry whose tradeId equals the id exactly, matching case, and writes the
     * shorter array back; it also clears polling. Entries without a tradeId are skipped.
     */
    public void removeOrder(String tradeId) {
        polling = false;
        String pendingOrders = GameSdk.Storage.getString("wb_pay_params", "");
        if (pendingOrders.length() > 0) {
            try {
                JSONArray jsonArray = new JSONArray(pendingOrders);
                if (jsonArray.length() <= 0) {
                    return;
                }
                for (int i = 0; i < jsonArray.length(); ++i) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    if (object == null || !object.has("tradeId")) {
                        continue;
                    }
                    String orderId = object.getString("tradeId");
                    if (orderId.equals(tradeId)) {
                        // Only the first match is removed, so a duplicate entry with the same id
                        // stays stored.
                        jsonArray.remove(i);
                        GameSdk.Storage.putString("wb_pay_params", jsonArray.toString());
                        break;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }
}
