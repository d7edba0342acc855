// Stand-in for the game platform SDK's globals (gamesdk.platform.common.base.SdkGlobals): its UI-thread handler.
package gamesdk.platform.common.base;

import android.os.Handler;
import android.os.Looper;

public final class SdkGlobals {
    private SdkGlobals() {
    }

    public static final class UiThread {
        public static final Handler handler = new Handler(Looper.getMainLooper());
    }
}
