package net.fandroidnc.pbctsfun.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.pay.wechat.WxPayRespHandler;
import social.wechat.WeChatApi;

/** WeChat starts this page with its answer to a pay request; the answer goes to WxPayRespHandler. */
public class WXPayEntryActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the answer being handled.
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        // Builds a new handler for each answer, and the page closes right after, whatever the
        // intent holds.
        WXAPIFactory.createWXAPI(this, WeChatApi.appId).handleIntent(intent, new WxPayRespHandler());
        finish();
    }
}
