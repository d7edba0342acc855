package com.tz.scenes.impl.common;

/**
 * The scenes the lock module reacts to, each with the type name its receivers and launchers
 * are keyed by.
 */
public enum ScenesEnum {
    /**
     * Code matches on the type string, not the constant name, so keep each string unchanged.
     */
    HOME("home"),
    WIFI("wifi");

    private final String type;

    ScenesEnum(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
