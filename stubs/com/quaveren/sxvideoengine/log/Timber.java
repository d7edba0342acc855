// Stand-in for the SXVideoEngine SDK's bundled Timber logger: logs to android.util.Log.
package com.quaveren.sxvideoengine.log;

import android.util.Log;

public final class Timber {
    private static final String TAG = "SXVideo";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(Throwable t) {
        Log.e(TAG, "error", t);
    }
}
