// Stand-in for the ad aggregator SDK's native MM channel config (com.brilavan.core.kinetic.jni.MmChnlManager):
// no MM config is loaded, so every key reads as missing (null).
package com.brilavan.core.kinetic.jni;

public final class MmChnlManager {
    private MmChnlManager() {
    }

    public static String getValueForKey(String key) {
        return null;
    }

    public static String nativeGetValue(String key) {
        return null;
    }

    public static String getCLogin() {
        return null;
    }
}
