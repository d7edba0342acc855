// Stand-in for the game SDK's runtime helpers (sdk.pay.core.runtime.GameSdk) that the pay manager's
// pending orders use: a key-value store in the app's preferences, a main-thread handler and a poster.
package sdk.pay.core.runtime;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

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

    public static final class MainHandler {
        public static final Handler handler = new Handler(Looper.getMainLooper());
    }

    public static final class MainThreadRunner {
        public static void post(Runnable task) {
            MainHandler.handler.post(task);
        }
    }
}
