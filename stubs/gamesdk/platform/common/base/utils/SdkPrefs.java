// Stand-in for the game platform SDK's preferences (gamesdk.platform.common.base.utils.SdkPrefs),
// kept in the app's preferences.
package gamesdk.platform.common.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import evtevel.core.manager.config.SdkManager;

public final class SdkPrefs {
    private SdkPrefs() {
    }

    private static SharedPreferences prefs() {
        return SdkManager.instance().getContext().getSharedPreferences("gamesdk_prefs", Context.MODE_PRIVATE);
    }

    public static boolean getBool(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    public static String getString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }
}
