// Stand-in for the ad aggregator SDK's config store (gamekit.core.sdk.manager.settings.ConfigMap).
package gamekit.core.sdk.manager.settings;

import java.util.HashMap;

public class ConfigMap extends HashMap<String, String> {
}
