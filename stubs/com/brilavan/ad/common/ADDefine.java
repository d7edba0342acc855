// Stand-in for the ad aggregator SDK's com.brilavan.ad.common.ADDefine (open result codes).
package com.brilavan.ad.common;

public class ADDefine {
    public enum ADResult {
        SUCCESS,
        FAIL
    }
}
