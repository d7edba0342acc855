// Stand-in for the game platform SDK's main-thread runner (gamesdk.platform.common.base.utils.MainThreadRunner),
// the one main-thread poster of the pay manager and the WeChat code: its handler, a poster under both names
// its callers use (post, runOnMainThread), and the screen size.
package gamesdk.platform.common.base.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

public final class MainThreadRunner {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private MainThreadRunner() {
    }

    public static void post(Runnable task) {
        handler.post(task);
    }

    public static void runOnMainThread(Runnable task) {
        handler.post(task);
    }

    public static ScreenSize getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        ScreenSize size = new ScreenSize();
        size.width = metrics.widthPixels;
        size.height = metrics.heightPixels;
        return size;
    }

    public static final class ScreenSize {
        public int width;
        public int height;
    }
}
