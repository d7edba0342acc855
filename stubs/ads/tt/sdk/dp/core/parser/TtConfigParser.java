// Stand-in for the Bytedance content (DP) SDK's internal config parser: a null object gives null.
package ads.tt.sdk.dp.core.parser;

import ads.tt.sdk.dp.core.config.TtConfig;
import org.json.JSONObject;

public class TtConfigParser {
    public static TtConfig parse(JSONObject json) {
        if (json == null) {
            return null;
        }
        TtConfig config = new TtConfig();
        config.entity = json;
        return config;
    }
}
