// Stand-in for the game SDK's main-thread runner (app.sdk.core.utils.tools.MainThreadRunner).
package app.sdk.core.utils.tools;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadRunner {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private MainThreadRunner() {
    }

    public static void runOnMainThread(Runnable task) {
        HANDLER.post(task);
    }
}
