// Stand-in for the SXVideoEngine SDK's License (licence keys checked by the native engine). It holds no key:
// the licence is never valid, so the engine's licence check stays in force.
package com.quaveren.sxvideoengine;

public final class License {
    private static final License INSTANCE = new License();

    public static License instance() {
        return INSTANCE;
    }

    /** No key is installed: always false. */
    public boolean isValid() {
        return false;
    }

    public String _getToken(String data) {
        return "";
    }

    public String _getUserBundle() {
        return "";
    }
}
