// Stand-in for the game SDK's SocialManager (com.brilavan.social), agent 1 = WeChat. It talks to the
// WeChat OpenSDK (wechat-sdk-android) directly, login through the in-tree WeChatApi: without the WeChat app
// installed, login answers a failure and share does nothing; WeChat's token and user-info servers are never
// reached here.
package com.brilavan.social;

import android.content.Context;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import app.base.core.common.util.meta.AppMetaData;
import app.base.di.AppComponentHolder;
import app.social.callback.SocialCallback;
import app.social.callback.SocialResult;
import social.wechat.LoginResult;
import social.wechat.WeChatApi;

public final class SocialManager {
    public static final int AGENT_WECHAT = 1;
    private static final SocialManager INSTANCE = new SocialManager();

    public static SocialManager getInstance() {
        return INSTANCE;
    }

    private IWXAPI api() {
        Context context = AppComponentHolder.getBaseAppComponent().getAppContext();
        String appId = AppMetaData.getString(context, "WX_APPID", "");
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId, true);
        api.registerApp(appId);
        return api;
    }

    public boolean isSupportSocialAgent(int agent) {
        return agent == AGENT_WECHAT && api().isWXAppInstalled();
    }

    /** WeChat login runs in the SDK's in-tree WeChat agent (social.wechat.WeChatApi: SendAuth, then code to token). */
    public void login(int agent, final SocialCallback callback) {
        WeChatApi wx = WeChatApi.getInstance();
        if (wx.wxApi == null) {
            wx.init(AppComponentHolder.getBaseAppComponent().getAppContext(), null);
        }
        wx.login(new WeChatApi.LoginListener() {
            @Override
            public void onLoginResult(LoginResult result) {
                callback.onResult(new SocialResult(result.status, result.message));
            }
        });
    }

    /** The user-info call goes to WeChat's servers, which are not reached here: no user info. */
    public void updateUserInfo(int agent, SocialCallback callback) {
        callback.onResult(null);
    }

    /** shareType "0": image at imagePath; "1": web page url/title/text. type 1 = moments, else chat. */
    public void share(Map<String, String> params) {
        IWXAPI api = api();
        if (!api.isWXAppInstalled()) return;
        WXMediaMessage msg = new WXMediaMessage();
        if ("1".equals(params.get("shareType"))) {
            WXWebpageObject page = new WXWebpageObject();
            page.webpageUrl = params.get("url");
            msg.mediaObject = page;
            msg.title = params.get("title");
            msg.description = params.get("text");
        } else {
            WXImageObject image = new WXImageObject();
            image.imagePath = params.get("imagePath");
            msg.mediaObject = image;
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = "1".equals(params.get("shareTo")) ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }
}
