// Stand-in for the ad aggregator SDK's preference store (gamekit.core.sdk.common.util):
// string values kept for the life of the process.
package gamekit.core.sdk.common.util;

import java.util.concurrent.ConcurrentHashMap;

public class PrefStore {
    private static final ConcurrentHashMap<String, String> PREFS = new ConcurrentHashMap<>();

    public static String getPref(String key, String defaultValue) {
        String value = PREFS.get(key);
        return value == null ? defaultValue : value;
    }

    public static void setPref(String key, String value) {
        if (value == null) PREFS.remove(key); else PREFS.put(key, value);
    }
}
