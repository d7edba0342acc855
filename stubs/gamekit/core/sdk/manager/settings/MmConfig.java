// Stand-in for the ad aggregator SDK's MM (operation) config (gamekit.core.sdk.manager.settings.MmConfig):
// named string values; the stand-in's config names none, so every lookup gives its default.
package gamekit.core.sdk.manager.settings;

import java.util.HashMap;

public class MmConfig {
    public final HashMap<String, String> values = new HashMap<>();

    public String getString(String key, String defaultValue) {
        String value = values.get(key);
        return value == null ? defaultValue : value;
    }
}
