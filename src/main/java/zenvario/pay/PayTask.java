/*
 * Runs one payment attempt for an order. Checks run in this order: pay limit, price, then channel
 * availability. The first check that fails sets result 1 with a reason and reports through
 * host.onPayFinish. If every check passes, the order is recorded as pending in storage and handed
 * to the chosen channel.
 */
package zenvario.pay;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sdk.pay.core.runtime.GameSdk;
import evtevel.core.manager.config.SdkManager;

public class PayTask implements Runnable {
    //支付服务句柄
    public final PayManagerImpl host;
    public final PayOrder order;

    public PayTask(PayManagerImpl host, PayOrder order) {
        this.host = host;
        this.order = order;
    }

    @Override
    public void run() {
        int price = order.payPrice;
        int channelId = order.payType;
        PayLimiter limiter = host.payLimiter;
        // A true canPay result is what fails the order as over the limit here; a null limiter
        // skips this check.
        if (limiter != null && limiter.canPay(price)) {
            order.setPayResult(1);
            order.reason = "支付失败！超过支付限额！";
            host.onPayFinish(order);
            return;
        }
        // Zero or negative prices are rejected before any channel is looked up.
        if (price <= 0) {
            order.setPayResult(1);
            order.reason = "支付失败！支付金额错误！";
            host.onPayFinish(order);
            return;
        }
        PayChannel channel = host.findChannel(channelId);
        if (channel == null || channel.getPayType() == 0) {
            order.setPayResult(1);
            order.reason = "支付失败！暂时没有可用的计费方式，请稍后再试！";
            host.onPayFinish(order);
            return;
        }
        // The channel's own pay type and attribute overwrite the order's, so the stored record and
        // the channel both get the resolved values.
        order.payType = channel.getPayType();
        order.payAttribute = channel.getPayAttribute();
        if (channel.isInited()) {
            //先添加到待支付列表，再支付
            if (order.tradeId.length() > 0) {
                PendingOrderManager pending = PendingOrderManager.Holder.INSTANCE;
                pending.polling = true;
                String saved = GameSdk.Storage.getString("wb_pay_params", "");
                JSONObject object = new JSONObject(PayOrder.toMap(order));
                JSONArray array;
                // An empty or unparsable saved value starts a new array, which drops whatever text
                // was stored before.
                if (saved.length() > 0) {
                    try {
                        array = new JSONArray(saved);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        array = null;
                    }
                } else {
                    array = null;
                }
                if (array == null) {
                    array = new JSONArray();
                }
                // Orders with an empty tradeId are never stored, so PendingOrderManager cannot
                // poll them.
                array.put(object);
                GameSdk.Storage.putString("wb_pay_params", array.toString());
            }
            channel.pay(SdkManager.instance().getActivity(), order);
        } else {
            channel.init(SdkManager.instance().getContext());
            order.setPayResult(1);
            order.reason = "支付失败！尚未初始化完成，请稍后再试！！";
            host.onPayFinish(order);
        }
    }
}
