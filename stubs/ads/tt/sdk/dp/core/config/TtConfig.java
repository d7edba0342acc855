// Stand-in for the Bytedance content (DP) SDK's internal config holder (the object its
// internal static setter takes). Holds the parsed JSON as its entity.
package ads.tt.sdk.dp.core.config;

public class TtConfig {
    public Object entity;
}
