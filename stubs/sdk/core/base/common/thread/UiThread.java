// Stand-in for the game SDK's UI-thread runner (sdk.core.base.common.thread.UiThread): runs the task
// now on the main thread, else posts it there.
package sdk.core.base.common.thread;

import android.os.Looper;

import gamesdk.platform.common.base.utils.MainThreadRunner;

public final class UiThread {
    private UiThread() {
    }

    public static void runOnUiThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MainThreadRunner.handler.post(task);
        }
    }
}
