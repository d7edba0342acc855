// Stand-in for the ad aggregator SDK's debug log (gamekit.tools.log.debug.DebugLog).
package gamekit.tools.log.debug;

import android.util.Log;

public class DebugLog {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
