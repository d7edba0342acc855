// Stand-in for the Tencent Cloud SDK's TencentCloudSDKException (tencentcloud-sdk-java, repackaged in the app).
package com.mc.cpyr.txapi.common.exception;

public class TencentCloudSDKException extends Exception {
    private final String requestId;
    private final String errorCode;

    public TencentCloudSDKException(String message) {
        this(message, "");
    }

    public TencentCloudSDKException(String message, String requestId) {
        this(message, requestId, "");
    }

    public TencentCloudSDKException(String message, String requestId, String errorCode) {
        super(message);
        this.requestId = requestId;
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getRequestId() {
        return requestId;
    }
}
