// Stand-in for the ad aggregator SDK's com.brilavan.core.kinetic.api.Constant (config kinds and results).
package com.brilavan.core.kinetic.api;

public class Constant {
    public enum CFGTYPE {
        CTYPE_AD,
        CTYPE_MM,
        CTYPE_GAME,
        CTYPE_XYX
    }

    public enum CFGCODE {
        SUCCESS,
        FAIL_NET,
        FAIL_APIGET,
        FAIL_CONFIG_ERROR,
        FAIL_CONNECT_ERROR,
        FAIL_DEBUG,
        FAIL_EXPIRES,
        FAIL_TASKING,
        FAIL_ADFLAG
    }
}
