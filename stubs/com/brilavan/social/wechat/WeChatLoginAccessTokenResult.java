// Stand-in for the game SDK's WeChat token result (com.brilavan.social.wechat.WeChatLoginAccessTokenResult):
// parses WeChat's access-token answer (expires_in, or errcode on failure).
package com.brilavan.social.wechat;

import org.json.JSONException;
import org.json.JSONObject;

public class WeChatLoginAccessTokenResult {
    public enum LocalRetCode { ERR_OK, ERR_HTTP, ERR_JSON, ERR_NORMAL }

    public int state;
    public long lastSuccessTime;
    public int expiresIn;
    public LocalRetCode localRetCode = LocalRetCode.ERR_NORMAL;

    public void parse(String json) {
        try {
            JSONObject object = new JSONObject(json);
            if (object.has("errcode")) {
                localRetCode = LocalRetCode.ERR_NORMAL;
                return;
            }
            expiresIn = object.getInt("expires_in");
            lastSuccessTime = System.currentTimeMillis();
            localRetCode = LocalRetCode.ERR_OK;
        } catch (JSONException e) {
            localRetCode = LocalRetCode.ERR_JSON;
        }
    }
}
