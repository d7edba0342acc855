// Stand-in for the device-safety SDK (com.dn.dg.SafeSDK): keeps the context and answers every check "not dangerous".
package com.dn.dg;

import android.app.Application;
import android.content.Context;

public final class SafeSDK {
    public interface ResultCallback {
        void onResult(boolean dangerous);
    }

    public interface Delegate {
        String getDeviceId();

        String getChannel();
    }

    public static final SafeSDK INSTANCE = new SafeSDK();

    private static Context context;
    private static ResultCallback callback;

    private SafeSDK() {
    }

    public static Context getContext() {
        return context;
    }

    public static void init(Application app, ResultCallback resultCallback, Delegate delegate) {
        context = app;
        callback = resultCallback;
    }

    public static void doCheck() {
        if (callback != null) callback.onResult(false);
    }
}
