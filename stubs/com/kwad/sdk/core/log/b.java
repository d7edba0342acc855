// Stand-in for the Kuaishou ads SDK's internal log (com.kwad.sdk.core.log, obfuscated class b; a(tag, msg)).
package com.kwad.sdk.core.log;

import android.util.Log;

public class b {
    public static void a(String tag, String msg) {
        Log.d(tag, msg);
    }
}
