// Stand-in for the Bytedance content (DP) SDK's internal JSON helper.
package ads.tt.sdk.dp.core.json;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {
    public static JSONObject parseJsonObject(String json) {
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            return null;
        }
    }
}
