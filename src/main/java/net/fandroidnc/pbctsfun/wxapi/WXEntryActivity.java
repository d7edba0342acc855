package net.fandroidnc.pbctsfun.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import social.wechat.LoginResult;
import social.wechat.WeChatApi;

/**
 * WeChat starts this page with its answer to a login (SendAuth): the auth code goes to WeChatApi's token
 * exchange, a refusal straight to the login listener. Other answers (shares) only close the page.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the answer being handled when the page is started again.
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        WXAPIFactory.createWXAPI(this, WeChatApi.appId).handleIntent(intent, this);
        // Closes at once, because the page sets no content and the intent has already been handed
        // on.
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        WeChatApi api = WeChatApi.getInstance();
        // Answers that are not login answers, or arrive with no listener waiting, are dropped.
        if (!(resp instanceof SendAuth.Resp) || api.loginListener == null) {
            return;
        }
        // Reuses the result the login started with, so fields set earlier are kept.
        LoginResult result = api.loginResult != null ? api.loginResult : new LoginResult();
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            result.authCodeHolder.code = ((SendAuth.Resp) resp).code;
            // The listener is not called here on success; the exchange task gets the result
            // carrying the code.
            api.new AccessTokenTask(result).execute();
        } else {
            // Every error code, cancel and denial included, reports status 0.
            result.status = 0;
            result.message = "登录微信失败";
            api.loginListener.onLoginResult(result);
        }
    }
}
