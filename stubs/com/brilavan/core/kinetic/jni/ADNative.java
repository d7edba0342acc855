// Stand-in for the ad aggregator SDK's native ad-config bridge (com.brilavan.core.kinetic.jni.ADNative).
// The real SDK fetches its position table from its server; this stand-in carries a fixed table of the
// placement names the app asks for (name -> ad type and load strategy) and no network.
package com.brilavan.core.kinetic.jni;

import java.util.LinkedHashMap;
import java.util.Map;

public class ADNative {
    /** position name -> {type, strategy} */
    private static final Map<String, String[]> POSITIONS = new LinkedHashMap<>();
    private static int debug;

    static {
        position("splash", "splash");
        position("plaque", "plaque");
        position("video", "video");
        position("banner", "banner");
        position("msg", "msg");
        position("lock_news", "msg");
        position("news_landing", "msg");
        position("news_back", "plaque");
        position("result_msg", "msg");
        position("game_mfzs", "msg");
        position("game_clean", "msg");
        position("double_mfzs", "video");
        position("extra_mfzs", "video");
        position("gnjstc_video", "video");
        position("game_awaken", "plaque");
        position("game_push", "plaque");
        position("game_draw", "msg");
        position("next_video", "video");
        position("bz_video", "video");
        position("bc_video", "video");
        position("avatar_video", "video");
        position("vw_msg", "msg");
        position("photo_msg", "msg");
        position("load_msg", "msg");
        position("xcym_msg", "msg");
        position("txyl_msg", "msg");
        position("sy_msg", "msg");
        position("switch_msg", "msg");
        position("share_msg", "msg");
        position("bz_msg", "msg");
        position("bczp_msg", "msg");
        position("bc_msg", "msg");
    }

    private static void position(String name, String type) {
        POSITIONS.put(name, new String[]{type, type + "_" + name});
    }

    /** Load strategy of a position; "" for a position the config does not name. */
    public static String getStrategyName(String positionName) {
        String[] p = positionName == null ? null : POSITIONS.get(positionName);
        return p == null ? "" : p[1];
    }

    /** Ad type of a position ("splash", "plaque", "video", "banner", "msg"); "" when unknown. */
    public static String getADType(String positionName) {
        String[] p = positionName == null ? null : POSITIONS.get(positionName);
        return p == null ? "" : p[0];
    }

    /** Every position name of the config, in table order. */
    public static String[] getPositionNames() {
        return POSITIONS.keySet().toArray(new String[0]);
    }

    public static void forceUpdateADCfg() {
    }

    public static void setDebug(int value) {
        debug = value;
    }
}
