// Stand-in for the ad aggregator SDK's ad config (com.brilavan.core.kinetic.config.ADConfig): the list
// of ad positions (name, type, strategy). The stand-in builds it from ADNative's fixed position table.
package com.brilavan.core.kinetic.config;

import com.brilavan.core.kinetic.jni.ADNative;

import java.util.ArrayList;
import java.util.List;

public class ADConfig {

    /** One ad position: oOO0 = name, type, o0oOoOO0 = load strategy. */
    public static class Position {
        public String oOO0;
        public String type;
        public String o0oOoOO0;

        public Position(String name, String type, String strategy) {
            this.oOO0 = name;
            this.type = type;
            this.o0oOoOO0 = strategy;
        }
    }

    /** the positions */
    public List<Position> oOO0 = new ArrayList<>();

    /** The config of every position ADNative knows. */
    public static ADConfig fromPositions() {
        ADConfig config = new ADConfig();
        for (String name : ADNative.getPositionNames()) {
            config.oOO0.add(new Position(name, ADNative.getADType(name), ADNative.getStrategyName(name)));
        }
        return config;
    }
}
