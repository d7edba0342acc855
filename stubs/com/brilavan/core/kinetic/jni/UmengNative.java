// Stand-in for the ad aggregator SDK's analytics bridge (com.brilavan.core.kinetic.jni.UmengNative):
// events are only logged.
package com.brilavan.core.kinetic.jni;

import android.util.Log;

import java.util.Map;

public class UmengNative {
    public static void event(String name) {
        Log.d("UmengNative", "event " + name);
    }

    public static void event(String name, Map<String, String> params) {
        Log.d("UmengNative", "event " + name + " " + params);
    }
}
