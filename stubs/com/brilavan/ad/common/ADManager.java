// Stand-in for the ad aggregator SDK's com.brilavan.ad.common.ADManager. No network: loadAD of a
// position the config (ADNative) names creates an ADParam that becomes ready on the main thread a
// moment later; every callback registered with setADParamCallback hears the status changes, opens,
// clicks and closes. Positions the config does not name answer -1, as the real SDK does.
package com.brilavan.ad.common;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.brilavan.core.kinetic.jni.ADNative;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ad.api.view.handler.AdViewHandler;

public class ADManager {

    /** The SDK's ad callback: status change, open result, click, and the param given back. */
    public interface o00ooo {
        void o0oOoOO0(ADParam param);

        void o0Oo0oO(ADParam param, int status);

        void oOO0(ADParam param, ADDefine.ADResult result, ad.api.view.handler.LoadError error);

        void o00ooo(ADParam param);
    }

    private static final ADManager INSTANCE = new ADManager();
    /** Delay of a stand-in load, in ms. */
    public static long loadDelayMillis = 100;
    /** How long a full-screen stand-in ad stays up before it closes itself (played to its end), in ms. */
    public static long showMillis = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<o00ooo> callbacks = new ArrayList<>();
    private final HashMap<String, ADParam> ready = new HashMap<>();
    /** position -> the posted end of its load */
    private final HashMap<String, Runnable> loading = new HashMap<>();
    private int sessionId = 0;

    public static ADManager getInstance() {
        return INSTANCE;
    }

    /**
     * A load whose end the main looper dropped (a test's end clears the looper's queue while this
     * singleton stays) is posted again, so the load ends as on a device instead of loading forever.
     */
    private synchronized void resumeDroppedLoad(String positionName) {
        Runnable end = loading.get(positionName);
        if (end != null && !handler.hasCallbacks(end)) handler.postDelayed(end, loadDelayMillis);
    }

    /** The stand-in keeps every callback registered here and calls them all. */
    public synchronized void setADParamCallback(o00ooo callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public int loadAD(String positionName) {
        return loadAD(positionName, 0, 0);
    }

    /** Session id (>= 0) of a started load, or -1 (no such position) / -2 (already loading). */
    public synchronized int loadAD(String positionName, int width, int height) {
        String strategy = ADNative.getStrategyName(positionName);
        if (strategy == null || strategy.isEmpty()) {
            return -1;
        }
        resumeDroppedLoad(positionName);
        if (loading.containsKey(positionName)) {
            return -2;
        }
        final ADParam param = new ADParam(positionName, strategy, ADNative.getADType(positionName), "stand-in", 100);
        if (width > 0 || height > 0) {
            param.params.put("width", String.valueOf(width));
            param.params.put("height", String.valueOf(height));
        }
        Runnable end = new Runnable() {
            @Override
            public void run() {
                synchronized (ADManager.this) {
                    if (!loading.remove(positionName, this)) return;
                    ready.put(positionName, param);
                }
                param.setStatusLoadSuccess();
                dispatchStatus(param, ADParam.ADItemStaus_LoadSuccess);
            }
        };
        loading.put(positionName, end);
        dispatchStatus(param, ADParam.ADItemStaus_Loading);
        handler.postDelayed(end, loadDelayMillis);
        return sessionId++;
    }

    public synchronized boolean isADReady(String positionName) {
        resumeDroppedLoad(positionName);
        return ready.containsKey(positionName);
    }

    /** Hands out the ready ad of a position (it is then no longer ready), or null. */
    public synchronized ADParam getReadyParam(String positionName) {
        resumeDroppedLoad(positionName);
        return ready.remove(positionName);
    }

    /** Shows an ad: a full-screen or banner ad is a plain view added to the handler's parent. */
    public void openAD(ADParam param, AdViewHandler viewHandler) {
        dispatchStatus(param, ADParam.ADItemStaus_Opening);
        if (viewHandler != null && viewHandler.getParent() != null) {
            View view = new View(viewHandler.getParent().getContext());
            view.setContentDescription("ad:" + param.getPositionName());
            viewHandler.addADView(view, param.getPositionName());
        }
        notifyOpened(param);
        if (!"banner".equals(param.getType()) && !"msg".equals(param.getType())) {
            handler.postDelayed(() -> {
                if (!param.isDiscarded()) {
                    param.setPlayedToEnd();
                    closeAD(param);
                }
            }, showMillis);
        }
    }

    void notifyOpened(ADParam param) {
        param.setStatusOpened();
        dispatchStatus(param, ADParam.ADItemStaus_Opened);
        for (o00ooo c : snapshot()) {
            c.oOO0(param, ADDefine.ADResult.SUCCESS, null);
        }
    }

    /** The user clicked the ad. */
    public void clickAD(ADParam param) {
        for (o00ooo c : snapshot()) {
            c.o00ooo(param);
        }
    }

    /** The ad was closed: it is used up. */
    public void closeAD(ADParam param) {
        dispatchStatus(param, ADParam.ADItemStaus_Closing);
        param.setStatusClosed();
        dispatchStatus(param, ADParam.ADItemStaus_Closed);
    }

    private void dispatchStatus(ADParam param, int status) {
        for (o00ooo c : snapshot()) {
            c.o0Oo0oO(param, status);
        }
    }

    private synchronized List<o00ooo> snapshot() {
        return new ArrayList<>(callbacks);
    }
}
