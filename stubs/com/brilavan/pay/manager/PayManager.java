// Stand-in for the game SDK's pay manager (com.brilavan.pay.manager.PayManager) and the order and
// callback types the app hands it (the SDK's own types stand in the tree as zenvario.pay.PayOrder,
// PayChannel and PayManagerImpl.PayCallback, which do not build yet). No order is ever paid here:
// orderPay answers "failed" (payResult 1) through the callback on the main thread.
package com.brilavan.pay.manager;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public final class PayManager {
    private static final PayManager INSTANCE = new PayManager();

    /** The result of a pay order: payResult 0 paid, 1 failed, 2 cancelled. */
    public static class PayOrder {
        public int payId;
        public int payPrice;
        public int payResult;
        public String userData;
        public String reason;
    }

    /** A pay channel (WeChat pay, ...) that finished its set-up. */
    public static class PayChannel {
    }

    public interface PayCallback {
        void onPayResult(PayOrder order);

        void onInitFinished(PayChannel channel);
    }

    private PayCallback callback;

    public static PayManager getInstance() {
        return INSTANCE;
    }

    public void setPayResultCallback(PayCallback callback) {
        this.callback = callback;
    }

    /** Takes id, price (fen) and userdata; the order is answered unpaid. */
    public void orderPay(Map<String, ?> params) {
        final PayOrder order = new PayOrder();
        order.payId = toInt(params.get("id"));
        order.payPrice = toInt(params.get("price"));
        Object userData = params.get("userdata");
        order.userData = userData == null ? null : String.valueOf(userData);
        order.payResult = 1;
        order.reason = "no pay service";
        final PayCallback target = callback;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(() -> target.onPayResult(order));
        }
    }

    private static int toInt(Object value) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        try {
            return value == null ? 0 : Integer.parseInt(String.valueOf(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
