// Stand-in for the game SDK's main-thread poster (app.sdk.core.util.helper.MainThreadRunner).
package app.sdk.core.util.helper;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadRunner {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private MainThreadRunner() {
    }

    public static void post(Runnable task) {
        HANDLER.post(task);
    }
}
