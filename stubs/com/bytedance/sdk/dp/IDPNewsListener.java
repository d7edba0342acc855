// Stand-in for the Bytedance content (DP) SDK's news widget listener (every event does nothing by default).
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPNewsListener {
    public void onDPRefreshFinish() {}

    public void onDPNewsItemClick(Map<String, Object> map) {}

    public void onDPNewsDetailEnter(Map<String, Object> map) {}

    public void onDPNewsDetailExit(Map<String, Object> map) {}

    public void onDPVideoPlay(Map<String, Object> map) {}
}
