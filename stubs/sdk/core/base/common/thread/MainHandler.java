// Stand-in for the game SDK's main-thread handler (sdk.core.base.common.thread.MainHandler).
package sdk.core.base.common.thread;

import android.os.Handler;
import android.os.Looper;

public final class MainHandler {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private MainHandler() {
    }
}
