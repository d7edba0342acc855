// Stand-in for the game SDK's SocialManager (com.brilavan.social), agent 1 = WeChat. It hands WeChat's
// install check, login (SendAuth, then code to token) and share to the SDK's in-tree WeChat agent
// (social.wechat.WeChatApi) over the WeChat OpenSDK: without the WeChat app installed, login answers a
// failure and share does nothing; WeChat's token and user-info servers are never reached here.
package com.brilavan.social;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.util.Map;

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

    /** The SDK's in-tree WeChat agent, set up on first use with the WeChat app id of the assets. */
    private WeChatApi wechat() {
        WeChatApi wx = WeChatApi.getInstance();
        if (wx.wxApi == null) {
            wx.init(AppComponentHolder.getBaseAppComponent().getAppContext(), null);
        }
        return wx;
    }

    public boolean isSupportSocialAgent(int agent) {
        return agent == AGENT_WECHAT && wechat().isWxInstalled();
    }

    /** WeChat login runs in the SDK's in-tree WeChat agent (social.wechat.WeChatApi: SendAuth, then code to token). */
    public void login(int agent, final SocialCallback callback) {
        wechat().login(new WeChatApi.LoginListener() {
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
        WeChatApi wx = wechat();
        if (!wx.isWxInstalled()) return;
        WXMediaMessage.IMediaObject object;
        String title = null;
        String text = null;
        if ("1".equals(params.get("shareType"))) {
            WXWebpageObject page = new WXWebpageObject();
            page.webpageUrl = params.get("url");
            object = page;
            title = params.get("title");
            text = params.get("text");
        } else {
            WXImageObject image = new WXImageObject();
            image.imagePath = params.get("imagePath");
            object = image;
        }
        int scene = "1".equals(params.get("shareTo")) ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        WeChatApi.sendMediaMessage(wx, title, text, scene, null, object);
    }
}
