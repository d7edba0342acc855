// Stand-in for the ad aggregator SDK's native core (com.brilavan.core.kinetic.jni.CoreNative). The real
// library fetches the ad and MM configs from its server and calls back into the Java SDK manager
// (evtevel.core.manager.config.SdkManager). The stand-in does the same with a local config, no
// network: the ad config of ADNative's positions and an empty MM config, found by class name as the
// native side does.
package com.brilavan.core.kinetic.jni;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.brilavan.core.kinetic.api.Constant;
import com.brilavan.core.kinetic.config.ADConfig;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import gamekit.core.sdk.manager.settings.MmConfig;

public class CoreNative {
    private static int active;

    public static void nativeInitNetMMC() {
        new Handler(Looper.getMainLooper()).post(CoreNative::deliverConfigs);
    }

    public static void forceUpdateMMData() {
    }

    public static void nativeUpdateMMChl() {
    }

    public static void nativeUpdateADCfg() {
        new Handler(Looper.getMainLooper()).post(CoreNative::deliverConfigs);
    }

    public static void nativeSetActive(int value) {
        active = value;
    }

    private static void deliverConfigs() {
        try {
            Class<?> manager = Class.forName("evtevel.core.manager.config.SdkManager");
            Object sdk = manager.getMethod("instance").invoke(null);
            manager.getField("adConfig").set(sdk, ADConfig.fromPositions());
            manager.getField("mmRecord").set(sdk, new MmConfig());
            List<?> listeners = new ArrayList<>((List<?>) manager.getField("buyChannelListeners").get(sdk));
            for (Object listener : listeners) {
                Method m = listener.getClass().getMethod("onConfigResult", Constant.CFGTYPE.class, Constant.CFGCODE.class);
                m.setAccessible(true);
                m.invoke(listener, Constant.CFGTYPE.CTYPE_AD, Constant.CFGCODE.SUCCESS);
                m.invoke(listener, Constant.CFGTYPE.CTYPE_MM, Constant.CFGCODE.SUCCESS);
            }
        } catch (Exception e) {
            Log.w("CoreNative", "config delivery failed: " + e);
        }
    }
}
