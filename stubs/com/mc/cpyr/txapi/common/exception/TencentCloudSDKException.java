// Stand-in for the Tencent Cloud SDK's TencentCloudSDKException (tencentcloud-sdk-java, repackaged in the app).
package com.mc.cpyr.txapi.common.exception;

public class TencentCloudSDKException extends Exception {
    private final String requestId;

    public TencentCloudSDKException(String message) {
        this(message, "");
    }

    public TencentCloudSDKException(String message, String requestId) {
        super(message);
        this.requestId = requestId;
    }

    public String getRequestId() {
        return requestId;
    }
}
