// Stand-in for the Bytedance content (DP) SDK's internal state holder of the config in use.
package ads.tt.sdk.dp.core.state;

import ads.tt.sdk.dp.core.config.TtConfig;

public class EventTracker {
    public static TtConfig currentConfig = new TtConfig();
}
