// Stand-in for the ad aggregator SDK's com.brilavan.ad.common.ADParam: one loaded ad of a position,
// with its status codes, lock state, ecpm, network name and extras. No network behind it.
package com.brilavan.ad.common;

import java.util.HashMap;

import ad.api.view.handler.LoadError;

public class ADParam {
    public static final int ADItemStaus_Loading = 1;
    public static final int ADItemStaus_LoadFail = 2;
    public static final int ADItemStaus_LoadSuccess = 3;
    public static final int ADItemStaus_LoadUnknow = 4;
    public static final int ADItemStaus_Opening = 5;
    public static final int ADItemStaus_Opened = 6;
    public static final int ADItemStaus_Closing = 7;
    public static final int ADItemStaus_Closed = 8;

    private static int nextId = 1;

    private final int id;
    private String positionName;
    private final String strategyName;
    private final String type;
    private final String platformName;
    private final int ecpm;
    private int status = ADItemStaus_Loading;
    private int lockStatus = 0;
    private LoadError loadError;
    private boolean playedToEnd;
    public final HashMap<String, String> extraMap = new HashMap<>();
    public final HashMap<String, Object> params = new HashMap<>();

    public ADParam(String positionName, String strategyName, String type, String platformName, int ecpm) {
        synchronized (ADParam.class) {
            this.id = nextId++;
        }
        this.positionName = positionName;
        this.strategyName = strategyName;
        this.type = type;
        this.platformName = platformName;
        this.ecpm = ecpm;
    }

    public int getId() { return id; }
    public int getEcpm() { return ecpm; }
    public String getType() { return type; }
    public String getPositionName() { return positionName; }
    public void setPositionName(String name) { positionName = name; }
    public String getStrategyName() { return strategyName; }
    public String getPlatformName() { return platformName; }
    public HashMap<String, String> getExtraMap() { return extraMap; }
    public HashMap<String, Object> getParams() { return params; }
    public int getStatus() { return status; }
    public int getLockStatus() { return lockStatus; }
    public void setLockStatus(int lockStatus) { this.lockStatus = lockStatus; }
    public LoadError getLoadError() { return loadError; }
    public void setLoadError(LoadError error) { loadError = error; status = ADItemStaus_LoadFail; }

    /** A full-screen ad (a reward video) that stayed up its whole time before it closed. */
    public boolean isPlayedToEnd() { return playedToEnd; }
    void setPlayedToEnd() { playedToEnd = true; }

    /** An ad that was closed is used up. */
    public boolean isDiscarded() { return status == ADItemStaus_Closed; }

    public void setStatusLoadSuccess() { status = ADItemStaus_LoadSuccess; }
    public void setStatusOpened() { status = ADItemStaus_Opened; }
    public void setStatusClosed() { status = ADItemStaus_Closed; }

    public void setExtraInfo(String key, String value) { extraMap.put(key, value); }

    public void onSelfShow() { status = ADItemStaus_Opened; }
    public void onADShow() { ADManager.getInstance().notifyOpened(this); }
}
