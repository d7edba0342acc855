// Stand-in for the game SDK's public pay manager (com.brilavan.pay.manager.PayManager), the face the app
// calls. It hands each order to the SDK's in-tree pay manager (zenvario.pay.PayManagerImpl): on first use
// that loads its channels from the asset xml folder named by the "wbPayFiles" setting, then every order
// runs as a PayTask on the main thread and its result comes back through PayManagerImpl.PayCallback.
// Nothing here pays: the order reaches the configured channel (WeChat, feedata_wx.xml in the assets), which
// without the WeChat app ends it failed (payResult 1).
package com.brilavan.pay.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import evtevel.core.manager.config.SdkManager;
import zenvario.pay.PayManagerImpl;
import zenvario.pay.PayOrder;
import zenvario.pay.PayTask;

public final class PayManager {
    private static final PayManager INSTANCE = new PayManager();

    public static PayManager getInstance() {
        return INSTANCE;
    }

    public void setPayResultCallback(PayManagerImpl.PayCallback callback) {
        PayManagerImpl.getInstance().payCallback = callback;
    }

    /** Takes id, price (fen) and userdata; the trade id starts with the day (yyyyMMdd), as pending orders expect. */
    public void orderPay(Map<String, ?> params) {
        PayManagerImpl impl = PayManagerImpl.getInstance();
        if (!impl.initialized) {
            Context context = SdkManager.instance().getContext();
            impl.loadConfigFiles(context);
            impl.init(context);
        }
        PayOrder order = new PayOrder();
        order.payId = toInt(params.get("id"));
        order.payPrice = toInt(params.get("price"));
        Object userData = params.get("userdata");
        order.userData = userData == null ? "" : String.valueOf(userData);
        // The SDK's server config names the pay type; none is served here, so it is the first channel the assets configure.
        if (impl.payType <= 0 && !impl.channels.isEmpty()) {
            impl.payType = impl.channels.get(0).getPayType();
        }
        order.payType = impl.getDefaultPayType();
        order.tradeId = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(new Date());
        new Handler(Looper.getMainLooper()).post(new PayTask(impl, order));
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
