/*
 * A payment channel that sends orders to the WeChat pay manager. init loads this channel's fee
 * info and, only if that succeeds, starts WeChat API setup with a listener. pay validates the
 * order and fills in a missing description from the fee config. It then checks that the manager is
 * initialized and that WeChat is installed and registered. If all checks pass, it stores a result
 * callback and a new request on the shared manager singleton and starts a prepay task; every
 * outcome ends in onPayFinish. init must run first, or pay fails at once with -2.
 */
package com.brilavan.pay.agents;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import zenvario.pay.ConfigStore;
import zenvario.pay.PayChannel;
import zenvario.pay.PayOrder;
import app.pay.wechat.InitCallbackAdapter;
import app.pay.wechat.WeChatPayManager;
import social.wechat.WeChatApi;

public class WeChatAgent extends PayChannel
{
    /**
     * Fee config file name, reported to the base channel through getFeeInfoFileName.
     */
    public static final String PAYFILE = "feedata_wx.xml";
    public static final int PAYATTR = 2;
    public static final int PAYTYPE = 11;
    public String TAG = "WeChatAgent";

    /** Tells this channel its WeChat set-up finished. */
    public static class InitListener implements WeChatPayManager.InitCallback
    {
        /**
         * Channel that created this listener in init.
         */
        public final WeChatAgent outer;

        public InitListener(WeChatAgent outer)
        {
            this.outer = outer;
        }
    }

    @Override
    public String getFeeInfoFileName()
    {
        return PAYFILE;
    }

    @Override
    public int getPayAttribute()
    {
        return PAYATTR;
    }

    @Override
    public int getPayType()
    {
        return PAYTYPE;
    }

    @Override
    public boolean init(Context context)
    {
        // Runs once. mIsInited is set and true is returned even when fee info fails to load or WeChat
        // setup throws, so pay() still checks pm.initialized before every request.
        if (mIsInited)return true;
        // WeChat API setup is attempted only when the fee info loads.
        boolean ok = initFeeInfo(context);
        if (ok)
        {
            final WeChatPayManager pm = WeChatPayManager.getInstance();
            WeChatPayManager.InitCallback callback = new InitListener(this);
            try
            {
                // The adapter pairs the manager singleton with the InitListener, and any Throwable
                // from setup is swallowed so init still completes.
                WeChatApi.getInstance().init(context, new InitCallbackAdapter(pm, callback));
            }
            catch (Throwable t)
            {

            }
        }
        mIsInited = true;
        return true;
    }

    @Override
    public void pay(Activity activity, final PayOrder payOrder)
    {
        if (!isInited())
        {
            // Result -2 marks an order made before init.
            payOrder.setPayResult(-2);
            this.onPayFinish(payOrder);
            return;
        }
        int payId = payOrder.payId;
        String payDesc = payOrder.payDesc;
        int price = payOrder.payPrice;
        String ud = payOrder.userData;
        // With no description on the order, the configured label for payId is used and written
        // back, so the finished order carries it.
        if (payDesc == null || payDesc.length()<=0)
        {
            ConfigStore.Entry cfgEntry = mFeeInfo.findEntry(payId);
            if (cfgEntry!=null)
            {
                payDesc = cfgEntry.label;
                payOrder.payDesc = payDesc;
            }
        }
        if (payDesc == null || payDesc.length()<=0)
        {
            // Result -3: no description is available from either the order or the fee config.
            payOrder.setPayResult(-3);
            onPayFinish(payOrder);
            return;
        }

        final WeChatPayManager pm = WeChatPayManager.getInstance();
        /**
         * 支付结果回调
         */
        final WeChatPayManager.PayResultCallback callback = new WeChatPayManager.PayResultCallback()
        {
            // Maps the manager's resultCode to the channel result: 1 gives 0, 0 gives 1, 2 gives
            // 2. Any other code leaves payResult unchanged, but onPayFinish still runs.
            @Override
            public void onResult(app.pay.wechat.PayOrder order)
            {
                Log.i(TAG, "onResult"+order.body+"-"+order.resultMessage);
                payOrder.setReason(order.resultMessage);
                payOrder.reasonCode = "";
                if(order.resultCode == 1) {
                    payOrder.setPayResult(0);
                }
                else if(order.resultCode == 0) {
                    payOrder.setPayResult(1);
                }
                else if(order.resultCode == 2) {
                    payOrder.setPayResult(2);
                }
                Log.i(TAG, "onResult"+payOrder.payResult+"-"+payOrder.payTimes);
                WeChatAgent.this.onPayFinish(payOrder);
            }
        };

        // tradeId is written before the checks below, so it is updated even when a check fails.
        pm.tradeId = payOrder.tradeId;

        // stat stays 1 unless a check fails. The first failing check wins and sets a user-facing
        // message: not yet initialized, WeChat not installed, or WeChat version too old.
        int stat = 1;
        String message = "";
        if (!pm.initialized)
        {
            stat = 0;
            message = "微信支付失败，尚未初始化完成，请稍后再试！";
        }
        else if (!WeChatApi.getInstance().isWxInstalled())
        {
            stat = 0;
            message = "微信尚未安装，无法支付！";
        }
        else if (!WeChatApi.getInstance().isRegistered())
        {
            stat = 0;
            message = "微信版本过低，无法支付，请升级微信版本！";
        }

        if (stat == 0)
        {
            Log.i(TAG, "onResult-"+message);
            payOrder.reason = message;
            payOrder.reasonCode = "";
            // A failed precheck reports result 1, the same value as a manager resultCode of 0.
            payOrder.setPayResult(1);
            Log.i(TAG, "onResult"+payOrder.payResult+"-"+payOrder.payTimes);
            WeChatAgent.this.onPayFinish(payOrder);
            return;
        }
        // The manager holds one callback and one request at a time, so each pay replaces the
        // previous ones. totalFee is payPrice, passed through unchanged.
        pm.payResultCallback = callback;
        pm.result = new app.pay.wechat.PayOrder();
        pm.result.totalFee = price;
        pm.result.body = payDesc;
        pm.result.attach = ud;

        // 发起支付请求
        pm.new PrepayOrderTask();
    }
}
