// Stand-in for the game SDK's native pay bridge (com.brilavan.pay.manager.PayManagerNative): the native
// side that keeps fee info and inventory is absent, so the calls do nothing.
package com.brilavan.pay.manager;

import java.util.Map;

public final class PayManagerNative {
    private PayManagerNative() {
    }

    public static void nativeInsertFeeInfo(int payType, String feeInfo) {
    }

    public static void nativeOnGotInventoryFinish(Map<String, String> order) {
    }
}
