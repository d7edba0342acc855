// Stand-in for the ad aggregator SDK's main-thread handler (gamekit.core.sdk.common.util.MainHandler).
package gamekit.core.sdk.common.util;

import android.os.Handler;
import android.os.Looper;

public class MainHandler {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
