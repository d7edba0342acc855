// Stand-in for the ad aggregator SDK's native-ad bridge (ad.sdk.bridge.api, getNativeData): gives the
// native content of a loaded ad. The stand-in makes plain content (title, text, button) for it.
package ad.sdk.bridge.api;

import com.brilavan.ad.common.ADParam;
import com.brilavan.ad.nat.NativeData;

public class NativeAdBridge {
    private static final NativeAdBridge INSTANCE = new NativeAdBridge();

    public static NativeAdBridge getInstance() {
        return INSTANCE;
    }

    /** Native content of the ad; null when the ad is no longer loaded. */
    public NativeData getNativeData(ADParam param) {
        if (param == null || param.isDiscarded()) {
            return null;
        }
        NativeAdCache cache = NativeAdCache.getInstance();
        NativeData data = cache.adParamMap.get(param.getId());
        if (data == null) {
            data = new NativeData("Ad " + param.getPositionName(), "", null, null, null);
            cache.adParamMap.put(param.getId(), data);
        }
        return data;
    }
}
