// Stand-in for the ad aggregator SDK's native-ad bridge cache (ad.sdk.bridge.api.NativeAdCache):
// the native content of each loaded ad, by ad id.
package ad.sdk.bridge.api;

import com.brilavan.ad.nat.NativeData;

import java.util.HashMap;
import java.util.Map;

public class NativeAdCache {
    private static final NativeAdCache INSTANCE = new NativeAdCache();

    /** ad id -> native content; a null value drops the entry */
    public final Map<Integer, NativeData> adParamMap = java.util.Collections.synchronizedMap(new HashMap<>());

    public static NativeAdCache getInstance() {
        return INSTANCE;
    }

    public Map<Integer, NativeData> getAdParamMap() {
        return adParamMap;
    }
}
