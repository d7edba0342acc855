// Stand-in for the game SDK's social result: code 1 is success, reason the failure text, values the user fields.
package app.social.callback;

import java.util.HashMap;
import java.util.Map;

public class SocialResult {
    public int code;
    public String reason = "";
    public final Map<String, String> values = new HashMap<>();

    public SocialResult(int code, String reason) {
        this.code = code;
        this.reason = reason;
    }

    public void fillMap(Map<String, String> map) {
        map.putAll(values);
    }

    @Override
    public String toString() {
        return "SocialResult(code=" + code + ", reason=" + reason + ")";
    }
}
