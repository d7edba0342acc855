// Stand-in for the game SDK's config reader (sdk.core.base.runtime.config.ConfigReader): reads the
// tag values of ConfigEvtevel.xml that the SDK manager keeps in ConfigSettings.
package sdk.core.base.runtime.config;

import gamekit.core.sdk.manager.settings.ConfigSettings;

public final class ConfigReader {
    private static final ConfigReader INSTANCE = new ConfigReader();

    public static ConfigReader instance() {
        return INSTANCE;
    }

    public String getString(String key) {
        return ConfigSettings.getInstance().getString(key, "");
    }
}
