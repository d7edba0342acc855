// Stand-in for the game SDK's thread helpers (sdk.core.base.util.thread.GameSdk): a main-thread poster.
package sdk.core.base.util.thread;

import android.os.Handler;
import android.os.Looper;

public final class GameSdk {
    private GameSdk() {
    }

    public static final class MainHandler {
        private static final Handler HANDLER = new Handler(Looper.getMainLooper());

        public static void post(Runnable task) {
            HANDLER.post(task);
        }
    }
}
