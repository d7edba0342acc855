// Stand-in for the game SDK's runtime helpers (sdk.pay.core.runtime.GameSdk) that the pay manager's
// pending orders use: a key-value store in the app's preferences.
package sdk.pay.core.runtime;

import android.content.Context;

import evtevel.core.manager.config.SdkManager;

public final class GameSdk {
    private GameSdk() {
    }

    public static final class Storage {
        private static android.content.SharedPreferences prefs() {
            return SdkManager.instance().getContext().getSharedPreferences("game_sdk_storage", Context.MODE_PRIVATE);
        }

        public static String getString(String key, String defaultValue) {
            return prefs().getString(key, defaultValue);
        }

        public static void putString(String key, String value) {
            prefs().edit().putString(key, value).apply();
        }
    }
}
