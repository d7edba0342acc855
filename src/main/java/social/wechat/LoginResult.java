package social.wechat;

import com.brilavan.social.wechat.WeChatLoginAccessTokenResult;

import java.util.HashMap;

import sdk.core.social.SocialResult;

/** A WeChat login's outcome: the auth code WeChat sent back and the token exchanged for it. */
public class LoginResult extends SocialResult {
    public final AuthCodeHolder authCodeHolder = new AuthCodeHolder();
    public final WeChatLoginAccessTokenResult tokenResult = new WeChatLoginAccessTokenResult();

    /**
     * Only the status and message go into the map. The auth code and token result are left out.
     */
    public void fillMap(HashMap<String, String> map) {
        map.put("status", String.valueOf(status));
        map.put("message", message);
    }
}
