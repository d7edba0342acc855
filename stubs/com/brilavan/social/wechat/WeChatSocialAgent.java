// Stand-in for the game SDK's WeChat social agent (com.brilavan.social.wechat.WeChatSocialAgent): only
// its share callback, which carries the listener a failed share check answers.
package com.brilavan.social.wechat;

import sdk.core.social.SocialResult;

public class WeChatSocialAgent {
    public interface ResultListener {
        void onResult(SocialResult result);
    }

    public static class ShareCallback {
        public ResultListener resultListener;
    }
}
